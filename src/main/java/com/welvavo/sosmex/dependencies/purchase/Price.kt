/*
 * Holds an optional price amount and its ISO currency code.
 */
package com.welvavo.sosmex.dependencies.purchase

data class Price(
    val amount: Long? = null,
    val isoCurrencyCode: String? = null
)
