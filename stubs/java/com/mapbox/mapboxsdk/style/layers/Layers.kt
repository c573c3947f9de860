// Stand-ins for the style layers of the Mapbox Maps SDK 9 (com.mapbox.mapboxsdk.style.layers, see
// MapView): a layer is its id, its source id and its property values; nothing draws them.
package com.mapbox.mapboxsdk.style.layers

abstract class Layer internal constructor(val id: String, internal val sourceId: String) {

    internal val properties = mutableMapOf<String, Any?>()

    fun setProperties(vararg values: PropertyValue<*>) {
        values.forEach { properties[it.name] = it.value }
    }
}

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId)

class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    fun withProperties(vararg values: PropertyValue<*>) = apply { setProperties(*values) }
}

class PropertyValue<T> internal constructor(internal val name: String, internal val value: T)

object Property {
    const val LINE_CAP_ROUND = "round"
    const val LINE_JOIN_ROUND = "round"
}

object PropertyFactory {
    @JvmStatic fun lineCap(value: String) = PropertyValue("line-cap", value)
    @JvmStatic fun lineJoin(value: String) = PropertyValue("line-join", value)
    @JvmStatic fun lineWidth(value: Float) = PropertyValue("line-width", value)
    /**
     * The colour int is stored as given, unlike the SDK's PropertyFactory.lineColor, which first
     * turns it into an rgba string.
     */
    @JvmStatic fun lineColor(value: Int) = PropertyValue("line-color", value)
    @JvmStatic fun iconImage(value: String) = PropertyValue("icon-image", value)
    @JvmStatic fun iconIgnorePlacement(value: Boolean) = PropertyValue("icon-ignore-placement", value)
    @JvmStatic fun iconSize(value: Float) = PropertyValue("icon-size", value)
    @JvmStatic fun iconAllowOverlap(value: Boolean) = PropertyValue("icon-allow-overlap", value)
    @JvmStatic fun iconOffset(value: Array<Float>) = PropertyValue("icon-offset", value)
}
