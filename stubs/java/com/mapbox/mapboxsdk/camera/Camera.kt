// Stand-ins for the camera classes of the Mapbox Maps SDK 9 (com.mapbox.mapboxsdk.camera, see Mapbox):
// where the stand-in map looks, and the updates that move it.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng

class CameraPosition internal constructor(val target: LatLng?, val zoom: Double)

class CameraUpdate internal constructor(private val target: LatLng?, private val zoom: Double?) {
    internal fun applyTo(current: CameraPosition) = CameraPosition(target ?: current.target, zoom ?: current.zoom)
}

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Double) = CameraUpdate(latLng, zoom)
}
