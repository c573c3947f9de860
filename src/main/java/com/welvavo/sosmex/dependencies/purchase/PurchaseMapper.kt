/*
 * Converts Play Billing objects into the app's own types. SkuDetails become Sku values for
 * display, and either a Sku or a completed Purchase becomes a PurchaseInfo for the upgrade
 * request. The functions keep no state, so the caller supplies the Firebase id and the purchase
 * flag.
 */
package com.welvavo.sosmex.dependencies.purchase

import com.welvavo.domainemergency.request.PurchaseInfo
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * Uses the SKU code as both code and name. Prices are kept twice: as display text and as micros
 * with the currency code. The title is cut at its first "(" and trailing spaces are trimmed, so
 * "Premium (Extra)" becomes "Premium"; a title without "(" is kept whole.
 */
fun SkuDetails.transform(
    isAvailable: Boolean
): Sku {
    return Sku(
        id = SkuId(
            code = this.sku,
            name = this.sku,
        ),
        priceText = this.price,
        detailedPrice = Price(
            amount = this.priceAmountMicros,
            isoCurrencyCode = this.priceCurrencyCode
        ),
        subscriptionPeriod = this.subscriptionPeriod,
        name = this.title.substringBefore("(").trimEnd(),
        description = this.description,
        freeTrialPeriod = this.freeTrialPeriod,
        originalPriceText = this.introductoryPrice,
        originalPriceAmount = Price(
            amount = this.introductoryPriceAmountMicros,
            isoCurrencyCode = this.priceCurrencyCode
        ),
        originalIntroductoryPricePeriod = this.introductoryPricePeriod,
        originalIntroductoryPriceCycles = this.introductoryPriceCycles,
        shortName = this.title.substringBefore("(").trimEnd(),
        isAvailable = isAvailable
    )
}

/**
 * Gives a null sku when the Sku has no id, and passes no order id or token, unlike
 * Purchase.transform.
 */
fun Sku.toPurchaseInfo(firebaseId: String?, isPurchase: Boolean?): PurchaseInfo {
    return PurchaseInfo(
        sku = this.id?.code,
        firebaseId = firebaseId,
        isPurchase = isPurchase,
    )
}

/**
 * PurchaseRepositoryImpl passes the purchase's auto-renewing flag as isPurchase.
 */
fun Purchase.transform(
    firebaseId: String?,
    isPurchase: Boolean?
): PurchaseInfo {
    return PurchaseInfo(
        sku = this.sku,
        firebaseId = firebaseId,
        orderId = this.orderId,
        token = this.purchaseToken,
        isPurchase = isPurchase
    )
}
