/*
 * Checks that a route screen opened while offline draws its route once connectivity returns.
 * network sets the active network info and sends the connectivity broadcast. routeLine reads the
 * GeoJSON held by the map's route source. The test starts offline with a known GPS fix and
 * destination and expects no line. It then goes online and polls until the line appears.
 */
package com.welvavo.sosmex.background

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.google.firebase.auth.FirebaseAuth
import com.mapbox.geojson.GeoJson
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.ui.home.showroute.ShowRouteActivity
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

class NetworkReceiverTest : AppTest() {

    private fun network(up: Boolean) {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Offline is shown to ConnectivityManager as a null active network; online is a connected
        // Wi-Fi network.
        shadowOf(connectivity).setActiveNetworkInfo(
            if (up) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null
        )
        // The broadcast carries the same state in EXTRA_NO_CONNECTIVITY, so a receiver that reads
        // either the extra or the manager sees the same answer.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !up))
        idle()
    }

    @Test
    fun `the route to a place is drawn once the network comes back`() {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("net${System.nanoTime()}@example.com", "Secreta-123").result.user!!
        // The server gets a record for this uid directly, so the app finds the user without a
        // sign-up.
        server.rest.users[user.uid] = RestStandIn.User(user.uid)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is stamped with the current time, and the expected line below starts at it.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.04; longitude = -98.20; time = System.currentTimeMillis() })
        network(false)
        val route = launch(Intent(app, ShowRouteActivity::class.java)
            .putExtra("destination_entity", PlaceEntity(name = "Casa", lat = 19.05, lng = -98.21)))
        // settle waits in real time as well as on the looper, so work done off the main thread can
        // finish before the null check.
        settle()
        assertNull(routeLine(route))

        network(true)
        // Tries up to 50 settles, each worth one second of looper time and half a second of real
        // time.
        repeat(50) { if (routeLine(route) == null) settle() }
        // The expected line runs straight from the GPS fix to the place, as pairs of longitude and
        // latitude.
        assertEquals("[[-98.2, 19.04], [-98.21, 19.05]]", (routeLine(route) as LineString).coordinates().map { listOf(it.longitude(), it.latitude()) }.toString())
    }

    /** The line drawn for the route on the map, if any. */
    private fun routeLine(route: Activity): GeoJson? {
        var source: GeoJsonSource? = null
        // Running the looper gives the map and style callbacks a chance to fill source; it stays
        // null if they have not run.
        route.requireViewById<MapView>(R.id.mapView).getMapAsync { map -> map.getStyle { source = it.getSourceAs("route-source-id") } }
        idle()
        return source?.geoJson
    }

    /**
     * Looper time and real time are interleaved, so both main-thread work and background work make
     * progress.
     */
    private fun settle() = repeat(10) { idle(Duration.ofMillis(100)); Thread.sleep(50) }
}
