/*
 * Navigates without crashing: any exception from navigate is printed and swallowed.
 */
package com.welvavo.sosmex.utils.extensions

import android.os.Bundle
import androidx.navigation.NavController

fun NavController.navigateSafe(resId: Int, args: Bundle?) {
    try {
        navigate(resId, args)
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
