// Stand-in for the location settings check of Play services location (com.google.android.gms:play-services-location;
// the real one asks the Play services app, which this host lacks): the check reads Android's LocationManager, and
// when a high-accuracy request finds GPS off, its resolution opens Android's location settings screen.
package com.google.android.gms.location

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class LocationRequest {

    /**
     * These start at 0 here; the library's LocationRequest starts at balanced-power priority with
     * a one-hour interval.
     */
    var interval = 0L
    var fastestInterval = 0L
    var smallestDisplacement = 0F
    var priority = 0

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}

class LocationSettingsRequest private constructor(internal val requests: List<LocationRequest>) {

    class Builder {
        private val requests = mutableListOf<LocationRequest>()

        fun addLocationRequest(request: LocationRequest) = apply { requests += request }

        fun build() = LocationSettingsRequest(requests.toList())
    }
}

/**
 * Carries nothing; the library's response also reports the provider states through
 * getLocationSettingsStates().
 */
class LocationSettingsResponse internal constructor()

object LocationSettingsStatusCodes {
    const val RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED
}

class SettingsClient internal constructor(private val activity: Activity) {

    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val needsGps = request.requests.any { it.priority == LocationRequest.PRIORITY_HIGH_ACCURACY }
        val enabled = if (needsGps) manager.isProviderEnabled(LocationManager.GPS_PROVIDER) else manager.isLocationEnabled
        // The Task is already complete when returned; the library's completes only after Play
        // services answers.
        if (enabled) return Tasks.forResult(LocationSettingsResponse())
        val settings = PendingIntent.getActivity(
            activity, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        return Tasks.forException(
            ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings))
        )
    }
}

object LocationServices {

    fun getSettingsClient(activity: Activity) = SettingsClient(activity)
}
