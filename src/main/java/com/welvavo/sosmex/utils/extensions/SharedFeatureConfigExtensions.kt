package com.welvavo.sosmex.utils.extensions

import android.content.Context
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.kmmsharedmodule.io.StaticFeatureConfigFactory

/**
 * Creates the shared feature config for this application id.
 */
fun Context.provideSharedConfig(): SharedFeatureConfig =
    StaticFeatureConfigFactory.createConfig(
        this,
        "com.welvavo.sosmex.epuebla"
    )
