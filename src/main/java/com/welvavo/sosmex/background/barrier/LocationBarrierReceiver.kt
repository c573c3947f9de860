package com.welvavo.sosmex.background.barrier

import android.content.Context
import android.content.Intent
import com.welvavo.sosmex.background.base.BaseLocationBarrierReceiver
import com.google.android.gms.awareness.fence.FenceState

/**
 * Receives fence state changes and hands the detected result to [handleResult].
 */
class LocationBarrierReceiver : BaseLocationBarrierReceiver() {
    override fun onReceive(mContext: Context?, intent: Intent?) {
        FenceState.extract(intent).run {
            handleResult(mContext, locationManagerReceiver.handlerManager(fenceKey, currentState))
        }
    }
}
