// Stand-in for com.mapbox.mapboxsdk.maps.MapboxMap (Mapbox Maps SDK 9, see MapView): holds the style, the
// camera and the location component of the stand-in map; nothing is rendered.
package com.mapbox.mapboxsdk.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.location.LocationComponent

class MapboxMap internal constructor() {

    private val main = Handler(Looper.getMainLooper())
    private var style: Style? = null
    private val waitingForStyle = mutableListOf<Style.OnStyleLoaded>()

    val uiSettings = UiSettings()

    val locationComponent = LocationComponent()

    var cameraPosition = CameraPosition(null, 0.0)
        private set

    /** Loads [uri] as the style: the callback, and those waiting in getStyle, follow on the main thread. */
    fun setStyle(uri: String, callback: Style.OnStyleLoaded) {
        style = null
        main.post {
            val loaded = Style(uri)
            style = loaded
            callback.onStyleLoaded(loaded)
            waitingForStyle.toList().also { waitingForStyle.clear() }.forEach { it.onStyleLoaded(loaded) }
        }
    }

    /** At once when the style is loaded, else when it is. */
    fun getStyle(callback: Style.OnStyleLoaded) {
        style?.let { callback.onStyleLoaded(it) } ?: waitingForStyle.add(callback)
    }

    fun animateCamera(update: CameraUpdate) {
        cameraPosition = update.applyTo(cameraPosition)
    }
}

class UiSettings internal constructor() {
    var isLogoEnabled = true
}
