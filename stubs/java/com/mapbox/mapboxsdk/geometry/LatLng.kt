// Stand-in for com.mapbox.mapboxsdk.geometry.LatLng (Mapbox Maps SDK 9, see Mapbox).
package com.mapbox.mapboxsdk.geometry

data class LatLng @JvmOverloads constructor(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double = 0.0
)
