/*
 * Contract for a place search: getIntent builds the Intent to launch, and onActivityResult turns a
 * result matching requestCode into a PlaceEntity posted on placeResult.
 */
package com.welvavo.sosmex.dependencies.search

import android.app.Activity
import android.content.Intent
import android.location.Location

import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.utils.livedata.SingleLiveEvent

interface SearchPlaceStrategy {
    var placeResult: SingleLiveEvent<Result<PlaceEntity>>
    var requestCode: Int
    fun getIntent(activity: Activity, location: Location?) : Intent
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
