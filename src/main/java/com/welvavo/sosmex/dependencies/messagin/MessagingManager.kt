/*
 * Contract for setting up messaging, joining or leaving push topics with an optional Boolean
 * callback, and suppressing in-app messages.
 */
package com.welvavo.sosmex.dependencies.messagin

import android.content.Context

interface MessagingManager {
    fun initMessagingManager(context: Context)
    fun subscribeTopic(
        topic: String,
        result: ((Boolean) -> Unit)? = null
    )
    fun unsubscribeFromTopic(
        topic: String,
        result: ((Boolean) -> Unit)? = null
    )
    fun setMessagesSuppressed(isSuppressed: Boolean)
}
