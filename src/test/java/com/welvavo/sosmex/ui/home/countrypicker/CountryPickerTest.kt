/*
 * Tests the country picker that home shows to a signed-in user with no country yet. openPicker
 * creates a Firebase account and a server record with a verified phone and no country, marks the
 * intro done and builds home. Each test selects a radio button and answers the confirmation
 * dialog. It then reads countryIso from the server record and pref_country_iso_service from the
 * device.
 */
package com.welvavo.sosmex.ui.home.countrypicker

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import java.time.Duration

class CountryPickerTest : AppTest() {

    /**
     * A getter, so the default preferences are fetched on each access.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** Home for a signed-in user who finished the intro but has no country yet: it shows the picker. */
    private fun openPicker(): Pair<FragmentActivity, RestStandIn.User> {
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("${System.nanoTime()}@example.com", "Clave#2024").result.user!!.uid
        // The record is put into the server's map and returned, so the test can read its
        // countryIso afterwards.
        val user = RestStandIn.User(uid).apply { phoneVerified = true }.also { server.rest.users[uid] = it }
        prefs.edit().putBoolean("pref_intro_show", true).apply()
        val home = Robolectric.buildActivity(NewHomeActivity::class.java, Intent(app, NewHomeActivity::class.java)).setup().get()
        idle()
        return home to user
    }

    /**
     * Clicks button in the single DialogFragment's dialog, then runs up to 20 rounds that each
     * idle the main looper 500 ms and sleep 150 ms, stopping early once done() is true. The
     * default done() is never true, so the cancel test always runs all 20 rounds.
     */
    private fun answer(home: FragmentActivity, button: Int, done: () -> Boolean = { false }) {
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.dialog!!.findViewById<View>(button)!!.performClick()
        // The sleep gives real time to work on background threads; idle runs what they posted to
        // the main looper.
        repeat(20) { idle(Duration.ofMillis(500)); if (done()) return; Thread.sleep(150) }
    }

    @Test
    fun `a confirmed country is saved and sent to the server`() {
        val (home, user) = openPicker()
        home.requireViewById<View>(R.id.rdSpain).performClick()
        idle()
        answer(home, R.id.btnDialogAccept) { user.countryIso != null }
        assertEquals("es", user.countryIso)
        assertEquals("es", prefs.getString("pref_country_iso_service", null))
    }

    @Test
    fun `a country that is not confirmed is not saved`() {
        val (home, user) = openPicker()
        home.requireViewById<View>(R.id.rdChile).performClick()
        idle()
        answer(home, R.id.btnDialogCancel)
        assertNull(user.countryIso)
        // The default "" makes a missing key compare equal to the empty string.
        assertEquals("", prefs.getString("pref_country_iso_service", ""))
    }
}
