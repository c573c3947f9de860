// Stand-in for Google Play Billing (com.android.billingclient:billing, billing-3 style API): there is no
// Play Store here, so it answers unpaid. The connection succeeds, the products asked for are listed
// under their own ids with no price, no purchase is ever owned, and a billing flow never starts.
// Only test code may set [BillingClient.paidAccount]: then Play sells the products the account lists at
// their prices, a flow buys the product at once and the account owns what it bought.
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
        val account = paidAccount
        val details = params.skusList.filter { account == null || it in account.prices }
            .map { SkuDetails(it, params.skuType, account?.prices?.get(it) ?: 0L) }
        main.post {
            if (ready) listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details)
            else listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null)
        }
    }

    fun queryPurchases(skuType: String): Purchase.PurchasesResult = Purchase.PurchasesResult(
        BillingResult(if (ready) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED),
        paidAccount?.owned?.toList().orEmpty()
    )

    /** No purchase can be made without Play: the flow does not open and nothing is granted. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val account = paidAccount
            ?: return BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play billing is not available")
        val sku = params.skuDetails!!.sku
        if (account.owned.any { it.sku == sku }) return BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED)
        val purchase = account.buy(sku)
        main.post { purchasesUpdatedListener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase)) }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val owned = paidAccount?.owned.orEmpty().any { it.purchaseToken == params.purchaseToken }
        main.post {
            listener.onAcknowledgePurchaseResponse(
                BillingResult(if (owned) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED)
            )
        }
    }

    /** A Play account that can pay (tests only): [prices] in micros of the products on sale; [owned] is what it bought. */
    class PaidAccount(val prices: Map<String, Long>, ownedSkus: List<String> = emptyList()) {
        val owned = ArrayList<Purchase>()

        init {
            ownedSkus.forEach { buy(it) }
        }

        internal fun buy(sku: String) = Purchase(
            sku, "GPA.${owned.size + 1}", java.util.UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED, true
        ).also { owned += it }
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
        /** Null (unpaid) unless a test sets it. */
        @JvmStatic
        var paidAccount: PaidAccount? = null

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
