package com.welvavo.sosmex.background

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsManager

import org.greenrobot.eventbus.EventBus

/**
 * Posts the result of each sent SMS part to the event bus.
 */
class SentReceiver : BroadcastReceiver() {
    private val eventBus = EventBus.getDefault()
    override fun onReceive(context: Context, arg1: Intent) {
        // Result codes not listed here are posted as onFailed with the raw code.
        when (resultCode) {
            Activity.RESULT_OK -> {
                eventBus.post(SmsEvent.OnSent)
            }
            SmsManager.RESULT_ERROR_GENERIC_FAILURE -> eventBus.post(
                SmsEvent.onFailed("Generic failure")
            )
            SmsManager.RESULT_ERROR_NO_SERVICE -> eventBus.post(
                SmsEvent.onFailed("No service")
            )
            SmsManager.RESULT_ERROR_NULL_PDU -> eventBus.post(
                SmsEvent.onFailed("Null pdu")
            )
            SmsManager.RESULT_ERROR_RADIO_OFF -> eventBus.post(
                SmsEvent.onFailed("Radio off")
            )
            else -> eventBus.post(
                SmsEvent.onFailed("Error code $resultCode")
            )
        }
    }
}
