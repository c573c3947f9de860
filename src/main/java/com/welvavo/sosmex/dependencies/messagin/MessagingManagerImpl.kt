/*
 * Implements the messaging contract on Firebase: setup goes through FirebaseApp, topic changes
 * through FirebaseMessaging, and suppression through FirebaseInAppMessaging. Topic callbacks run
 * from the task's completion listener, so they fire asynchronously after the call has returned.
 */
package com.welvavo.sosmex.dependencies.messagin

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.messaging.FirebaseMessaging

class MessagingManagerImpl(
    private val context: Context
) : MessagingManager {

    /**
     * runCatching swallows setup errors, and the empty let turns the Result into Unit to match the
     * interface; the context passed as an argument is used, not the constructor's.
     */
    override fun initMessagingManager(context: Context) = runCatching {
        FirebaseApp.initializeApp(context)
    }.let { }

    override fun subscribeTopic(
        topic: String,
        result: ((Boolean) -> Unit)?
    ) {
        runCatching {
            FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener {
                result?.invoke(true)
            }
        }
    }
    override fun setMessagesSuppressed(isSuppressed: Boolean) {
        FirebaseInAppMessaging.getInstance().isMessagesSuppressed = isSuppressed
    }

    override fun unsubscribeFromTopic(
        topic: String,
        result: ((Boolean) -> Unit)?
    ) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener {
            result?.invoke(true)
        }
    }
}
