package com.welvavo.sosmex.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.login.SignInActivity
import com.welvavo.sosmex.ui.widgets.sosmexdialog.CustomDialog
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SignOutTest : AppTest() {

    @Test
    fun `signing out from the menu wipes the local data and leads to sign-in`() {
        val home = signedInHome()
        prefs().edit().putString("pref_emergency_message", "Ayuda").commit()
        menu(home, "Cerrar sesión")
        home.supportFragmentManager.fragments.filterIsInstance<CustomDialog>().single()
            .requireView().requireViewById<View>(R.id.btnDialogAccept).performClick()
        repeat(50) { if (shadowOf(home).peekNextStartedActivity() == null) { idle(Duration.ofMillis(100)); Thread.sleep(50) } }

        assertEquals(SignInActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // epuebla's config deletes the data on sign-out: contacts, places and the preferences.
        assertFalse(prefs().contains("pref_emergency_message"))
        assertFalse(prefs().contains("pref_intro_show"))
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)

    /** A user signed up (Firebase stand-in + server) who finished the intro, at home. */
    private fun signedInHome(): NewHomeActivity {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana${System.nanoTime()}@example.com", "Secreta-123").result.user!!
        server.rest.users[user.uid] = RestStandIn.User(user.uid).apply { email = user.email; phoneVerified = true }
        prefs().edit().putBoolean("pref_intro_show", true).commit()
        return launch(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
    }

    /** Opens the drawer and taps the entry [text], scrolling the list to it. */
    private fun menu(home: NewHomeActivity, text: String) {
        home.requireViewById<View>(R.id.toolbarActionMenu).performClick()
        val list = home.requireViewById<RecyclerView>(R.id.rvMenu)
        var view = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            idle(Duration.ofMillis(50))
            (0 until list.childCount).firstNotNullOfOrNull { find(list.getChildAt(it), text) }
        }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
