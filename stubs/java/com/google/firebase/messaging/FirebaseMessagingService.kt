// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging): the service
// that the app's messages and new push tokens are handed to. With no Play services app nothing delivers
// them here, so only the app's overrides are called, by whoever holds a message.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
