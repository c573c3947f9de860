// Stand-in for com.mapbox.api.directions.v5.MapboxDirections (mapbox-sdk-services; Mapbox's directions
// service cannot be reached here): the route is worked out locally as the straight line from origin to
// destination, and answered through the Retrofit callback on the main thread. Profile, overview and the
// instruction flags ask for what a road network would give; a straight line has no turns to announce.
package com.mapbox.api.directions.v5

import android.os.Handler
import android.os.Looper
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.core.constants.Constants
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MapboxDirections private constructor(private val origin: Point, private val destination: Point, private val profile: String) {

    private val main = Handler(Looper.getMainLooper())
    private var call: RouteCall? = null

    fun enqueueCall(callback: Callback<DirectionsResponse>) {
        RouteCall().also { call = it }.enqueue(callback)
    }

    fun cancelCall() {
        call?.cancel()
    }

    private fun route(): DirectionsResponse = DirectionsResponse(
        listOf(DirectionsRoute(LineString.fromLngLats(listOf(origin, destination)).toPolyline(Constants.PRECISION_6)))
    )

    private inner class RouteCall : Call<DirectionsResponse> {
        private var executed = false
        private var canceled = false

        override fun execute(): Response<DirectionsResponse> {
            executed = true
            return Response.success(route())
        }

        // There is no already-executed check here, whereas a Retrofit call throws on a second
        // execute or enqueue.
        override fun enqueue(callback: Callback<DirectionsResponse>) {
            executed = true
            main.post { if (!canceled) callback.onResponse(this, Response.success(route())) }
        }

        override fun isExecuted() = executed

        // Canceling only stops the posted answer, whereas Retrofit would call onFailure instead.
        override fun cancel() {
            canceled = true
        }

        override fun isCanceled() = canceled

        override fun clone(): Call<DirectionsResponse> = RouteCall()

        override fun request(): Request = Request.Builder()
            .url("https://api.mapbox.com/directions/v5/mapbox/$profile/" +
                "${origin.longitude()},${origin.latitude()};${destination.longitude()},${destination.latitude()}")
            .build()

        override fun timeout(): Timeout = Timeout.NONE
    }

    class Builder internal constructor() {
        private var origin: Point? = null
        private var destination: Point? = null
        private var profile = DirectionsCriteria.PROFILE_DRIVING

        fun origin(origin: Point) = apply { this.origin = origin }

        fun destination(destination: Point) = apply { this.destination = destination }

        fun profile(profile: String) = apply { this.profile = profile }

        fun overview(overview: String?) = this

        fun bannerInstructions(bannerInstructions: Boolean) = this

        fun voiceInstructions(voiceInstructions: Boolean) = this

        /**
         * The token is ignored and build needs none, unlike the real builder, which throws without
         * a valid one.
         */
        fun accessToken(accessToken: String) = this

        fun build() = MapboxDirections(
            checkNotNull(origin) { "Origin is required" },
            checkNotNull(destination) { "Destination is required" },
            profile
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
