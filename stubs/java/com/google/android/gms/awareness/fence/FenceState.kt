// Stand-in for com.google.android.gms.awareness.fence.FenceState (play-services-awareness, not served
// here): reads a fence event from the intent that reached the receiver. The fence key travels as
// EXTRA_FENCE_KEY; the state as EXTRA_CURRENT_STATE, or as Android's own proximity-alert extra
// (LocationManager.KEY_PROXIMITY_ENTERING) when the fence is a LocationManager proximity alert.
package com.google.android.gms.awareness.fence

import android.content.Intent
import android.location.LocationManager

class FenceState private constructor(val fenceKey: String, val currentState: Int) {

    companion object {
        const val EXTRA_FENCE_KEY = "com.google.android.gms.awareness.fence.FENCE_KEY"
        const val EXTRA_CURRENT_STATE = "com.google.android.gms.awareness.fence.CURRENT_STATE"
        const val UNKNOWN = -1
        const val FALSE = 0
        const val TRUE = 1

        @JvmStatic
        fun extract(intent: Intent?): FenceState {
            val state = when {
                intent == null -> UNKNOWN
                intent.hasExtra(LocationManager.KEY_PROXIMITY_ENTERING) ->
                    if (intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false)) TRUE else FALSE
                else -> intent.getIntExtra(EXTRA_CURRENT_STATE, UNKNOWN)
            }
            return FenceState(intent?.getStringExtra(EXTRA_FENCE_KEY).orEmpty(), state)
        }
    }
}
