// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served here): the
// bucket is a folder of the app's private files.
package com.google.firebase.storage

import com.google.firebase.FirebaseApp
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FirebaseStorage private constructor(private val app: FirebaseApp) {

    /** The bucket's root: files/firebase_storage of the app. */
    val reference: StorageReference
        get() = StorageReference(File(app.applicationContext.filesDir, "firebase_storage"), "")

    companion object {
        /** Uploads are written one at a time, off the main thread. */
        internal val io: ExecutorService = Executors.newSingleThreadExecutor()
        private var instance: FirebaseStorage? = null

        /** One per default FirebaseApp, which must be initialized first, as for the real one. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseStorage {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseStorage(app).also { instance = it }
        }
    }
}
