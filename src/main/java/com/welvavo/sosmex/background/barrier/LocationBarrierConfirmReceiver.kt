package com.welvavo.sosmex.background.barrier

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import com.welvavo.sosmex.background.location.RouteCompletedService

/**
 * Starts the [RouteCompletedService] with the origin, destination and dates carried by the intent.
 */
class LocationBarrierConfirmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            val currentState = it.getParcelableExtra<Location>(ARG_ORIGIN_LOCATION) as Location
            val destinationLocation = it.getParcelableExtra<Location>(ARG_DESTINATION_LOCATION) as Location

            RouteCompletedService.startRouteCompleteService(
                context!!,
                currentState,
                destinationLocation,
                intent.getLongExtra(ARG_INIT_DATE, 0L),
                intent.getLongExtra(ARG_END_DATE, 0L)
            )
        }
    }

    companion object {

        private const val ARG_LOCATION_FENCE_DETECTED = "arg_location_fence_detected"

        private const val ARG_ORIGIN_LOCATION = "arg_origin_location"
        private const val ARG_DESTINATION_LOCATION = "arg_destination_location"
        private const val ARG_INIT_DATE = "arg_init_date"
        private const val ARG_END_DATE = "arg_end_date"

        fun getIntent(context: Context, origin: Location, destination: Location, initDate: Long, endDate: Long) =
            Intent(context, LocationBarrierConfirmReceiver::class.java).apply {
                putExtra(ARG_ORIGIN_LOCATION, origin)
                putExtra(ARG_DESTINATION_LOCATION, destination)
                putExtra(ARG_INIT_DATE, initDate)
                putExtra(ARG_END_DATE, endDate)
            }
    }
}
