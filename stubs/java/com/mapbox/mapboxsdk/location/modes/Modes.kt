// Stand-ins for com.mapbox.mapboxsdk.location.modes.CameraMode and RenderMode (Mapbox Maps SDK 9, see
// LocationComponent).
package com.mapbox.mapboxsdk.location.modes

object CameraMode {
    const val NONE = 8
    const val TRACKING = 24
}

object RenderMode {
    const val COMPASS = 4
    const val NORMAL = 18
}
