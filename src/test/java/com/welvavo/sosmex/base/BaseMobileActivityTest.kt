/*
 * Checks the watch SOS on the phone side. watchSays calls onMessageReceived directly with a
 * MessageEvent built from a path and a text. The test then gives a GPS fix and waits for the
 * server alert. Only "activate_sos" on /voice_transcription may send an alert; the same text on
 * another path, and other text on that path, must not.
 */
package com.welvavo.sosmex.base

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.SEND_SMS
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.wearable.MessageEvent
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The watch SOS, phone side: the watch's "activate_sos" message starts the SOS at once. */
class BaseMobileActivityTest : AppTest() {

    /**
     * The path defaults to /voice_transcription, and the text is sent as its bytes from node
     * "watch".
     */
    private fun watchSays(home: BaseMobileActivity, text: String, path: String = "/voice_transcription") =
        home.onMessageReceived(object : MessageEvent {
            override fun getRequestId() = 1
            override fun getPath() = path
            override fun getData() = text.toByteArray()
            override fun getSourceNodeId() = "watch"
        })

    @Test
    fun `the watch's activate_sos sends the alert from the phone, other messages don't`() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, SEND_SMS, READ_CONTACTS, READ_PHONE_STATE)
        val home = homeOfNewUser { putString("pref_country_iso_service", "mx") }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid

        watchSays(home, "activate_sos", path = "/other")
        watchSays(home, "hello")
        watchSays(home, "activate_sos")
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.04; longitude = -98.2 }
        )
        // Up to 50 rounds of 100 ms sleep and looper time for the alert to reach the server.
        for (i in 1..50) if (server.rest.alerts.isEmpty()) Thread.sleep(100).also { idle(Duration.ofMillis(100)) }
        // single() also proves that the first two messages sent no alert.
        val alert = server.rest.alerts.single()
        assertEquals(uid, alert.uid)
        assertFalse(alert.isTest)
        // The alert must carry the simulated latitude, within 0.001.
        assertEquals(19.04, alert.lat!!, 0.001)
    }
}
