package com.welvavo.sosmex.background.location

import com.welvavo.sosmex.utils.extensions.removeEnteringSuffix
import com.welvavo.sosmex.utils.extensions.removeExistingSuffix
import com.welvavo.sosmex.utils.extensions.removeInSuffix
import java.io.Serializable

sealed class FenceResultDetected(val fixedKey: String) : Serializable {
    data class OnEntering(val key: String) :
        FenceResultDetected(key.removeEnteringSuffix())

    data class OnExiting(val key: String) :
        FenceResultDetected(key.removeExistingSuffix())

    data class OnIn(val key: String) :
        FenceResultDetected(key.removeInSuffix())

    data class OnUnknown(val key: String) : FenceResultDetected(key)
}
