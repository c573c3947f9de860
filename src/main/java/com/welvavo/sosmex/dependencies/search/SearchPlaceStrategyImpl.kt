/*
 * Searches for places through the Google Places Autocomplete full-screen activity. Construction
 * initializes the Places SDK with the app's key, so the Places calls below only happen once an
 * instance exists. getIntent builds the launch Intent, limited to a box around the user when a
 * location is given, and stores it in currentIntent. The caller starts that Intent with
 * requestCode and forwards the activity result to onActivityResult, which turns the chosen Place
 * into a PlaceEntity and posts it on placeResult.
 */
package com.welvavo.sosmex.dependencies.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location

import com.welvavo.sosmex.R
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.utils.extensions.orZero
import com.welvavo.sosmex.utils.livedata.SingleLiveEvent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

import kotlin.math.abs
import kotlin.math.cos

class SearchPlaceStrategyImpl(
    context: Context
) : SearchPlaceStrategy {

    /**
     * onActivityResult ignores results whose request code differs from this value.
     */
    override var requestCode: Int = 110

    override var placeResult = SingleLiveEvent<Result<PlaceEntity>>()

    lateinit var currentIntent: Intent

    init {
        Places.initialize(context, context.getString(R.string.google_maps_api_key))
    }

    override fun getIntent(activity: Activity, location: Location?): Intent {
        currentIntent = location?.let { userLocation ->
            val rectangularBounds = getBoundsFromLatLng(40.0, userLocation.latitude, userLocation.longitude)
            Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN,
                listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            )
                .setLocationRestriction(RectangularBounds.newInstance(
                    LatLng(rectangularBounds[0], rectangularBounds[1]),
                    LatLng(rectangularBounds[2], rectangularBounds[3])
                ))
                .setHint(activity.getString(R.string.hint_search_safe_place))
                .build(activity)
        } ?: run {
            Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN,
                listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            ).setHint(activity.getString(R.string.hint_search_safe_place)).build(activity)
        }

        return currentIntent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results, other request codes and a null Intent post nothing, so observers get
        // no event for them.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode && data != null) {
            val place = Autocomplete.getPlaceFromIntent(data)
            // postValue allows this to be called off the main thread. The address falls back to
            // the place name when the Place has none.
            placeResult.postValue(
                Result.success(
                    PlaceEntity(
                        address = place.address ?: place.name.orEmpty(),
                        name = place.name.orEmpty(),
                        lat = place.latLng?.latitude.orZero(),
                        lng = place.latLng?.longitude.orZero()
                    )
                )
            )
        }
    }

    /**
     * Turns a distance in km into degree offsets, using 111.2 km per degree of latitude. A degree
     * of longitude shrinks by cos(latitude). Example: 40 km at latitude 60 gives 40/111.2 ≈ 0.36°
     * of latitude and 40/(0.5×111.2) ≈ 0.72° of longitude.
     */
    private fun getBoundsFromLatLng(distanceInKm: Double, latitude: Double, longitude: Double): DoubleArray {
        val latOffsetInDegrees = distanceInKm / 111.2f
        val lngOffsetInDegrees =
            distanceInKm / abs(cos(Math.toRadians(latitude)) * 111.2f)
        val southeastBound =
            latitude - latOffsetInDegrees
        val southeastLng = longitude - lngOffsetInDegrees
        val northwestBound =
            latitude + latOffsetInDegrees
        val northwestLng = longitude + lngOffsetInDegrees
        // The order is low latitude, low longitude, high latitude, high longitude, which is the
        // order getIntent reads.
        return doubleArrayOf(southeastBound, southeastLng, northwestBound, northwestLng)
    }
}
