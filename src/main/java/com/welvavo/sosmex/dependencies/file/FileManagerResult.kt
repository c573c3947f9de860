/*
 * Outcome of an upload: a download URL string, or one shared error value.
 */
package com.welvavo.sosmex.dependencies.file

sealed class FileManagerResult {
    data class OnResultFile(val shorterUrl: String?) : FileManagerResult()
    object OnErrorFile : FileManagerResult()
}
