/*
 * Turns an SMS broadcast's result code into EventBus events: RESULT_OK posts SmsEvent.OnSent,
 * RESULT_CANCELED posts onFailed("Cancel"), and any other code posts nothing.
 */
package com.welvavo.sosmex.background

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.greenrobot.eventbus.EventBus

class DeliverReceiver : BroadcastReceiver() {

    private val eventBus = EventBus.getDefault()

    override fun onReceive(context: Context, intent: Intent) {
        when (resultCode) {
            Activity.RESULT_OK -> eventBus.post(SmsEvent.OnSent)
            Activity.RESULT_CANCELED -> eventBus.post(SmsEvent.onFailed("Cancel"))
        }
    }
}
