/*
 * Purchase record holding SKU, order ID, token, Firebase ID and a purchase flag.
 */
package com.welvavo.domainemergency.request

data class PurchaseInfo(
        val sku: String? = null,
        val firebaseId: String? = null,
        val orderId: String? = null,
        val token: String? = null,
        val isPurchase: Boolean? = null,
)
