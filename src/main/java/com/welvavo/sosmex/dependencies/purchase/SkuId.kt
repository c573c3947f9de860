package com.welvavo.sosmex.dependencies.purchase

/**
 * code is the Play product id that purchases use.
 */
data class SkuId(
    val code: String,
    val name: String
)
