// Stand-in for com.google.android.libraries.places.api.model.Place (Places SDK, see Places): a place found
// by the Geocoder, holding the fields that were asked for.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place internal constructor(
    val id: String?,
    val name: String?,
    val address: String?,
    val latLng: LatLng?
) {
    enum class Field { ID, NAME, ADDRESS, LAT_LNG }
}
