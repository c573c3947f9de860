/*
 * Exercises the user's saved places and the server's places, both reached from the home screen's
 * float menu. `home()` clears the places table, signs a user up, grants location permissions and
 * follows the splash until it starts another activity. The helpers find views by walking the whole
 * view tree, since several screens share the window. Saving or renaming a place must write the
 * places DAO and leave a fence registered under the place name, and deleting must remove both. The
 * current-location option depends on GPS and a geocoded address, and the server's tab only offers
 * a route.
 */
package com.welvavo.sosmex.ui.home.places

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.db.UserDatabase
import com.welvavo.sosmex.dependencies.location.LocationBarrierManagerImpl
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.utils.extensions.ACTION_LOCATION_FENCE
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class SafePlacesTest : AppTest() {

    /** A new user ([signUp]) at home, reached from the app's start. */
    private fun home(): Activity {
        // Rows left by an earlier test would break the exact list assertions below.
        runBlocking { UserDatabase.getInstance(app).placesDAO().deleteAllPlaces() }
        signUp { putString("pref_country_iso_service", "mx").putBoolean("show_case_showed", true) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val splash = launchApp()
        // The splash waits for the messaging token, which comes from another thread.
        repeat(20) {
            if (splash is NewHomeActivity) return splash
            Thread.sleep(100)
            idle(Duration.ofMillis(100))
            shadowOf(splash).nextStartedActivity?.let { return launch(it) }
        }
        // Reached only when all 20 rounds pass without a start.
        error("home not reached")
    }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Takes the first view with the id that is shown, passing over hidden views that carry the
     * same id.
     */
    private fun Activity.shown(id: Int): View = window.decorView.all().first { it.id == id && it.isShown }

    private fun Activity.click(text: String) = window.decorView.all()
        .sortedByDescending { it.isShown }.first { it is TextView && it.text.toString() == text }
        .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable } }.performClick()

    private fun Activity.openPlaces() {
        shown(R.id.floatMenu).performClick()
        idle()
        click("Mis lugares")
        idle()
    }

    private fun sheet(id: Int): View = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    private val places get() = runBlocking { UserDatabase.getInstance(app).placesDAO().getPlaces() }

    /**
     * The request code is the hash of the name plus `_entering`, and the intent carries
     * `ACTION_LOCATION_FENCE` for this package. `FLAG_NO_CREATE` makes the lookup return null
     * rather than create one, so checking never registers anything itself.
     */
    private fun fenced(name: String) = (name + "_entering").let { key ->
        PendingIntent.getBroadcast(app, key.hashCode(), Intent(ACTION_LOCATION_FENCE).setPackage(app.packageName),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE) != null
    }

    /** Opens the options sheet of the listed place [name]. */
    private fun Activity.options(name: String) {
        click(name)
        idle()
        (window.decorView.all().first { it is TextView && it.text == name }.parent as View)
            .findViewById<View>(R.id.expandPlaceLayout)!!.performClick()
        idle()
    }

    @Test
    fun `a place found by search is named, listed, stored and fenced`() {
        val activity = home()
        activity.openPlaces()
        activity.shown(R.id.fabAddNewPlace).performClick()
        idle()
        activity.shown(R.id.etSearchMyPlace).performClick()
        // The search field starts an activity for result. Answering it with an `Autocomplete`
        // result is how the picked place reaches the screen.
        val search = shadowOf(activity).nextStartedActivityForResult
        val found = Place("p1", "Casa de Ana", "Calle 3 Sur 100, Puebla", LatLng(19.04, -98.20))
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
            Autocomplete.resultIntent(found, listOf("ID", "NAME", "ADDRESS", "LAT_LNG")))
        idle()
        activity.shown(R.id.btnContinuePlace).performClick()
        idle()
        (activity.shown(R.id.etNamePlace) as TextView).text = "  "
        activity.shown(R.id.btnSavePlace).performClick()
        idle()
        assertTrue(texts(activity.window.decorView).contains(app.getString(R.string.error_enter_name_place)))
        (activity.shown(R.id.etNamePlace) as TextView).text = "Casa "
        activity.shown(R.id.btnSavePlace).performClick()
        // Saving is complete when the save button has left the window and the list shows the name.
        until { activity.window.decorView.all().none { it.id == R.id.btnSavePlace } && texts(activity.window.decorView).contains("Casa") }
        assertEquals(listOf("Casa" to (19.04 to -98.20)), places.map { it.name to (it.lat to it.lng) })
        assertTrue(fenced("Casa"))
    }

    @Test
    fun `a stored place is renamed, then deleted`() {
        val activity = home()
        // The place and its fence are set up directly rather than through the add flow, so the
        // test starts from a stored, fenced place.
        runBlocking { UserDatabase.getInstance(app).placesDAO().insert(PlaceEntity(address = "Av. Juárez 5", name = "Oficina", lat = 19.05, lng = -98.21)) }
        LocationBarrierManagerImpl(app).addBarrier(19.05, -98.21, 50.0, "Oficina")
        activity.openPlaces()
        until { texts(activity.window.decorView).contains("Oficina") }
        activity.options("Oficina")
        sheet(R.id.tvEditPlace).performClick()
        idle()
        (activity.shown(R.id.etNamePlace) as TextView).text = "Trabajo"
        activity.shown(R.id.btnEditPlace).performClick()
        until { activity.window.decorView.all().none { it.id == R.id.btnEditPlace } && texts(activity.window.decorView).contains("Trabajo") }
        assertEquals(listOf("Trabajo"), places.map { it.name })
        // Renaming must move the fence to the new name and drop the old one.
        assertTrue(fenced("Trabajo") && !fenced("Oficina"))

        activity.options("Trabajo")
        sheet(R.id.tvDeletePlace).performClick()
        until { places.isEmpty() && !texts(activity.window.decorView).contains("Trabajo") }
        assertTrue(texts(activity.window.decorView).contains(app.getString(R.string.message_success_delete_place)))
        assertFalse(fenced("Trabajo"))
    }

    @Test
    fun `the current location needs GPS on and an address`() {
        val activity = home()
        activity.openPlaces()
        activity.shown(R.id.fabAddNewPlace).performClick()
        idle()
        // The screen asks the activity's LocationManager whether GPS is on, the app's for fixes.
        val gps = shadowOf(activity.getSystemService(LocationManager::class.java))
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val box = activity.shown(R.id.checkPlaceCurrentLocation) as CheckBox
        box.performClick()
        idle()
        assertFalse(box.isChecked)
        assertTrue(texts(activity.window.decorView).contains(app.getString(R.string.message_please_enabled_gps)))
        snackbarGone()

        // The device's geocoder knows no address here.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        box.performClick()
        // A fix is simulated so the screen tries to geocode it. With no address found, the box
        // unchecks itself, the error shows and the search field stays empty.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.04; longitude = -98.2 })
        until { !box.isChecked }
        assertTrue(texts(activity.window.decorView).contains(app.getString(R.string.error_place_saved)))
        assertFalse(activity.shown(R.id.etSearchMyPlace).let { it as TextView }.text.isNotEmpty())
    }

    @Test
    fun `the server's places are listed read-only on the second tab`() {
        val activity = home()
        activity.openPlaces()
        activity.click("Lugares de SOSMex")
        until { texts(activity.window.decorView).contains("Centro de Justicia para Mujeres") }
        // Every place the server returns gets exactly one row.
        assertEquals(server.rest.venusPlaces.size, (activity.shown(R.id.rvPlacesDetail) as RecyclerView).adapter!!.itemCount)
        assertFalse(activity.window.decorView.all().any { it.id == R.id.fabAddNewPlace && it.isShown })
        activity.options("Centro de Justicia para Mujeres")
        assertTrue(sheet(R.id.tvShowRoute).isShown)
        // A server place's sheet offers a route, but neither edit nor delete.
        assertFalse(sheet(R.id.tvEditPlace).isShown || sheet(R.id.tvDeletePlace).isShown)
    }
}
