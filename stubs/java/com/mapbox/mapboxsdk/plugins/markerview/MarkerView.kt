// Stand-ins for the Mapbox MarkerView plugin v9 (com.mapbox.mapboxsdk.plugins.markerview, not served here):
// a marker view is laid on the stand-in MapView, centred, as the map draws no geography to place it on.
package com.mapbox.mapboxsdk.plugins.markerview

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap

class MarkerView(private var latLng: LatLng, internal val view: View) {

    fun setLatLng(latLng: LatLng) {
        this.latLng = latLng
    }
}

class MarkerViewManager(private val mapView: MapView?, mapboxMap: MapboxMap) {

    private val markers = mutableListOf<MarkerView>()

    fun addMarker(markerView: MarkerView) {
        if (markerView in markers) return
        markers += markerView
        (markerView.view.parent as? ViewGroup)?.removeView(markerView.view)
        mapView?.addView(
            markerView.view,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    fun onDestroy() {
        markers.forEach { mapView?.removeView(it.view) }
        markers.clear()
    }
}
