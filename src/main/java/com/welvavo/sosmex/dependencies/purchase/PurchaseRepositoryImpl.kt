/*
 * Drives Google Play Billing for subscriptions. onCreate builds and connects a BillingClient, and
 * a successful setup queries the configured products. The filtered inventory is reported to the
 * listener before owned purchases are read. purchaseItem launches the billing flow from the cached
 * skuItems. Completed purchases arrive in onPurchasesUpdated, are acknowledged, and are then sent
 * to the backend through userUpgradeRequest. Both purchaseItem and loadOwnedSkus depend on
 * skuItems, which is filled only by a successful inventory query.
 */
package com.welvavo.sosmex.dependencies.purchase

import android.content.Intent
import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.response.Product
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

internal class PurchaseRepositoryImpl(
    userEndpoints: UserEndpoints,
    private val useLocalRepository: UseLocalRepository,
    private val skus: List<Product>
) : BasePurchaseRepository(
    userEndpoints,
    useLocalRepository,
    skus
), PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Set while launchBillingFlow runs, so that a second purchaseItem call returns early.
     */
    private var alreadyLaunched = false
    private lateinit var billingClient: BillingClient
    private var skuItems: List<SkuDetails>? = null
    private lateinit var firebaseId: String

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    /**
     * Needs the base class's activity to be set already, because the client is built from it. It
     * must also run before any acknowledgement, because acknowledgePurchase reads the lateinit
     * firebaseId. The saved subscription type is reset to freemium here and is replaced only when
     * loadOwnedSkus finds a purchased SKU.
     */
    override fun onCreate() {
        this.firebaseId = useLocalRepository.getFirebaseId()
        this.useLocalRepository.saveTypeSubscription("freemium_subscription")
        billingClient = BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(this)
    }

    /**
     * Handles only an OK result with a non-null list; cancellations and errors that arrive here
     * produce no callback.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                acknowledgePurchase(purchase, true)
            }
        }
    }

    private fun acknowledgePurchase(purchase: Purchase, notifySuccessPurchased: Boolean) {
        // Pending and unspecified purchases return without an acknowledgement or any callback.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                userUpgradeRequest(purchase.transform(firebaseId, purchase.isAutoRenewing)) {
                    // Success is reported only for purchases from a new billing flow, not for
                    // those found by loadOwnedSkus.
                    if (notifySuccessPurchased) this.listenerPurchaseResult?.onSuccessPurchase() else Unit
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                listenerPurchaseResult?.onCancelPurchase()
            }
        }
    }

    /**
     * Reconnects at once; each setup that finishes OK reloads the inventory through
     * onBillingSetupFinished.
     */
    override fun onBillingServiceDisconnected() {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            loadInventorySkus() // load the SKUs from the Google Play API
        }
    }

    override fun loadInventorySkus() {
        val params =
            SkuDetailsParams.newBuilder().setSkusList(skus.map { it.id }).setType(BillingClient.SkuType.SUBS)
                .build()

        // A failed or empty result leaves skuItems unchanged and sends no callback, and owned
        // purchases are then not loaded.
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                skuItems = skuDetailsList
                val skus = skuDetailsList
                    .map { skuDetail -> skuDetail.transform(isAvailable(skuDetail.sku)) }
                    .filter { it.isAvailable }
                    .toMutableList()
                // The local skus shadows the Product list, hence the qualified reference; first
                // throws NoSuchElementException if no product is marked freemium.
                val freemium = this@PurchaseRepositoryImpl.skus.first { it.isFreemium }
                skus.add(freemium.transform(activity))
                // Sorts cheapest first by micros, so 4_990_000 comes before 39_990_000; a null
                // amount sorts ahead of all others.
                val sortedSkus = skus.sortedBy { it.detailedPrice?.amount }
                listenerPurchaseResult?.onInventoryLoaded(sortedSkus)
                // Runs after skuItems is set, because owned purchases are matched against it.
                loadOwnedSkus()
            }
        }
    }

    private fun loadOwnedSkus() {
        val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        // Each purchased SKU found in skuItems overwrites the saved subscription type, so when
        // there are several, the last one wins. The purchase is acknowledged even when no details
        // match.
        purchasesResult?.purchasesList?.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    skuItems?.firstOrNull {
                        it.sku == purchase.sku
                    }?.transform(isAvailable(purchase.sku))?.let {
                        this.useLocalRepository.saveTypeSubscription(it.id?.code.orEmpty())
                        listenerProductSku?.onOwnedSkuLoaded(it)
                    }
                    acknowledgePurchase(purchase, false)
                }
                Purchase.PurchaseState.PENDING -> {
                    acknowledgePurchase(purchase, false)
                }
            }
        }
    }

    /**
     * Returns silently while a launch is in progress, or when the SKU is not in the cached
     * details.
     */
    override fun purchaseItem(sku: String) {
        if (alreadyLaunched) {
            return
        }

        val skuDetails = skuItems?.firstOrNull {
            it.sku == sku
        } ?: return

        val billingFlowParams =
            BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()

        alreadyLaunched = true

        // This code only reflects launching the flow; the purchase result comes later through
        // onPurchasesUpdated. Every branch clears alreadyLaunched.
        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
        when (responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                listenerPurchaseResult?.onCancelPurchase()
                alreadyLaunched = false
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                listenerPurchaseResult?.onSkuAlreadyOwned()
                alreadyLaunched = false
            }
            else -> { alreadyLaunched = false }
        }
    }
}
