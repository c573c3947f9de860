/*
 * Exposes the SDK level, fixed at construction, and the device model, read on each access.
 */
package com.welvavo.kmmsharedmodule

import android.os.Build

class Platform {
    val platform: String = "Android ${Build.VERSION.SDK_INT}"
    val name: String
        get() {
            return Build.MODEL
        }
}
