/*
 * Checks when the floating SOS bubble starts and what a tap on it does. signIn signs up with the
 * bubble setting, and ShadowSettings sets the overlay permission. The start is then looked for
 * after home opens or after a boot broadcast. startedBubble drains the queue of started services,
 * so each check sees only starts since the previous one.
 */
package com.welvavo.sosmex.ui.floatwindow

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.SEND_SMS
import android.content.Intent
import android.view.WindowManager
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.sosdetail.AlertDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The floating SOS bubble, started by home or at boot when the setting is on and overlays are allowed. */
class FloatWindowHoverMenuServiceTest : AppTest() {

    private fun signIn(bubbleOn: Boolean) {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, SEND_SMS, READ_CONTACTS, READ_PHONE_STATE)
        signUp { putString("pref_country_iso_service", "mx").putBoolean("pref_enabled_float_window", bubbleOn) }
    }

    private fun startedBubble(): Intent? =
        generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == FloatWindowHoverMenuService::class.java.name }

    @Test
    fun `home shows the bubble, and a tap on it opens the SOS countdown`() {
        signIn(bubbleOn = true)
        ShadowSettings.setCanDrawOverlays(true)
        launch(Intent(app, NewHomeActivity::class.java))
        // The service is only created, from the intent home queued. The last view it added to the
        // window manager is taken as the bubble.
        val service = Robolectric.buildService(FloatWindowHoverMenuService::class.java, startedBubble()!!).create().get()
        val bubble = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views.last()
        bubble.performClick()
        // The click must start AlertDetailActivity from the service itself.
        assertEquals(AlertDetailActivity::class.java.name, shadowOf(service).nextStartedActivity.component!!.className)
    }

    @Test
    fun `no bubble without the setting or the overlay permission, at home or at boot`() {
        // Setting off and overlays allowed: neither home nor boot may start the bubble.
        signIn(bubbleOn = false)
        ShadowSettings.setCanDrawOverlays(true)
        launch(Intent(app, NewHomeActivity::class.java))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED)).also { idle() }
        assertNull(startedBubble())

        // A new user with the setting on but overlays refused: still nothing may start.
        signIn(bubbleOn = true)
        ShadowSettings.setCanDrawOverlays(false)
        launch(Intent(app, NewHomeActivity::class.java))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED)).also { idle() }
        assertNull(startedBubble())

        // Same setting with overlays now allowed: a boot broadcast alone must start the bubble.
        ShadowSettings.setCanDrawOverlays(true)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED)).also { idle() }
        assertEquals(FloatWindowHoverMenuService::class.java.name, startedBubble()?.component?.className)
    }
}
