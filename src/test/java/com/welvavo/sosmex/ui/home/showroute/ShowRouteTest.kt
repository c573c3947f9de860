/*
 * Tests the route screen opened for a saved place. `showRoute` signs a user up, grants location,
 * sets a last known GPS fix and runs the optional offline hook. It then starts `ShowRouteActivity`
 * through its `startActivity` helper and launches the resulting intent with the given settle time.
 * `route()` reads the line held by the map style's route source. The share tests follow the flow
 * from the time sheet to the started `LocationBackgroundService`, the published link and the route
 * report.
 */
package com.welvavo.sosmex.ui.home.showroute

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.location.RouteCompletedService
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

class ShowRouteTest : AppTest() {

    /**
     * Its coordinates are the route's end point in the assertions below.
     */
    private val place = PlaceEntity(id = 7, address = "Av. Reforma 100, Puebla", name = "Centro", lat = 19.0433, lng = -98.1981)
    private lateinit var uid: String

    /** A new user ([signUp]) at a fix opens the route to [place]; [offline] before it opens. */
    private fun showRoute(settle: Duration = Duration.ofSeconds(3), offline: () -> Unit = {}): Activity {
        // Kept so the server's records for this user can be checked and removed.
        uid = signUp { putString("pref_country_iso_service", "mx") }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // This fix, 19.0 / -98.2, is the route's start point in every drawn-route assertion.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.0; longitude = -98.2; time = System.currentTimeMillis() })
        offline()
        // As the place's options sheet starts it, from an activity.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShowRouteActivity.startActivity(from, place)
        return launch(shadowOf(from).nextStartedActivity, settle)
    }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun Activity.view(id: Int): View = window.decorView.all().first { it.id == id }

    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Drains started services until it finds one for `LocationBackgroundService`; other services
     * met on the way are consumed.
     */
    private fun startedLocationService() = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component?.className == LocationBackgroundService::class.java.name }

    /** Picks [minutes] on the time sheet and confirms. */
    private fun share(minutes: String) {
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView.all()
        sheet.first { it is TextView && it.text == minutes }.performClick()
        sheet.first { it.id == R.id.buttonShareLocation }.performClick()
        idle()
    }

    /** The route line on the map, as lng/lat pairs. */
    private fun route(activity: Activity): List<Pair<Double, Double>>? {
        var route: LineString? = null
        (activity.view(R.id.mapView) as MapView).getMapAsync { map ->
            map.getStyle { route = it.getSourceAs<GeoJsonSource>("route-source-id")?.geoJson as? LineString }
        }
        idle()
        return route?.coordinates()?.map { it.longitude() to it.latitude() }
    }

    @Test
    fun `the route from the last fix to the place is drawn`() {
        val activity = showRoute()
        // Pairs are lng/lat: the fix (-98.2, 19.0), then the place (-98.1981, 19.0433).
        assertEquals(listOf(-98.2 to 19.0, -98.1981 to 19.0433), route(activity))
        assertTrue(activity.view(R.id.floatShareLocation).isShown)
    }

    @Test
    fun `a new place sent to the open route screen draws the route to it`() {
        val activity = showRoute()
        val other = PlaceEntity(id = 8, address = "Blvd. 5 de Mayo 2, Puebla", name = "Norte", lat = 19.06, lng = -98.22)
        ShowRouteActivity.startActivity(activity, other)
        // `onNewIntent` is called by reflection with the started intent, as an already open route
        // screen would receive it.
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ClassParameter.from(Intent::class.java, shadowOf(activity).nextStartedActivity))
        idle(Duration.ofSeconds(3))
        assertEquals(listOf(-98.2 to 19.0, -98.22 to 19.06), route(activity))
    }

    @Test
    fun `without a connection the route waits for the network`() {
        // The current network is saved so it can be restored after the offline phase.
        val network = app.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val activity = showRoute(Duration.ofSeconds(1)) { connectivity.setActiveNetworkInfo(null) }
        assertTrue(texts(activity.window.decorView).contains(app.getString(R.string.error_verify_network_connection)))
        assertNull(route(activity))

        connectivity.setActiveNetworkInfo(network)
        // Restoring the network and broadcasting the change must make the screen draw the route it
        // could not draw offline.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
        idle()
        assertEquals(listOf(-98.2 to 19.0, -98.1981 to 19.0433), route(activity))
    }

    @Test
    fun `sharing for 15 minutes registers the share and starts the live location`() {
        val activity = showRoute()
        activity.view(R.id.floatShareLocation).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The share is already registered on the server once the time sheet shows, before any time
        // is picked.
        assertTrue(uid in server.rest.liveShares)
        share("15 min")
        val started = startedLocationService()!!
        // The route's place is handed over through `LocationBackgroundService.currentPlaceEntity`.
        assertEquals(place, LocationBackgroundService.currentPlaceEntity)
        // Robolectric only records service starts, so the service is built and started here with
        // the captured intent.
        val sharing = Robolectric.buildService(LocationBackgroundService::class.java, started).create().startCommand(0, 1)
        idle(Duration.ofSeconds(2))
        assertTrue(activity.view(R.id.lyContainerShareLocation).isShown)
        // About two seconds into a 15-minute share, the timer reads 14:5x.
        assertTrue((activity.view(R.id.tvTimer) as TextView).text.startsWith("14:5"))

        // The first fix is published live, then the link to follow it is offered.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.01; longitude = -98.2 })
        var chooser: Intent? = null
        until {
            // Drains started-for-result activities until a chooser appears.
            chooser = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        val link = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.startsWith("https://share.example/#/location/"))
        // The sharer's own join on the channel is the first presence.
        until { (activity.view(R.id.tvVisitor) as TextView).text.toString() == "1" }

        // Stopping on arrival reports the route.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        activity.view(R.id.buttonCancelShareLocation).performClick()
        var report: Intent? = null
        until { report = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == RouteCompletedService::class.java.name }; report != null }
        // Destroys the service built above so it does not outlive the test.
        sharing.destroy()
    }

    @Test
    fun `more than 30 minutes, or a refusal by the server, asks for premium`() {
        val activity = showRoute()
        activity.view(R.id.floatShareLocation).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        share("45 min")
        // A time over 30 minutes asks for premium and starts no sharing.
        assertTrue(dialogTexts().contains(app.getString(R.string.message_upgrade_premium_route)))
        assertNull(startedLocationService())
        ShadowDialog.getLatestDialog().window!!.decorView.all().first { it is TextView && it.text == "Cancelar" }.performClick()
        idle()

        // With the user removed from the server, the share is refused, which also asks for
        // premium.
        server.rest.users.remove(uid)
        activity.view(R.id.floatShareLocation).performClick()
        until { dialogTexts().contains(app.getString(R.string.message_upgrade_premium_shared_route)) }
    }
}
