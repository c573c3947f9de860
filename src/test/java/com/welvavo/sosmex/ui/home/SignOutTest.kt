/*
 * Tests sign-out from the drawer. The test stores an emergency message, chooses the sign-out entry
 * and accepts the confirmation dialog. It then waits for the next activity to start and checks
 * that it is SignInActivity, that no Firebase user remains and that the preference keys were
 * removed.
 */
package com.welvavo.sosmex.ui.home

import android.view.View
import androidx.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.login.SignInActivity
import com.welvavo.sosmex.ui.widgets.sosmexdialog.CustomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SignOutTest : AppTest() {

    @Test
    fun `signing out from the menu wipes the local data and leads to sign-in`() {
        val home = homeOfNewUser()
        prefs().edit().putString("pref_emergency_message", "Ayuda").commit()
        menu(home, "Cerrar sesión")
        // single() requires exactly one CustomDialog among the activity's fragments; its accept
        // button confirms the sign-out.
        home.supportFragmentManager.fragments.filterIsInstance<CustomDialog>().single()
            .requireView().requireViewById<View>(R.id.btnDialogAccept).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so the assertion below can still
        // take it.
        until { shadowOf(home).peekNextStartedActivity() != null }

        assertEquals(SignInActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // epuebla's config deletes the data on sign-out: contacts, places and the preferences.
        assertFalse(prefs().contains("pref_emergency_message"))
        // A second key, besides the one written at the start of the test, that must not survive
        // sign-out.
        assertFalse(prefs().contains("pref_intro_show"))
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)
}
