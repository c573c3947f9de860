package com.welvavo.sosmex.ui.widgets.maps

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View

import com.welvavo.sosmex.R
import com.welvavo.sosmex.dependencies.location.GeocodingManager
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult

/**
 * Groups the map contracts with the default zoom levels, so each map backend implements these
 * interfaces against one shared shape.
 */
object CustomMapContract {

    /**
     * This interface is a contract for custom map view implementations.
     *
     * It defines the different methods that a navigation map view should provide to interact with it.
     *
     * These methods include:
     *
     * - onCreate: Called when the map view is created, should be used to initialize the map and any other necessary resources.
     * - requestMapAsync: Called to request the map to be loaded asynchronously, and notify through onLoaded once it's ready.
     * - onStart: Called when the map view becomes visible.
     * - onResume: Called when the map view is ready to interact with the user.
     * - onPause: Called when the map view is paused.
     * - onStop: Called when the map view is no longer visible.
     * - onLowMemory: Called when the map view needs to free up memory.
     * - onDestroy: Called when the map view is destroyed, should be used to release any resources that the view was using.
     * - attachActivity: Associates the map view with the specified activity.
     * - map: Returns the map object, can be null if the map is not loaded yet.
     * - defaultZoom: The default zoom level of the map view.
     * - isInitializeMap: Indicates if the map view is initialized or not.
     * - isMyLocationEnabled: Indicates if the own location of the user is being displayed on the map.
     * - animateCamera: Animate the camera to the specified location and zoom level.
     * - getUserLocation: returns the user location in a callback.
     *
     */
    interface NavigationMap {
        fun onCreate(savedInstanceState: Bundle?)
        fun requestMapAsync(
            customLocationManagerListener: LocationEngineProvider,
            onLoaded: (Boolean) -> Unit,
        )

        fun onStart()
        fun onResume()
        fun onPause()
        fun onStop()
        fun onLowMemory()
        fun onDestroy()
        fun attachActivity(activity: Activity)
        /**
         * Typed Any? so each backend returns its own map class. Callers cast, as
         * CustomMapBoxMarkerView does with MapboxMap, and must expect null before loading.
         */
        fun getMap(): Any?
        var defaultZoom: Double
        var isInitializeMap: Boolean
        var isMyLocationEnabled: Boolean
        /**
         * The zoom default is evaluated at each call through defaultZoom, so a later change of
         * defaultZoom changes every call that omits it. Overrides cannot declare their own
         * default.
         */
        fun animateCamera(
            latitude: Double,
            longitude: Double,
            zoom: Double = defaultZoom,
        )

        /**
         * onResult receives null when the location engine fails.
         */
        fun getUserLocation(onResult: (Location?) -> Unit)
    }

    /**
     * This interface is a contract for custom markers.
     *
     * It defines the different methods to control the markers in the map view.
     *
     * These methods include:
     *
     * - addMarkerView: Adds a marker view to the map.
     * - addUserMarkerView: Adds a marker view for the user location.
     * - removeAllMarkers: Removes all markers from the map.
     * - attachMap: Attaches the custom map view to the marker manager.
     * - attachMarkerViewClickListener: Attach an click listener for the markers.
     * - onDestroy: Destroy resources of the marker.
     *
     */
    interface CustomMarkerViewManager {
        fun addMarkerView(
            id: String,
            title: String,
            icon: Int,
            location: Location,
        )

        fun addUserMarkerView(
            context: Context,
            location: Location,
            userPhotoUrl: String?,
            defaultDrawable: Int,
            view: View,
        )

        fun removeAllMarkers()
        fun attachMap(customMapView: BaseCustomMapView?)
        fun attachMarkerViewClickListener(makerClickListener: MarkerViewClickListener)
        fun onDestroy()
    }

    /**
     * This interface is a contract for the custom map view provider.
     *
     * It defines the different methods that a custom map view provider should provide to create and manage the map view and its markers.
     *
     * These methods include:
     *
     * - getMapViewProvider: The provider's implementation of the custom map view.
     * - getMapViewManagerMarker: The provider's implementation of the custom markers manager.
     * - attachContext: Associate the context to the map view.
     */
    interface CustomMapViewProvider {
        /**
         * Exposes one map view and one marker manager, both typed by the shared contracts, so
         * callers stay independent of the map library.
         */
        val mapViewProvider: BaseCustomMapView
        val mapViewManagerMarker: CustomMarkerViewManager
        fun attachContext(context: Context)
    }

    /**
     * This interface is a contract for the custom map view listener.
     *
     * It defines the methods that should be implemented to handle the event of location permission to be denied or granted.
     *
     * These methods include:
     *
     * - onLocationPermissionDenied: called when the location permission is denied by the user
     *
     */
    interface MapViewListener {
        fun onLocationPermissionDenied()
    }

    /**
     * This interface is a contract for the custom location engine provider.
     *
     * It defines the methods that a custom location engine provide should implement.
     * to interact with and provide location updates to the map view.
     *
     * These methods include:
     *
     * - attachMap: Associates the map view with the specified instance.
     * - attachLocationGeocodingResult: Associates the geocoding result to the provider.
     * - attachContext: Associates the context with the map view.
     * - addMarkerView: Adds a marker view to the map.
     * - removeAllMarkers: Removes all markers from the map.
     * - attachMarkerViewClickListener: Associates the click listener with the map view.
     * - updatePictureMarker: Updates the user's picture marker on the map.
     * - attachUserPhotoUrl: Associates the user's picture URL with the provider.
     * - onSuccessWithLocation: Called when new location updates are available.
     */
    interface LocationEngineProvider : LocationEngineCallback<LocationEngineResult> {
        /**
         * Because this interface extends LocationEngineCallback<LocationEngineResult>,
         * implementers also receive the Mapbox location engine's onSuccess and onFailure callbacks
         * alongside these methods.
         */
        fun attachMap(customMapView: BaseCustomMapView?)
        fun attachLocationGeocodingResult(locationGeocodingResult: GeocodingManager.GeocodingManagerResult)
        fun attachContext(context: Context?)
        fun addMarkerView(
            id: String,
            title: String,
            icon: Int,
            location: Location,
        )

        fun removeAllMarkers()
        fun attachMarkerViewClickListener(makerClickListener: MarkerViewClickListener)
        /**
         * layoutMarker defaults to the bubble layout; pass another layout resource to draw the
         * picture marker differently.
         */
        fun updatePictureMarker(userPhotoUrl: String?, defaultDrawable: Int, layoutMarker: Int = R.layout.marker_view_bubble)
        fun attachUserPhotoUrl(userPhotoUrl: String?, defaultDrawable: Int)
        /**
         * Defaults are useGeocoding true and the bubble layout. As interface defaults, they apply
         * to every call that omits them, whatever the implementation.
         */
        fun onSuccessWithLocation(
            location: Location,
            useGeocoding: Boolean = true,
            layoutMarker: Int = R.layout.marker_view_bubble,
        )
    }

    /**
     * This interface is a contract for a marker view click listener.
     * It's used to define a function to be called when a marker is clicked.
     * It takes the id of the marker that was clicked as a parameter.
     * It's to be implemented by the class that needs to respond to marker clicks.
     */
    interface MarkerViewClickListener {
        /**
         * id is the key given to addMarkerView, found by reverse lookup of the clicked symbol in
         * the Mapbox marker manager.
         */
        fun onClickMarker(id: String)
    }

    /**
     * Default zoom for the Mapbox backend. CustomMapBoxMarkerView separately zooms to 11.0 on
     * marker clicks made below zoom 10.
     */
    const val ZOOM_MAP_BOX = 15.0
    const val ZOOM_MAP_HUAWEI = 17.0
}
