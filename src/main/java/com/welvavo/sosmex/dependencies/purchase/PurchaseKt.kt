/*
 * Maps the ISO 8601 period codes P1M, P6M and P1Y on a Sku to localized period text, choosing the
 * initial wording when isInitial is true. Any other or null period returns an empty string.
 * JvmName fixes the Java-facing class name as PurchaseKt.
 */
@file:JvmName("PurchaseKt")

package com.welvavo.sosmex.dependencies.purchase

import android.content.Context
import com.welvavo.sosmex.R

fun Sku.getSubscriptionPeriodText(context: Context, isInitial: Boolean): String = when( subscriptionPeriod ) {
    "P1M" -> {
        if( isInitial )
            context.getString(R.string.text_suscription_period_monthly_initial)
        else
            context.getString(R.string.text_suscription_period_monthly)
    }
    "P6M" -> {
        if( isInitial )
            context.getString(R.string.text_subscription_period_biannual_initial)
        else
            context.getString(R.string.text_subscription_period_biannual)
    }
    "P1Y" -> {
        if( isInitial )
            context.getString(R.string.text_subsciption_period_annual_initial)
        else
            context.getString(R.string.text_subsciption_period_annual)
    }

    else -> ""
}
