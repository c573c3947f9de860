/*
 * Shows the device's position on a map, keeps a user marker and optional reverse geocoding in step
 * with location updates, and passes marker work on to a shared marker view manager. Callers first
 * set the context, the map and the geocoding result callback through the attach methods. After
 * that, location-engine callbacks move the camera and redraw the user marker, and they report
 * failures through that callback. The last fix is stored so that a later picture change can redraw
 * the marker where it was. The provider and the manager share one inflated marker view, which is
 * kept for the provider's lifetime.
 */
package com.welvavo.sosmex.ui

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvavo.sosmex.dependencies.location.GeocodingManager
import com.welvavo.sosmex.ui.widgets.maps.BaseCustomMapView
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult

class CustomMapLocationEngineProvider(
    private val geocodingManager: GeocodingManager,
    private val markerViewManager: CustomMapContract.CustomMarkerViewManager
) : LocationEngineCallback<LocationEngineResult>,
    CustomMapContract.LocationEngineProvider {

    /**
     * Set only by attachContext. While it is null, onSuccess drops every update, and a reused
     * marker view is not redrawn.
     */
    private var context: Context? = null
    private var mapView: BaseCustomMapView? = null
    /**
     * Must be attached before onSuccess gets a null location and before onFailure runs. Both read
     * it, and reading a lateinit property that was never set throws.
     */
    private lateinit var locationGeocodingResult: GeocodingManager.GeocodingManagerResult
    /**
     * Holds the most recent fix, which updatePictureMarker needs in order to redraw the marker
     * without waiting for a new update.
     */
    private var lastLocation: Location? = null
    private var userPhotoUrl: String? = null
    private var defaultDrawable: Int = 0
    private var makerClickListener: CustomMapContract.MarkerViewClickListener? = null
    private var customView: View? = null

    override fun attachContext(context: Context?) {
        // A null argument leaves the earlier context in place, so once a context is set it cannot
        // be cleared through this method.
        if (context != null) {
            this.context = context
        }
    }

    override fun attachMarkerViewClickListener(makerClickListener: CustomMapContract.MarkerViewClickListener) {
        this.makerClickListener = makerClickListener
        this.markerViewManager.attachMarkerViewClickListener(makerClickListener)
    }

    override fun attachLocationGeocodingResult(locationGeocodingResult: GeocodingManager.GeocodingManagerResult) {
        this.locationGeocodingResult = locationGeocodingResult
    }

    override fun attachUserPhotoUrl(userPhotoUrl: String?, defaultDrawable: Int) {
        // A null URL keeps the photo URL already stored, but the fallback drawable is always
        // replaced.
        if (userPhotoUrl != null) {
            this.userPhotoUrl = userPhotoUrl
        }
        this.defaultDrawable = defaultDrawable
    }

    override fun attachMap(customMapView: BaseCustomMapView?) {
        this.mapView = customMapView
        this.markerViewManager.attachMap(customMapView)
    }

    override fun updatePictureMarker(userPhotoUrl: String?, defaultDrawable: Int, layoutMarker: Int) {
        // Before the first fix arrives, this call does nothing, and the new photo URL is not
        // stored either.
        lastLocation?.let {
            attachUserPhotoUrl(userPhotoUrl, defaultDrawable)
            updateUserMarkerView(it, layoutMarker)
        }
    }

    private fun updateUserMarkerView(location: Location, layoutMarker: Int) {
        val customView = this.customView
        // Only the first call's layoutMarker is used. Later calls reuse that view, so a different
        // layout id passed afterwards has no effect.
        if (customView == null) {
            // The marker view is inflated once and reused afterwards
            val view = LayoutInflater.from(context).inflate(layoutMarker, null)
            this.customView = view
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            markerViewManager.addUserMarkerView(view.context, location, userPhotoUrl, defaultDrawable, view)
        } else {
            context?.let {
                markerViewManager.addUserMarkerView(it, location, userPhotoUrl, defaultDrawable, customView)
            }
        }
    }

    override fun removeAllMarkers() {
        this.markerViewManager.removeAllMarkers()
    }

    override fun addMarkerView(id: String, title: String, icon: Int, location: Location) {
        this.markerViewManager.addMarkerView(id, title, icon, location)
    }

    override fun onSuccessWithLocation(location: Location, useGeocoding: Boolean, layoutMarker: Int) {
        // Assumes the attached map also implements NavigationMap. Any other map type makes this
        // cast throw.
        mapView?.let {
            (it as CustomMapContract.NavigationMap).animateCamera(location.latitude, location.longitude)
        }
        // Stored before the marker is redrawn, so that updatePictureMarker always redraws at the
        // latest fix.
        lastLocation = location
        updateUserMarkerView(location, layoutMarker)
        if (useGeocoding) {
            // Arguments go in longitude, latitude, altitude order, and the result or failure is
            // reported to the attached callback.
            geocodingManager.provideQuery(
                location.longitude,
                location.latitude,
                location.altitude,
                this.locationGeocodingResult
            )
        }
    }

    override fun onSuccess(result: LocationEngineResult?) {
        // Updates that arrive before attachContext, or after only null contexts were passed, are
        // dropped and reported to no one.
        if (context == null) return
        val locationResult = result?.lastLocation
        if (locationResult != null) {
            onSuccessWithLocation(locationResult)
        } else {
            locationGeocodingResult.onFailed()
        }
    }

    fun onDestroy() {
        this.markerViewManager.onDestroy()
    }

    override fun onFailure(exception: Exception) {
        locationGeocodingResult.onFailed()
    }
}
