/*
 * Exercises the SOS triggers of SensorService. Shakes are fed in as accelerometer events and power
 * presses as screen broadcasts, and each result is checked against notification 120.
 * homeStartsSensorService registers an accelerometer, grants the permissions, signs up with the
 * given switches and opens home. It then builds the service from the start intent that home
 * issued. shake advances a shared nanosecond clock, so event timestamps keep increasing across
 * calls. pressPower replays into the same controller any service start that the screen broadcast
 * caused.
 */
package com.welvavo.sosmex.background

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.SEND_SMS
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.sosdetail.AlertDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** SOS by shake or by the screen on/off pattern, from the SensorService that home starts. */
class SensorServiceTest : AppTest() {

    private val sensors get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * A single sensor instance is used both to register and in every event, so the listeners on it
     * receive the events.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    /**
     * The event timestamp in nanoseconds. It is carried across shakes, so the readings always move
     * forward in time.
     */
    private var time = 0L

    /** Signs up through the Auth stand-in and the server, finishes the intro, opens the app; returns the SensorService home started. */
    private fun homeStartsSensorService(vararg prefs: Pair<String, Boolean>): ServiceController<SensorService> {
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, SEND_SMS, READ_CONTACTS, READ_PHONE_STATE)
        // The country preference and the given boolean switches are written in the same commit as
        // signUp's own preference.
        signUp { putString("pref_country_iso_service", "mx").apply { prefs.forEach { putBoolean(it.first, it.second) } } }
        // Using the class name as the assertion message shows where launch ended if it did not end
        // at home.
        launch(Intent(app, NewHomeActivity::class.java)).let { assertTrue(it.javaClass.name, it is NewHomeActivity) }
        // first skips unrelated service starts, and throws if home never started SensorService.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == SensorService::class.java.name }
        // The service is built from home's own intent and given a start command, as the system
        // would do after startService.
        return Robolectric.buildService(SensorService::class.java, started).create().startCommand(0, 1)
    }

    /** One shake: four strong readings 0.1 s apart; shakes 0.6 s apart. */
    private fun shake() {
        repeat(4) {
            // The readings within one shake are 0.1 s apart.
            time += 100_000_000
            // A reading of (18, 9.8, 0) m/s² has a magnitude of about 20.5.
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setTimestamp(time).setValues(floatArrayOf(18f, 9.8f, 0f)).build()
            )
        }
        // From a shake's last reading to the next shake's first there is this 0.5 s plus the 0.1 s
        // step, which makes 0.6 s.
        time += 500_000_000
    }

    /** A press of the power button: the system's broadcast, and the service start the ScreenReceiver asks for. */
    private fun pressPower(service: ServiceController<SensorService>, action: String) {
        app.sendBroadcast(Intent(action))
        idle()
        // The broadcast itself only queues a service start. Feeding that intent to the same
        // controller is what delivers the press to the running service; with no start queued,
        // there is nothing to deliver.
        shadowOf(app).nextStartedService?.let { service.withIntent(it).startCommand(0, 2) }
    }

    /**
     * Looks up the notification with id 120; the result is null while none has been posted.
     */
    private fun sosNotification(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(120)

    private fun assertSosNotificationOpensCountdown() {
        val notification = sosNotification()!!
        assertEquals("CHANNEL_ID_SOS", notification.channelId)
        assertEquals(AlertDetailActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // The first action must fire the same PendingIntent as a tap on the notification body.
        assertEquals(notification.contentIntent, notification.actions[0].actionIntent)
    }

    @Test
    fun `three shakes within 3 seconds raise the SOS notification that opens the countdown`() {
        val service = homeStartsSensorService()
        shake()
        shake()
        // A real pause of 3.2 s. After it the first two shakes must fall outside the 3-second
        // window, so the next two shakes alone raise nothing.
        Thread.sleep(3200)
        shake()
        shake()
        // There have been only two shakes since the pause, one short of three.
        assertNull(sosNotification())
        shake()
        assertSosNotificationOpensCountdown()
        service.destroy()
    }

    @Test
    fun `four screen events raise the SOS notification`() {
        val service = homeStartsSensorService()
        // Three alternating screen events leave the pattern one event short.
        listOf(Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF).forEach { pressPower(service, it) }
        assertNull(sosNotification())
        pressPower(service, Intent.ACTION_SCREEN_ON)
        assertSosNotificationOpensCountdown()
        service.destroy()
    }

    @Test
    fun `a trigger switched off in settings counts nothing, the other still works`() {
        val service = homeStartsSensorService("use_screen_to_active" to false)
        // With the screen switch off, screen events raise nothing, while the shakes below still
        // raise the notification.
        repeat(4) { pressPower(service, Intent.ACTION_SCREEN_OFF) }
        assertNull(sosNotification())
        repeat(3) { shake() }
        assertSosNotificationOpensCountdown()
        service.destroy()

        // Once the first service is destroyed, a second one built with shaking switched off must
        // leave no sensor listener registered.
        val noShake = homeStartsSensorService("use_shake_to_active" to false)
        assertTrue(shadowOf(sensors).listeners.isEmpty())
        noShake.destroy()
    }
}
