/*
 * Receives connectivity broadcasts, works out whether a network connection is enabled, and reports
 * the result to one registered listener.
 */
package com.welvavo.sosmex.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welvavo.sosmex.utils.extensions.enabledNetworkConnection
import timber.log.Timber

class NetworkReceiver : BroadcastReceiver() {

    private var listener: NetworkStateReceiverListener? = null
    /**
     * Null until a broadcast with extras arrives, so a listener added earlier hears nothing until
     * then; after that, addListener at once replays the last known state.
     */
    private var connected: Boolean? = null

    override fun onReceive(context: Context, intent: Intent?) {
        Timber.i("Intent broadcast received")
        // Broadcasts without extras are ignored and leave the previous state unchanged.
        if (intent == null || intent.extras == null) return

        connected = context.enabledNetworkConnection()

        notifyState()
    }

    private fun notifyState() {
        if (connected == null) return

        if (connected == true) {
            listener?.networkAvailable()
        } else {
            listener?.networkUnavailable()
        }
    }

    fun addListener(networkStateReceiverListener: NetworkStateReceiverListener) {
        // Replaces any earlier listener; only one is kept.
        listener = networkStateReceiverListener
        notifyState()
    }

    interface NetworkStateReceiverListener {
        fun networkAvailable()
        fun networkUnavailable()
    }
}
