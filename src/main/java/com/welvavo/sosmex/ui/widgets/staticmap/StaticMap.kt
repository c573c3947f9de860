/*
 * Contract for drawing a map at a coordinate pair, with a Result callback.
 */
package com.welvavo.sosmex.ui.widgets.staticmap

interface StaticMap {
    /**
     * This overload passes a no-op callback when the outcome doesn't matter.
     */
    fun drawWithLocation(lat: Double?, lng: Double?) = drawWithLocation(lat, lng) {}

    fun drawWithLocation(lat: Double?, lng: Double?, result: (result: kotlin.Result<Boolean>) -> Unit)
}
