/*
 * Checks the home SOS map. The first test sets an own place, a geocoder answer and a last GPS fix
 * before signedInHome, because the screen reads them as it starts. It then checks the address
 * label and the sheet each marker tap opens. The second test turns GPS off and follows the
 * location button's prompt to the device's location settings.
 */
package com.welvavo.sosmex.ui.home.sos

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.welvavo.sosmex.R
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.db.UserDatabase
import com.welvavo.sosmex.ui.home.HomeAppTest
import com.welvavo.sosmex.ui.home.NewHomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The SOS map, home's first screen. */
class SosMapTest : HomeAppTest() {

    /** The device's geocoder knows [line] as the address of any point. */
    private fun deviceAddress(line: String) {
        // The geocoder sits in a property declared by lazy, so reflection reads its Lazy holder
        // from the field with the $delegate suffix. Asking for .value creates the geocoder now, so
        // its shadow can be set before the map uses it.
        val manager = component.geocodingManager()
        val geocoder = (manager.javaClass.getDeclaredField("geocoder\$delegate").apply { isAccessible = true }.get(manager) as Lazy<*>).value
        shadowOf(geocoder as Geocoder).setFromLocation(listOf(Address(Locale("es", "MX")).apply { setAddressLine(0, line) }))
    }

    private fun map(home: NewHomeActivity) = home.supportFragmentManager.findFragmentById(R.id.ftContainer) as SOSActiveFragment

    private fun sheetTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun `the map shows the address of the fix, and a marker's tap shows that own or server place`() {
        runBlocking {
            UserDatabase.getInstance(app).placesDAO().run {
                deleteAllPlaces()
                // Own places are cleared first, so the place with id 3, tapped below as "safe 3",
                // is the only one from the database.
                insert(PlaceEntity(id = 3, address = "Calle 5 Sur 301, Puebla", name = "Casa de mamá", lat = 19.04, lng = -98.2))
            }
        }
        deviceAddress("Av. Reforma 100, Centro, Puebla")
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.0433; longitude = -98.1981; time = System.currentTimeMillis() })
        val home = signedInHome()
        val label = home.requireViewById<TextView>(R.id.tvPlaceName)
        until { label.isShown }
        assertEquals("Av. Reforma 100, Centro, Puebla", label.text.toString())
        // The markers are in once the server's places are: then a tap, as the map hands it on.
        until { map(home).presenter.getPlaceById("venus 1") != null }
        // onClickMarker is called directly with the marker's id. The own place with id 3 shows its
        // stored name, then its stored address, at the top of the sheet.
        map(home).onClickMarker("safe 3")
        idle()
        assertEquals(listOf("Casa de mamá", "Calle 5 Sur 301, Puebla"), sheetTexts().take(2))
        map(home).onClickMarker("venus 1")
        idle()
        // The server place's second line is the geocoder's only address line, the same one the
        // label showed.
        assertEquals(listOf("Centro de Justicia para Mujeres", "Av. Reforma 100, Centro, Puebla"), sheetTexts().take(2))
    }

    @Test
    fun `with GPS off the location button asks to turn it on in the device's settings`() {
        val home = signedInHome()
        shadowOf(home.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        home.requireViewById<View>(R.id.floatZoomMyLocation).performClick()
        idle()
        // The prompt arrives as an IntentSender request, which the shadow records with its request
        // code.
        val prompt = shadowOf(home).lastIntentSenderRequest
        assertEquals(15, prompt.requestCode)
        // Sending the recorded IntentSender starts its intent, which the application's shadow
        // records as the location-source settings screen.
        prompt.send()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
