package com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.login.SignInActivity
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class DeleteAccountTest : AppTest() {

    private lateinit var uid: String

    @Test
    fun `deleting the account with a reason removes it from Firebase and the server and signs out`() {
        val (home, screen) = deleteScreen()
        screen.requireViewById<EditText>(R.id.etReasonDeleteAccount).setText("Ya no la uso")
        screen.requireViewById<View>(R.id.btnDeleteAccount).performClick()
        until({ "${texts(home.window.decorView)} ${uid in server.rest.users} ${FirebaseAuth.getInstance().currentUser}" }) { shadowOf(home).peekNextStartedActivity() != null }

        assertTrue(uid !in server.rest.users)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(SignInActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun `without a reason nothing is deleted`() {
        val (home, screen) = deleteScreen()
        screen.requireViewById<View>(R.id.btnDeleteAccount).performClick()
        idle()
        assertTrue(texts(home.window.decorView).toString(), find(home.window.decorView, home.getString(R.string.text_delete_account_instruction)) != null)
        assertTrue(uid in server.rest.users)
        assertEquals(uid, FirebaseAuth.getInstance().currentUser?.uid)
    }

    /** Home → menu → technical support → delete account: the activity and the delete screen. */
    private fun deleteScreen(): Pair<NewHomeActivity, View> {
        val home = signedInHome()
        menu(home, "Soporte técnico")
        home.supportFragmentManager.fragments.last().requireView().requireViewById<View>(R.id.btnDeleteAccount).performClick()
        idle()
        val screen = home.supportFragmentManager.fragments.filterIsInstance<DeleteAccountFragment>().single().requireView()
        assertNull(shadowOf(home).peekNextStartedActivity())
        return home to screen
    }

    /** A user signed up (Firebase stand-in + server) who finished the intro, at home. */
    private fun signedInHome(): NewHomeActivity {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana${System.nanoTime()}@example.com", "Secreta-123").result.user!!
        uid = user.uid
        server.rest.users[uid] = RestStandIn.User(uid).apply { email = user.email; phoneVerified = true }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_intro_show", true).commit()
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
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun until(state: () -> String = { "" }, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            idle(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        error("timed out: ${state()}")
    }
}
