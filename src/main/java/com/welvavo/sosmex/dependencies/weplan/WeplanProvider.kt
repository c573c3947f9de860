package com.welvavo.sosmex.dependencies.weplan

import android.content.Context

/**
 * Interface that represents the operations related to Weplan SDK.
 */
interface WeplanProvider {

    /**
     * Enable the Weplan SDK.
     *
     * @param context The context of the application.
     */
    fun enableWeplanSdk(context: Context)

    /**
     * Disable the Weplan SDK.
     *
     * @param context The context of the application.
     */
    fun disabledWeplanSdk(context: Context)
}
