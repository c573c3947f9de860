/*
 * Null-safe Double default: a null receiver returns 0.0.
 */
package com.welvavo.sosmex.utils.extensions

fun Double?.orZero(): Double = this ?: 0.0
