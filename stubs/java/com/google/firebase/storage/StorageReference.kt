// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage, not served here): a path
// under the local bucket folder.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

class StorageReference internal constructor(private val root: File, private val path: String) {

    private val file: File get() = File(root, path)

    fun child(pathString: String): StorageReference =
        StorageReference(root, listOf(path, pathString).joinToString("/") { it.trim('/') }.trim('/'))

    /** The object's file:// address, once it has been uploaded. */
    val downloadUrl: Task<Uri>
        get() = if (file.isFile) Tasks.forResult(Uri.fromFile(file))
        else Tasks.forException(FileNotFoundException("Object does not exist at location: $path"))

    /**
     * Writes the bytes into a local file on a single background thread, rather than uploading them
     * to Cloud Storage.
     */
    fun putBytes(bytes: ByteArray): UploadTask {
        val upload = TaskCompletionSource<UploadTask.TaskSnapshot>()
        FirebaseStorage.io.execute {
            try {
                file.parentFile?.mkdirs()
                file.writeBytes(bytes)
                upload.setResult(UploadTask.TaskSnapshot(this))
            } catch (e: Exception) {
                upload.setException(e)
            }
        }
        return UploadTask(upload.task)
    }
}
