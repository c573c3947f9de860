/*
 * Checks the route report. startRouteCompleteService queues RouteCompletedService with an origin,
 * a destination and times 1000 and 2000. report() runs the service as the host would and waits for
 * it to stop itself, and the tests then read the server's routes and notification 150. A route for
 * a signed-up user is stored and announced. A route the server refuses still ends with the notice.
 */
package com.welvavo.sosmex.background.location

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class RouteCompletedTest : AppTest() {

    /** Runs the service as the system does after startRouteCompleteService, until it stops. */
    private fun report() {
        RouteCompletedService.startRouteCompleteService(app, Utils.locationBuilder(19.0, -98.2), Utils.locationBuilder(19.0433, -98.1981), 1000L, 2000L)
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == RouteCompletedService::class.java.name }
        val service = Robolectric.buildService(RouteCompletedService::class.java, intent).create().startCommand(0, 1).get()
        // Waits up to 100 rounds of 50 ms, real and looper time, for stopSelf, and fails
        // otherwise.
        repeat(100) {
            if (shadowOf(service).isStoppedBySelf) return
            Thread.sleep(50)
            idle(Duration.ofMillis(50))
        }
        error("the service did not stop")
    }

    private fun finishedNotice() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(150)

    @Test
    fun `a finished route is sent to the server and announced`() {
        val uid = signUp()
        report()
        val route = server.rest.routes.single { it["firebaseId"].asString == uid }
        // Coordinates are stored as a [lat,lng] pair, in the order locationBuilder was given them.
        assertEquals("[19.0,-98.2]", route["origin"].toString())
        assertEquals("[19.0433,-98.1981]", route["destination"].toString())
        assertEquals(1000L to 2000L, route["initDate"].asLong to route["endDate"].asLong)
        val notice = finishedNotice()
        assertEquals(app.getString(R.string.text_notification_route_completed), notice.extras.getString(NotificationCompat.EXTRA_BIG_TEXT))
        assertEquals(NewHomeActivity::class.java.name, shadowOf(notice.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun `a route the server refuses still ends with the notice`() {
        // The count is compared rather than expected empty, since routes of earlier users may
        // already be held.
        val before = server.rest.routes.size
        // Only a Firebase account is made here, without signUp(). The route count must not grow.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("sol${System.nanoTime()}@example.com", "secreto1")
        report()
        assertEquals(before, server.rest.routes.size)
        assertTrue(finishedNotice() != null)
    }
}
