package com.welvavo.sosmex.background.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welvavo.sosmex.background.location.FenceResultDetected
import com.welvavo.sosmex.background.location.LocationReceiverManagerImpl
import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import org.greenrobot.eventbus.EventBus

open class BaseLocationBarrierReceiver : BroadcastReceiver() {

    protected val locationManagerReceiver: LocationReceiverManagerImpl by lazy {
        LocationReceiverManagerImpl()
    }

    override fun onReceive(mContext: Context?, intent: Intent?) {}

    protected fun handleResult(mContext: Context?, result: FenceResultDetected) {
        if (result is FenceResultDetected.OnEntering) {
            EventBus.getDefault().post(LocationRealTimeEvent.OnBarrierDetected(result.fixedKey))
        } else if (result is FenceResultDetected.OnExiting) {

        }
    }
}
