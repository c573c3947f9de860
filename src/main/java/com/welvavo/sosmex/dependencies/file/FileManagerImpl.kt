/*
 * Uploads a byte array to Firebase Storage and then requests its download URL, posting either the
 * URL or an error to stateFileManager. The upload and the URL lookup both run asynchronously, so
 * callers observe the event rather than receiving a return value.
 */
package com.welvavo.sosmex.dependencies.file

import android.net.Uri
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.utils.livedata.SingleLiveEvent
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask

@Suppress("UNUSED_PARAMETER")
class FileManagerImpl constructor(
    featureConfig: SharedFeatureConfig
) : FileManager {

    override var stateFileManager: SingleLiveEvent<FileManagerResult> = SingleLiveEvent()

    override fun putBytes(storageReference: String, fileName: String, filePath: ByteArray) {
        // The object path joins the two arguments with a slash, so "alerts" and "a.jpg" give
        // "alerts/a.jpg".
        val imageRef =
            FirebaseStorage.getInstance().reference.child("$storageReference/$fileName")

        imageRef.putBytes(filePath)
            .addOnSuccessListener(::onSuccess)
            .addOnFailureListener {
                stateFileManager.postValue(FileManagerResult.OnErrorFile)
            }
            .addOnCanceledListener { stateFileManager.postValue(FileManagerResult.OnErrorFile) }
    }

    private fun onSuccess(taskSnapshot: UploadTask.TaskSnapshot?) {
        // If the snapshot or its storage reference is null, nothing is posted, so observers see no
        // outcome for that upload.
        taskSnapshot?.storage?.downloadUrl?.addOnSuccessListener { downloadUrl: Uri ->
            val shorterUrl: String = downloadUrl.toString()
            this.stateFileManager.postValue(FileManagerResult.OnResultFile(shorterUrl))
        }?.addOnFailureListener {
            this.stateFileManager.postValue(FileManagerResult.OnErrorFile)
        }?.addOnCanceledListener { this.stateFileManager.postValue(FileManagerResult.OnErrorFile) }
    }
}
