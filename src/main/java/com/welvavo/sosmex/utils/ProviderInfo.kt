/*
 * Holds app-wide constant flags: a platform identifier and a delete-account switch.
 */
package com.welvavo.sosmex.utils

object ProviderInfo {
    const val PLATFORM_ID = "1"
    const val DISABLED_DELETE_ACCOUNT = false
}
