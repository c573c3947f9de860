/*
 * Suspending setup of a safety service for given coordinates.
 */
package com.welvavo.sosmex.dependencies

import android.content.Context

interface SafetyProvider {
    suspend fun init(context: Context, lat: Double, lng: Double)
}
