package com.welvavo.kmmsharedmodule.maps

/**
 * Builds the URL of a Mapbox static map image centred on a point, with a pin on it.
 */
object StaticMapBuilder {

    private const val BASE_URL = "https://api.mapbox.com/styles/v1/mapbox/streets-v11/static"
    private const val ACCESS_TOKEN = "YOUR_MAPBOX_ACCESS_TOKEN"
    private const val ZOOM = 15
    private const val SIZE = "600x300"

    fun build(lng: Double, lat: Double): String =
        "$BASE_URL/pin-l+e53935($lng,$lat)/$lng,$lat,$ZOOM,0/$SIZE@2x?access_token=$ACCESS_TOKEN"
}
