/*
 * Wraps a Mapbox map view inside a custom view, forwards host lifecycle calls to it, loads the map
 * and its style once, and then turns on the location component when permissions allow. onCreate
 * must run first because it looks up the inner map view. Until the view and map are set, every
 * later call passes through nullable fields and does nothing. requestMapAsync loads the map and
 * style on its first call and reports true; later calls reuse the loaded style and report false.
 * enableLocationComponent either sets up location, or asks for permissions and runs itself again
 * once they are granted, or tells the context when they are denied.
 */
package com.welvavo.sosmex.ui.widgets.maps.mapbox

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.widgets.maps.BaseCustomMapView
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract
import com.intentfilter.androidpermissions.PermissionManager
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

class CustomMapBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomMapView(context, attrs, defStyleAttr), CustomMapContract.NavigationMap,
    LifecycleObserver {
    /**
     * Stays null until onCreate finds it in the inflated layout, so lifecycle calls made before
     * then have no effect.
     */
    private var mapboxView: MapView? = null
    /**
     * Set only inside the getMapAsync callback; while it is null, getUserLocation, getMap and
     * animateCamera do nothing or return null.
     */
    private var mapboxMap: MapboxMap? = null
    /**
     * Set true in the getMapAsync callback, which sends later requestMapAsync calls to the branch
     * that reuses the style.
     */
    override var isInitializeMap = false
    /**
     * When false, enableLocationComponent returns at once and no permission prompt is shown.
     */
    override var isMyLocationEnabled = true
    override var defaultZoom: Double = 15.0

    init {
        // Attaches the layout to this view, so findViewById in onCreate can find the map view.
        LayoutInflater.from(context).inflate(R.layout.custom_map_box, this, true)
    }

    /**
     * Carries no lifecycle annotation, so the host must call it with its saved state before the
     * annotated callbacks reach the map view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mapboxView = findViewById(R.id.mapView)
        mapboxView?.onCreate(savedInstanceState)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        mapboxView?.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        mapboxView?.onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        mapboxView?.onDestroy()
        // Clearing the activity reference makes any later enableLocationComponent call stop at the
        // activity check.
        weakActivity?.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        mapboxView?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        mapboxView?.onResume()
    }

    override fun onLowMemory() {
        mapboxView?.onLowMemory()
    }

    override fun requestMapAsync(
        customLocationManagerListener: CustomMapContract.LocationEngineProvider,
        onLoaded: (isFirstInitialize: Boolean) -> Unit
    ) {
        if (isInitializeMap.not()) {
            // On the first call, once the map is ready, the streets style is loaded, and
            // onLoaded(true) fires before location setup.
            mapboxView?.getMapAsync { mapboxMap ->
                this.mapboxMap = mapboxMap
                mapboxMap.uiSettings?.isLogoEnabled = true
                this.mapboxMap?.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
                    onLoaded(true)
                    enableLocationComponent(style, customLocationManagerListener)
                }
                isInitializeMap = true
            }
        } else {
            // On later calls, getStyle waits for the loaded style; location is set up first and
            // onLoaded(false) comes after it.
            mapboxMap?.getStyle { style ->
                enableLocationComponent(style, customLocationManagerListener)
                onLoaded(false)
            }
        }
    }

    override fun getUserLocation(onResult: (Location?) -> Unit) {
        // If the map or its location engine is null, onResult is never called.
        mapboxMap?.locationComponent?.locationEngine?.getLastLocation(object :
            LocationEngineCallback<LocationEngineResult> {
            override fun onSuccess(result: LocationEngineResult?) {
                onResult(result?.lastLocation)
            }

            override fun onFailure(exception: Exception) {
                onResult(null)
            }

        })
    }

    /**
     * Returned as Any?, so callers must cast it to MapboxMap.
     */
    override fun getMap(): Any? = mapboxMap

    @SuppressLint("MissingPermission")
    private fun enableLocationComponent(
        loadedMapStyle: Style,
        customLocationManagerListener: CustomMapContract.LocationEngineProvider
    ) {
        if (isMyLocationEnabled.not()) return
        if (areLocationPermissionsGranted(context)) {
            // Without an attached activity nothing is set up.
            val activity = weakActivity?.get() ?: return
            emergencyLocationStrategy.attachActivity(activity)
            emergencyLocationStrategy.initFusedLocationClient()
            // Activates the component with the activity and the loaded style, sets camera tracking
            // and normal rendering, and then sends the last known location to
            // customLocationManagerListener.
            mapboxMap?.locationComponent?.let { locationComponent ->
                locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions
                        .builder(activity, loadedMapStyle)
                        .build()
                )
                locationComponent.isLocationComponentEnabled = false
                locationComponent.cameraMode = CameraMode.TRACKING
                locationComponent.renderMode = RenderMode.NORMAL
                locationComponent.locationEngine?.getLastLocation(customLocationManagerListener)
            }
        } else {
            // Without permission, asks for both fine and coarse location.
            PermissionManager.getInstance(context).checkPermissions(
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), object : PermissionManager.PermissionRequestListener {
                    override fun onPermissionGranted() {
                        // Once granted, runs enableLocationComponent again with the current style,
                        // which now passes the permission check.
                        mapboxMap?.getStyle { style ->
                            enableLocationComponent(
                                style,
                                customLocationManagerListener
                            )
                        }
                    }

                    // A denial is reported only when the context implements MapViewListener;
                    // otherwise it is ignored.
                    override fun onPermissionDenied() {
                        (context as? CustomMapContract.MapViewListener)?.onLocationPermissionDenied()
                    }

                }
            )
        }
    }

    override fun animateCamera(latitude: Double, longitude: Double, zoom: Double) {
        mapboxMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom)
        )
    }
}
