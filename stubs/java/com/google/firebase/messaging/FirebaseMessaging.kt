// Stand-in for Firebase Cloud Messaging's topic calls (com.google.firebase:firebase-messaging): the real
// library needs the Play services app. Topics the app subscribes to are kept on the device, in a private
// SharedPreferences file, and each call completes at once.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseMessaging private constructor(context: Context) {

    private val topics = context.getSharedPreferences("com.google.firebase.messaging.topics", Context.MODE_PRIVATE)

    fun subscribeToTopic(topic: String): Task<Void> {
        topics.edit().putBoolean(topic, true).apply()
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        topics.edit().remove(topic).apply()
        return Tasks.forResult(null)
    }

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseMessaging(FirebaseApp.getInstance().applicationContext)
    }
}
