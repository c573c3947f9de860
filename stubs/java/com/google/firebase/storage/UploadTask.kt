// Stand-in for com.google.firebase.storage.UploadTask (firebase-storage, not served here): follows the
// local write of an upload.
package com.google.firebase.storage

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

/**
 * Unlike the real one, this is not a Task, and it has no progress, pause or cancel.
 */
class UploadTask internal constructor(private val task: Task<TaskSnapshot>) {

    fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>) = apply { task.addOnSuccessListener(listener) }

    fun addOnFailureListener(listener: OnFailureListener) = apply { task.addOnFailureListener(listener) }

    fun addOnCanceledListener(listener: OnCanceledListener) = apply { task.addOnCanceledListener(listener) }

    class TaskSnapshot internal constructor(val storage: StorageReference)
}
