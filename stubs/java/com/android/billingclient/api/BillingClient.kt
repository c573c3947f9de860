// Stand-in for Google Play Billing (com.android.billingclient:billing, billing-3 style API): there is no
// Play Store here, so it answers unpaid. The connection succeeds, the products asked for are listed
// under their own ids with no price, no purchase is ever owned, and a billing flow never starts.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener?) {

    private val main = Handler(Looper.getMainLooper())
    private var ready = false

    fun startConnection(listener: BillingClientStateListener) {
        main.post {
            ready = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val details = params.skusList.map { SkuDetails(it, params.skuType) }
        main.post {
            if (ready) listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details)
            else listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null)
        }
    }

    fun queryPurchases(skuType: String): Purchase.PurchasesResult = Purchase.PurchasesResult(
        BillingResult(if (ready) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED),
        emptyList()
    )

    /** No purchase can be made without Play: the flow does not open and nothing is granted. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play billing is not available")

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        main.post { listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.ITEM_NOT_OWNED)) }
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener)
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
