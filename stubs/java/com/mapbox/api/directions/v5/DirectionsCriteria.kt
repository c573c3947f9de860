// Stand-in for com.mapbox.api.directions.v5.DirectionsCriteria (mapbox-sdk-services, left out with the
// rest of the directions client; see MapboxDirections).
package com.mapbox.api.directions.v5

object DirectionsCriteria {
    const val PROFILE_DRIVING = "driving"
    const val OVERVIEW_FULL = "full"
}
