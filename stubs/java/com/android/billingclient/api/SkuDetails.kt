// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing, see BillingClient): with no Play
// Store to describe it, a product is known by its id alone and carries no price (a test's paid
// account gives it one).
package com.android.billingclient.api

class SkuDetails internal constructor(val sku: String, val type: String, val priceAmountMicros: Long = 0L) {
    val title: String get() = sku
    val description: String get() = ""
    val price: String get() = if (priceAmountMicros > 0) "$%.2f".format(priceAmountMicros / 1e6) else ""
    val priceCurrencyCode: String get() = if (priceAmountMicros > 0) "MXN" else ""
    val subscriptionPeriod: String get() = ""
    val freeTrialPeriod: String get() = ""
    val introductoryPrice: String get() = ""
    val introductoryPriceAmountMicros: Long get() = 0L
    val introductoryPricePeriod: String get() = ""
    val introductoryPriceCycles: Int get() = 0
}
