// Stand-in for com.mapbox.mapboxsdk.maps.Style (Mapbox Maps SDK 9, see MapView): the images, sources and
// layers given to the stand-in map, by id.
package com.mapbox.mapboxsdk.maps

import android.graphics.Bitmap
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.sources.Source

class Style internal constructor(private val uri: String) {

    private val images = mutableMapOf<String, Bitmap>()
    private val sources = mutableMapOf<String, Source>()
    private val layers = mutableMapOf<String, Layer>()

    @JvmOverloads
    fun addImage(name: String, bitmap: Bitmap, sdf: Boolean = false) {
        images[name] = bitmap
    }

    /** Like the real style, refuses a second source under one id. */
    fun addSource(source: Source) {
        check(source.id !in sources) { "Source ${source.id} already exists" }
        sources[source.id] = source
    }

    fun addLayer(layer: Layer) {
        check(layer.id !in layers) { "Layer ${layer.id} already exists" }
        layers[layer.id] = layer
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Source> getSourceAs(id: String): T? = sources[id] as? T

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    companion object {
        const val TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2"
    }
}
