/*
 * Implements SafetyProvider with an init that receives a context and a latitude/longitude pair and
 * runs no statements.
 */
package com.welvavo.sosmex.dependencies.safety

import android.content.Context

import com.welvavo.sosmex.dependencies.SafetyProvider

class SafetyProviderImpl : SafetyProvider {

    override suspend fun init(
        context: Context,
        lat: Double,
        lng: Double
    ) {
    }
}
