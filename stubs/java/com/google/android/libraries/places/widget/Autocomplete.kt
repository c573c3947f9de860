// Stand-in for com.google.android.libraries.places.widget.Autocomplete (Places SDK, see Places): builds the
// intent of the search screen (AutocompleteActivity) and reads the place it returns.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    internal const val EXTRA_FIELDS = "places_fields"
    internal const val EXTRA_HINT = "places_hint"
    internal const val EXTRA_BOUNDS = "places_bounds"
    private const val EXTRA_ID = "place_id"
    private const val EXTRA_NAME = "place_name"
    private const val EXTRA_ADDRESS = "place_address"
    private const val EXTRA_LAT_LNG = "place_lat_lng"

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place = Place(
        intent.getStringExtra(EXTRA_ID),
        intent.getStringExtra(EXTRA_NAME),
        intent.getStringExtra(EXTRA_ADDRESS),
        intent.getDoubleArrayExtra(EXTRA_LAT_LNG)?.let { LatLng(it[0], it[1]) }
    )

    /** The result intent of the search screen, with only the [fields] that were asked for. */
    internal fun resultIntent(place: Place, fields: List<String>): Intent = Intent().apply {
        if (Place.Field.ID.name in fields) putExtra(EXTRA_ID, place.id)
        if (Place.Field.NAME.name in fields) putExtra(EXTRA_NAME, place.name)
        if (Place.Field.ADDRESS.name in fields) putExtra(EXTRA_ADDRESS, place.address)
        if (Place.Field.LAT_LNG.name in fields) {
            place.latLng?.let { putExtra(EXTRA_LAT_LNG, doubleArrayOf(it.latitude, it.longitude)) }
        }
    }

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var hint: String? = null
        private var bounds: RectangularBounds? = null

        fun setHint(hint: String?) = apply { this.hint = hint }

        fun setLocationRestriction(bounds: RectangularBounds?) = apply { this.bounds = bounds }

        fun build(context: Context): Intent {
            // Only that initialize() ran is checked; the stored key is never sent anywhere, since
            // the Geocoder needs none, while the library uses it to call Google's Places service.
            check(Places.apiKey != null) { "Places must be initialized first." }
            return Intent(context, AutocompleteActivity::class.java)
                .putExtra(EXTRA_FIELDS, fields.map { it.name }.toTypedArray())
                .putExtra(EXTRA_HINT, hint)
                .apply {
                    bounds?.let {
                        putExtra(EXTRA_BOUNDS, doubleArrayOf(
                            it.southwest.latitude, it.southwest.longitude, it.northeast.latitude, it.northeast.longitude
                        ))
                    }
                }
        }
    }
}
