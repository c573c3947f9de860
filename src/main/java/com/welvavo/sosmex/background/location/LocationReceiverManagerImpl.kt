/*
 * Maps a fence key and its state to a FenceResultDetected. The key's suffix picks entering,
 * exiting or in, but only when the state equals FENCE_STATE_TRUE (1); any other state, or a key
 * with no matching suffix, gives OnUnknown. The checks run in order, so a key that matches several
 * suffixes takes the first match.
 */
package com.welvavo.sosmex.background.location

import com.welvavo.sosmex.utils.extensions.isEnteringSuffix
import com.welvavo.sosmex.utils.extensions.isExitingSuffix
import com.welvavo.sosmex.utils.extensions.isInSuffix

class LocationReceiverManagerImpl : LocationReceiverManager {
    companion object {
        const val FENCE_STATE_TRUE = 1
    }

    override fun handlerManager(key: String, status: Int): FenceResultDetected {
        return when {
            (key.isEnteringSuffix && status == FENCE_STATE_TRUE) ->
                FenceResultDetected.OnEntering(key)
            (key.isExitingSuffix && status == FENCE_STATE_TRUE) ->
                FenceResultDetected.OnExiting(key)
            (key.isInSuffix && status == FENCE_STATE_TRUE) ->
                FenceResultDetected.OnIn(key)
            else ->
                FenceResultDetected.OnUnknown(key)
        }
    }
}
