// Stand-in for com.android.billingclient.api.Purchase (Play Billing, billing-3 style with a single sku;
// see BillingClient, which never reports one).
package com.android.billingclient.api

class Purchase internal constructor(
    val sku: String,
    val orderId: String,
    val purchaseToken: String,
    val purchaseState: Int,
    val isAutoRenewing: Boolean
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    class PurchasesResult internal constructor(val billingResult: BillingResult, val purchasesList: List<Purchase>?)
}
