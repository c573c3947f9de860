package com.welvavo.kmmsharedmodule.io

import android.content.Context
import com.welvavo.kmmsharedmodule.feature.FeatureConfigFactory
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig

/**
 * Reads the feature config of [appId] from the app assets through [FeatureConfigFactory].
 */
object StaticFeatureConfigFactory {

    fun createConfig(context: Context, appId: String): SharedFeatureConfig =
        FeatureConfigFactory(SharedFileReader(context)).createConfig(appId)
}
