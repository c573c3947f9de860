/*
 * Holds ISO 8601 period strings in the same format as SkuDetails subscription periods.
 */
package com.welvavo.sosmex.dependencies.purchase

object SubscriptionsPeriods {
    const val MONTHLY = "P1M"
    const val BIANNUAL = "P6M"
    const val ANNUAL = "P1Y"
}
