/*
 * Sends the boot-completed broadcast and checks whether the floating button's service is started.
 * In these cases it starts only when a user is signed in, the overlay permission is granted and
 * the float-window preference is on. Switching off any one of the three leaves it stopped.
 */
package com.welvavo.sosmex.background

import android.content.Intent
import android.provider.Settings
import androidx.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.ui.floatwindow.FloatWindowHoverMenuService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

class BootReceiverTest : AppTest() {

    private fun boot() {
        // Running the looper lets the receiver's work, and any service start it makes, happen
        // before the checks.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
    }

    /** Whether the floating button's service was started (Play services' own services may start too). */
    private fun floatStarted() = generateSequence { shadowOf(app).nextStartedService }
        .any { it.component?.className == FloatWindowHoverMenuService::class.java.name }

    @Test
    fun `after boot the floating button comes back for a signed-in user who turned it on`() {
        // Creating the account also signs the new user in, which is what makes the user count as
        // signed in after boot.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("boot${System.nanoTime()}@example.com", "Secreta-123")
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_enabled_float_window", true).commit()
        ShadowSettings.setCanDrawOverlays(true)
        boot()
        assertTrue(floatStarted())
    }

    @Test
    fun `without the overlay permission, the setting or a user nothing starts`() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_enabled_float_window", true).commit()
        ShadowSettings.setCanDrawOverlays(true)
        // Each block below turns off one condition while the other two stay on; signing out first
        // makes the user the missing one.
        FirebaseAuth.getInstance().signOut()
        boot()
        // floatStarted drains the queue of started services, so each later boot is judged only on
        // what that boot started.
        assertFalse(floatStarted())

        // A user is signed in again from here on, so the next two boots test the permission and
        // then the preference on their own.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("boot${System.nanoTime()}@example.com", "Secreta-123")
        ShadowSettings.setCanDrawOverlays(false)
        boot()
        assertFalse(floatStarted())

        ShadowSettings.setCanDrawOverlays(true)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_enabled_float_window", false).commit()
        boot()
        assertFalse(floatStarted())
    }
}
