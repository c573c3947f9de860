/*
 * Declares the contract for loading subscription SKUs and buying one, with results sent through
 * listener callbacks rather than return values. Because it is a LifecycleObserver, the annotated
 * onCreate and onDestroy run on the owner's lifecycle events; PurchaseRepositoryImpl connects to
 * billing in onCreate.
 */
package com.welvavo.sosmex.dependencies.purchase

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface PurchaseRepository : LifecycleObserver {

    /**
     * The not-logged-in, loading and inventory callbacks default to no-ops, but the purchase
     * outcome callbacks must be implemented.
     */
    interface PurchaseResultListener {
        fun onOrderNotLogin() = Unit
        fun onSuccessPurchase()
        fun onFailedPurchase(exception: Exception? = null)
        fun onLoadingInventory() = Unit
        fun onInventoryLoaded(skus: List<Sku>) = Unit
        fun onSkuAlreadyOwned()
        fun onCancelPurchase()
    }

    /**
     * Receives a purchased subscription once it is matched against the loaded inventory.
     */
    interface OwnedSkusPurchaseListener {
        fun onOwnedSkuLoaded(sku: Sku?)
    }

    fun provideActivity(activity: Activity)
    fun loadInventorySkus()
    fun purchaseItem(sku: String)
    fun attachPurchaseListener(listener: PurchaseResultListener?)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()
}
