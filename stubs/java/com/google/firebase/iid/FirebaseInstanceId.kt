// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid): the real one asks the Play
// services app for this install's push token. Here the token is made once per install and kept in a
// private SharedPreferences file, so it stays the same until the app's data is cleared.
package com.google.firebase.iid

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseInstanceId private constructor(private val context: Context) {

    val instanceId: Task<InstanceIdResult>
        get() {
            val store = context.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE)
            val token = store.getString(KEY_TOKEN, null)
                ?: UUID.randomUUID().toString().also { store.edit().putString(KEY_TOKEN, it).apply() }
            return Tasks.forResult(InstanceIdResult(token))
        }

    companion object {
        private const val KEY_TOKEN = "token"

        @JvmStatic
        fun getInstance() = FirebaseInstanceId(FirebaseApp.getInstance().applicationContext)
    }
}

class InstanceIdResult(val token: String)
