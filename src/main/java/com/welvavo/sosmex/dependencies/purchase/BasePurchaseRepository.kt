/*
 * Shared base for purchase repositories: it holds the host activity and its listeners, reports
 * purchase changes to the backend, and mirrors the result in local preferences. provideActivity
 * must run before subclasses touch activity or view, because both are lateinit. Upgrade requests
 * run on the io scheduler and finish on the main thread, where the local subscription state is
 * updated whatever the outcome.
 */
package com.welvavo.sosmex.dependencies.purchase

import android.app.Activity
import android.content.Context
import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.PurchaseInfo
import com.welvavo.domainemergency.response.Product
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class BasePurchaseRepository(
    private val userEndpoints: UserEndpoints,
    private val useLocalRepository: UseLocalRepository,
    private val skus: List<Product>
) : PurchaseRepository {
    protected lateinit var activity: Activity
    protected lateinit var view: BaseView

    protected var listenerPurchaseResult: PurchaseRepository.PurchaseResultListener? = null
    protected var listenerProductSku: PurchaseRepository.OwnedSkusPurchaseListener? = null

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun isAvailable(id: String): Boolean {
        // first throws NoSuchElementException when no product in skus has this id.
        return skus.first { it.id == id }.isAvailable
    }

    override fun provideActivity(activity: Activity) {
        // The else-if means an activity that implements both listener types is stored only as the
        // result listener. view stays uninitialized unless the activity is a BaseView.
        if (activity is PurchaseRepository.PurchaseResultListener)
            listenerPurchaseResult = activity
        else if (activity is PurchaseRepository.OwnedSkusPurchaseListener)
            listenerProductSku = activity
        if (activity is BaseView)
            view = activity
        this.activity = activity
    }

    override fun attachPurchaseListener(listener: PurchaseRepository.PurchaseResultListener?) {
        this.listenerPurchaseResult = listener
    }

    protected fun userUpgradeRequest(sku: PurchaseInfo, onCompleted: () -> Unit = {}) {
        userEndpoints.updatePurchase(sku)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success or error, so local state changes even when the
                // backend call fails; isPurchase must be non-null, and sku must be non-null for a
                // purchase.
                if(sku.isPurchase!!) useLocalRepository.saveTypeSubscription(sku.sku!!)
                else useLocalRepository.removeKey("pref_type_suscription")
                onCompleted()
            }
            .subscribe({
            }, {
                Timber.e(it)
            }).addTo(compositeDisposable)
    }


    override fun onDestroy() {
        Timber.i("onDestroy called")
    }

    /**
     * Member extension usable only inside subclasses; the product id fills both SkuId fields, and
     * the price is a zero "MX" amount labelled with the freemium string.
     */
    fun Product.transform(context: Context): Sku {
        return Sku(
            id = SkuId(this.id, this.id),
            priceText = context.getString(R.string.freemium_text),
            name = this.title,
            shortName = this.title,
            detailedPrice = Price(0L, "MX"),
            description = "",
        )
    }
}
