// Stand-in for com.mapbox.mapboxsdk.location.LocationComponent (Mapbox Maps SDK 9, see MapView): no puck
// is drawn; activating it gives the map the served mapbox-android-core location engine that suits the
// device (Android's LocationManager where Play services are missing).
package com.mapbox.mapboxsdk.location

import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode

class LocationComponent internal constructor() {

    var locationEngine: LocationEngine? = null

    var isLocationComponentEnabled = false

    var cameraMode = CameraMode.NONE

    var renderMode = RenderMode.NORMAL

    fun activateLocationComponent(options: LocationComponentActivationOptions) {
        locationEngine = LocationEngineProvider.getBestLocationEngine(options.context)
    }
}
