package com.welvavo.sosmex.dependencies.purchase

/**
 * A subscription offered on the purchase screen. Texts are formatted prices, amounts are in
 * micros; periods are ISO 8601 durations.
 */
data class Sku(
    val id: SkuId? = null,
    val priceText: String? = null,
    val detailedPrice: Price? = null,
    val subscriptionPeriod: String? = null,
    val name: String? = null,
    val description: String? = null,
    val freeTrialPeriod: String? = null,
    val originalPriceText: String? = null,
    val originalPriceAmount: Price? = null,
    val originalIntroductoryPricePeriod: String? = null,
    val originalIntroductoryPriceCycles: Int? = null,
    val shortName: String? = null,
    val isAvailable: Boolean = true
) {
    val displayTitle: String?
        get() = name

    val price: String?
        get() = priceText

    val introductoryPrice: String?
        get() = originalPriceText

    /**
     * A free product (amount 0 or none) is shown but can't be bought.
     */
    val isBuyable: Boolean
        get() = (detailedPrice?.amount ?: 0L) > 0L
}
