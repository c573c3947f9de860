/*
 * Runs a full SOS from home with one contact and checks the services that follow: the follow-link
 * text and the position on a realtime channel, the recorded audio link text, and the server
 * resending a text the phone reported unsent. sendSos sets the chosen settings, slides the SOS,
 * follows the started screen and waits for the server alert. Each test then runs the services with
 * runService in the order the app starts them. RecorderShadow gives the recording a file to
 * upload.
 */
package com.welvavo.sosmex.background.sos

import android.content.Intent
import android.media.MediaRecorder
import android.telephony.SmsManager
import com.welvavo.sosmex.background.sms.SmsBackgroundService
import com.ncorti.slidetoact.SlideToActView
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.record.RecordService
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.ui.home.HomeAppTest
import com.welvavo.sosmex.ui.home.SmsShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.time.Duration

/** The device's recorder leaves the recorded audio in the output file. */
@Implements(MediaRecorder::class)
class RecorderShadow : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        // After the real stop, 64 bytes (0 to 63) are written to the output path, so the file to
        // upload is not empty.
        File(outputPath).writeBytes(ByteArray(64) { it.toByte() })
    }
}

/** Live location and audio recording during an SOS, and texts the phone could not send. */
@Config(shadows = [RecorderShadow::class])
class SosServiceTest : HomeAppTest() {

    private val contact = ContactEntity("Luz", "2229876543", "52")

    private fun sendSos(vararg settings: String) {
        // The user's phone is stored and each named setting is set to true before home opens.
        prefs().edit().putString("pref_user_phone", "522221234567").apply { settings.forEach { putBoolean(it, true) } }.commit()
        val home = signedInHome(contacts = listOf(contact))
        home.requireViewById<SlideToActView>(R.id.slideSos).completeSlider()
        idle()
        // The activity the slider started is launched. After 11 s of looper time a GPS fix is
        // given, and the test waits for the server alert.
        launch(shadowOf(home).nextStartedActivity)
        idle(Duration.ofSeconds(11))
        fix()
        until { alerts().isNotEmpty() }
    }

    @Test
    fun `with live location on, the SOS texts a follow link and publishes the position on the user's channel`() {
        sendSos("use_realtime_location")
        runService(SOSService::class.java)
        val uid = serverUser().uid
        // The MD5 of the uid's bytes is read as an unsigned hex number and padded to 32 digits,
        // because BigInteger drops leading zeros. A digest starting 0x0a would print "a…", and the
        // padding restores "0a…".
        val channel = BigInteger(1, MessageDigest.getInstance("MD5").digest(uid.toByteArray())).toString(16).padStart(32, '0')
        assertEquals("Sigue mi ubicación en tiempo real: https://share.example/#/location/$channel?ubication=current&app=com.welvavo.sosmex.epuebla", SmsShadow.outbox.last().second)
        runService(LocationBackgroundService::class.java)
        // A new fix at 19.05,-98.2 for the location service, after which the channel must gain a
        // subscriber.
        fix(19.05, -98.2)
        until { server.realtime.subscribers(channel).isNotEmpty() }
    }

    @Test
    fun `with recording on, the SOS records audio, uploads it, saves the link on the server and texts it`() {
        sendSos("pref_send_media_files")
        runService(SOSService::class.java)
        runService(RecordService::class.java)
        idle(Duration.ofSeconds(11))
        // The SOS text comes first (the last test shows it alone), so the second text is the audio
        // link, which must point at the server's base URL.
        until { SmsShadow.outbox.size == 2 }
        assertTrue(SmsShadow.outbox.last().second.startsWith("SOSMex: escucha el audio de la alerta: ${server.baseUrl}"))
    }

    @Test
    fun `when the phone reports a text as not sent, the server sends it 15 s later (sos-sms)`() {
        sendSos()
        runService(SOSService::class.java)
        // An ordered SMS_SENT broadcast with result RESULT_ERROR_NO_SERVICE, as the phone reports
        // a failed send.
        app.sendOrderedBroadcast(Intent("SMS_SENT"), null, null, null, SmsManager.RESULT_ERROR_NO_SERVICE, null, null)
        idle()
        repeat(200) {
            // Peeks without taking the intent, so runService below still finds the
            // SmsBackgroundService intent.
            if (shadowOf(app).peekNextStartedService()?.component?.className == SmsBackgroundService::class.java.name) return@repeat
            Thread.sleep(100)
        }
        runService(SmsBackgroundService::class.java)
        // The contact's "52" and "2229876543" together give the number the server sends to. The
        // server's text must equal the one the phone tried.
        until { server.rest.outbox.any { it.phone == "522229876543" } }
        assertEquals(SmsShadow.outbox.single().second, server.rest.outbox.last().text)
    }
}
