package com.welvavo.sosmex.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Each screen on or off (a press of the power button) is handed to [SensorService], which counts
 * them for the SOS pattern.
 */
class ScreenReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_SCREEN_ON || intent.action == Intent.ACTION_SCREEN_OFF) {
            context.startService(
                Intent(context, SensorService::class.java).putExtra("screen_active_event", true)
            )
        }
    }
}
