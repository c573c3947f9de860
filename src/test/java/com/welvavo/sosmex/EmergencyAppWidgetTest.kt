/*
 * Drives the home-screen widget from end to end. A user registered on the server, with one saved
 * contact, taps the widget. The test checks the countdown activity it opens and its three-second
 * extra. It then runs that activity and feeds it a GPS fix until the server records exactly one
 * alert, carrying the user's id and the contact's full number.
 */
package com.welvavo.sosmex

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.SEND_SMS
import android.appwidget.AppWidgetManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.domainemergency.request.UserRequest
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.ui.home.sosdetail.AlertDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home-screen widget opens the SOS countdown with its 3 seconds, which then sends the alert. */
class EmergencyAppWidgetTest : AppTest() {

    @Test
    fun `a tap on the widget opens the SOS countdown of 3 seconds, which sends the alert`() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, SEND_SMS)
        val email = "ana${System.nanoTime()}@example.com"
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").result.user!!.uid
        BaseApplication.appComponent.userEndpoints()
            .addUser(UserRequest(userName = "Ana", email = email, firebaseID = uid, countryIso = "mx")).blockingGet()
        BaseApplication.appComponent.dbRepository().run {
            // Clearing the contacts first leaves Carlos as the only recipient, so the alert's
            // phone list has exactly one entry.
            deleteAllContact().blockingAwait()
            insert(ContactEntity(countryCode = "52", nationalPhone = "2227654321").apply { id = 2; name = "Carlos" }).subscribe()
            // insert is subscribed without waiting, so this loop polls until the row can be read
            // before the widget is tapped.
            while (getAllContacts().isEmpty()) Thread.sleep(20)
        }

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(EmergencyAppWidget::class.java, R.layout.emergency_app_widget)
        widgets.getViewFor(id).findViewById<View>(R.id.IvEmergencyWidget)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AlertDetailActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra(AlertDetailActivity.ARG_SECOND_WIDGET_SOS, 0))

        // Eleven seconds of looper time for the launched activity is well beyond the three-second
        // countdown.
        launch(started, Duration.ofSeconds(11))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.04; longitude = -98.2 }
        )
        // Polls up to 50 times, sleeping 100 ms and then running the looper for 100 ms each time,
        // so work on other threads can finish. single() then fails if no alert arrived or if more
        // than one did.
        for (i in 1..50) if (server.rest.alerts.isEmpty()) Thread.sleep(100).also { idle(Duration.ofMillis(100)) }
        val alert = server.rest.alerts.single()
        // The expected number is the country code 52 joined to the national number.
        assertEquals(uid to listOf("522227654321"), alert.uid to alert.phones)
    }
}
