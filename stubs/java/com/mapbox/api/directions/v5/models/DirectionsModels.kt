// Stand-ins for com.mapbox.api.directions.v5.models.DirectionsResponse and DirectionsRoute
// (mapbox-sdk-directions-models; see MapboxDirections).
package com.mapbox.api.directions.v5.models

class DirectionsResponse internal constructor(private val routes: List<DirectionsRoute>) {
    fun routes(): List<DirectionsRoute> = routes
}

/** [geometry] is the route line as an encoded polyline of precision 6. */
class DirectionsRoute internal constructor(private val geometry: String?) {
    fun geometry(): String? = geometry
}
