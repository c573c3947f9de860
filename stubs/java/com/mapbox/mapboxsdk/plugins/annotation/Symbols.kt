// Stand-ins for the symbol annotations of the Mapbox annotation plugin v9
// (com.mapbox.mapboxsdk.plugins.annotation, see MapView): symbols are kept with their ids and options;
// nothing draws them, so no click reaches the listeners.
package com.mapbox.mapboxsdk.plugins.annotation

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

class SymbolManager(mapView: MapView, mapboxMap: MapboxMap, style: Style) {

    private var nextId = 0L
    private val symbols = mutableListOf<Symbol>()
    private val clickListeners = mutableListOf<OnSymbolClickListener>()

    fun create(options: SymbolOptions): Symbol =
        Symbol(nextId++, checkNotNull(options.latLng) { "A symbol needs a position" }).also { symbols += it }

    fun deleteAll() {
        symbols.clear()
    }

    fun addClickListener(listener: OnSymbolClickListener) {
        clickListeners += listener
    }

    fun onDestroy() {
        symbols.clear()
        clickListeners.clear()
    }
}

class Symbol internal constructor(val id: Long, val latLng: LatLng)

class SymbolOptions {
    internal var latLng: LatLng? = null
    internal var iconImage: String? = null
    internal var iconSize: Float? = null

    fun withLatLng(latLng: LatLng) = apply { this.latLng = latLng }

    fun withIconImage(iconImage: String) = apply { this.iconImage = iconImage }

    fun withIconSize(iconSize: Float) = apply { this.iconSize = iconSize }
}

fun interface OnSymbolClickListener {
    fun onAnnotationClick(symbol: Symbol): Boolean
}
