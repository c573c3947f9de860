/*
 * Tests the action intent built by NotificationActivity.getDismissIntent. Each test posts a
 * notification carrying that intent, fires it and launches the activity it started. It then checks
 * that the notification is gone, which LocationRealTimeEvent reached the default EventBus and
 * which services were stopped. The test instance registers on the bus before each test and
 * unregisters after it, so events only holds what was posted during the current test.
 */
package com.welvavo.sosmex.ui.home

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.background.SensorService
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NotificationActivityTest : AppTest() {

    /**
     * Filled by onEvent; cleared implicitly because JUnit builds a new instance for every test
     * method.
     */
    private val events = ArrayList<LocationRealTimeEvent>()
    /**
     * A getter, so the system service is looked up again on each use.
     */
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Subscribe
    fun onEvent(event: LocationRealTimeEvent) {
        events += event
    }

    @Before
    fun listen() = EventBus.getDefault().register(this)

    @After
    fun stop() = EventBus.getDefault().unregister(this)

    /** Posts notification [id] with the dismiss action, then taps the action. */
    private fun dismiss(id: Int, stopService: Boolean) {
        val action = NotificationActivity.getDismissIntent(id, app, stopService)
        notifications.notify(id, Notification.Builder(app, "sos").setContentTitle("SOS").setContentIntent(action).build())
        // Robolectric only records the activity the PendingIntent starts, so launch below builds
        // it from the recorded intent.
        action.send()
        idle()
        launch(shadowOf(app).nextStartedActivity)
    }

    /**
     * Drains the shadow's queue of stopped services in stop order; generateSequence ends at the
     * first null. A second call right after returns an empty list.
     */
    private fun stopped() = generateSequence { shadowOf(app).nextStoppedService }.map { it.component!!.className }.toList()

    @Test
    fun `the disable action cancels the notification, the location share and the services`() {
        dismiss(7, stopService = true)
        assertNull(shadowOf(notifications).getNotification(7))
        // single() fails on zero or several events, so exactly one CancelLocationShare must be
        // posted, with arrivedSafePlace false.
        assertTrue((events.single() as LocationRealTimeEvent.CancelLocationShare).let { !it.arrivedSafePlace })
        // The expected order is SensorService first, then LocationBackgroundService.
        assertEquals(listOf(SensorService::class.java.name, LocationBackgroundService::class.java.name), stopped())
    }

    @Test
    fun `the dismiss action only cancels the notification`() {
        dismiss(8, stopService = false)
        assertNull(shadowOf(notifications).getNotification(8))
        assertTrue(events.isEmpty())
        assertTrue(stopped().isEmpty())
    }
}
