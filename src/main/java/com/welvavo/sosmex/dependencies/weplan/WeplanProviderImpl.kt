/*
 * Implements WeplanProvider with enable and disable methods whose bodies do nothing.
 */
package com.welvavo.sosmex.dependencies.weplan

import android.content.Context

import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository

class WeplanProviderImpl(
    analyticsRepository: AnalyticsRepository
) : WeplanProvider {

    override fun enableWeplanSdk(context: Context) {}

    override fun disabledWeplanSdk(context: Context) {}
}
