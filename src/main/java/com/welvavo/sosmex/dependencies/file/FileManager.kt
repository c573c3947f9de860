/*
 * Contract for uploading bytes to storage and reporting the outcome through an observable event.
 */
package com.welvavo.sosmex.dependencies.file

import com.welvavo.sosmex.utils.livedata.SingleLiveEvent

interface FileManager {
    fun putBytes(storageReference: String, fileName: String, filePath: ByteArray)
    var stateFileManager: SingleLiveEvent<FileManagerResult>
}
