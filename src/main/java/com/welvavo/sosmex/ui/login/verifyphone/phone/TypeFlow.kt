/*
 * Serializable entry-point tags, each with a request code; the fragment reads one from its
 * arguments under the type_flow key.
 */
package com.welvavo.sosmex.ui.login.verifyphone.phone

import java.io.Serializable

sealed class TypeFlow(val requestCode: Int) : Serializable {
    object SplashFlow : TypeFlow(0)
    object LoginFlow : TypeFlow(1)
    object IntroFlow : TypeFlow(2)
    object HomeFlow : TypeFlow(3)
    object NotificationFlow : TypeFlow(4)
}
