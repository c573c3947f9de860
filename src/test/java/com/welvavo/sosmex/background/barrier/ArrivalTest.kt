/*
 * Checks the arrival question that a location fence crossing can raise. A crossing broadcast while
 * the location-sharing service runs should post notification 150 asking about the place, and
 * tapping that notification should start RouteCompletedService. A crossing with no sharing
 * service, or one that leaves the place, should post nothing. Each test calls home() first, then
 * builds the sharing service from the intent the app queued, then sends the crossing and idles
 * before reading notifications.
 */
package com.welvavo.sosmex.background.barrier

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.location.LocationManager
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.google.android.gms.awareness.fence.FenceState
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.location.RouteCompletedService
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.extensions.ACTION_LOCATION_FENCE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ArrivalTest : AppTest() {

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Signed in with the intro finished, at home (which listens for the fences). */
    private fun home() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("lia${System.nanoTime()}@example.com", "secreto1")
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_intro_show", true)
            .putString("pref_country_iso_service", "mx").putBoolean("show_case_showed", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // launchApp opens the splash. The loop then waits up to 20 rounds of 100 ms, real and
        // looper time together, for the splash to start another activity. It launches that
        // activity and returns, and fails if nothing was started.
        val splash = launchApp()
        repeat(20) {
            if (splash is NewHomeActivity) return
            Thread.sleep(100)
            idle(Duration.ofMillis(100))
            shadowOf(splash).nextStartedActivity?.let { launch(it); return }
        }
        error("home not reached")
    }

    /**
     * Pulls started intents until one names [type]. For a queue [A, type, B] it returns the second
     * intent and leaves B; once the queue is empty it returns null.
     */
    private fun startedService(type: Class<*>) = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component?.className == type.name }

    /** What LocationManager broadcasts when the user crosses the 50 m barrier of [place]. */
    private fun cross(place: String, entering: Boolean) = app.sendBroadcast(Intent(ACTION_LOCATION_FENCE).setPackage(app.packageName)
        .putExtra(FenceState.EXTRA_FENCE_KEY, place + "_entering").putExtra(LocationManager.KEY_PROXIMITY_ENTERING, entering))

    @Test
    fun `entering a safe place while sharing asks to confirm, and confirming reports the route`() {
        home()
        LocationBackgroundService.starLocationService(app, 15, Utils.locationBuilder(19.0, -98.2), Utils.locationBuilder(19.0433, -98.1981))
        // Built from the intent that starLocationService queued, then created and given a start
        // command (flags 0, start id 1), as the host would run it.
        val sharing = Robolectric.buildService(LocationBackgroundService::class.java, startedService(LocationBackgroundService::class.java))
            .create().startCommand(0, 1)
        // Sends fence key "Casa_entering" with the entering extra set to true. The place name is
        // what the question below must show.
        cross("Casa", entering = true)
        idle()
        val question = notifications.getNotification(150)
        assertEquals("¿Llegaste a Casa?", question.extras.getString(NotificationCompat.EXTRA_TEXT))

        // Sends the content intent as a tap would. The idle lets its effect run before the service
        // queue is read.
        question.contentIntent.send()
        idle()
        assertTrue(startedService(RouteCompletedService::class.java) != null)
        sharing.destroy()
    }

    @Test
    fun `leaving a place, or entering one when not sharing, asks nothing`() {
        home()
        cross("Casa", entering = true)
        idle()
        assertNull(notifications.getNotification(150))
        LocationBackgroundService.starLocationService(app, 15, Utils.locationBuilder(19.0, -98.2), Utils.locationBuilder(19.0433, -98.1981))
        val sharing = Robolectric.buildService(LocationBackgroundService::class.java, startedService(LocationBackgroundService::class.java))
            .create().startCommand(0, 1)
        // The fence key still ends in "_entering" and only the entering extra is false. The test
        // therefore checks that the extra alone keeps the question away.
        cross("Casa", entering = false)
        idle()
        assertNull(notifications.getNotification(150))
        sharing.destroy()
    }
}
