/*
 * Reaches the delete-account screen through home's menu and technical support, then deletes with a
 * reason or tries without one. With a reason, the account leaves both Firebase Auth and the
 * server's user map, and SignInActivity starts. Without one, the instruction text stays on screen
 * and the user remains in both places.
 */
package com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount

import android.view.View
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.login.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DeleteAccountTest : AppTest() {

    /**
     * Set by deleteScreen, so each test must call it before reading uid.
     */
    private lateinit var uid: String

    @Test
    fun `deleting the account with a reason removes it from Firebase and the server and signs out`() {
        val (home, screen) = deleteScreen()
        screen.requireViewById<EditText>(R.id.etReasonDeleteAccount).setText("Ya no la uso")
        screen.requireViewById<View>(R.id.btnDeleteAccount).performClick()
        // Deletion finishes asynchronously. The next started activity marks its end; it is peeked
        // so that it stays for the check below.
        until { shadowOf(home).peekNextStartedActivity() != null }

        assertTrue(uid !in server.rest.users)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(SignInActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun `without a reason nothing is deleted`() {
        val (home, screen) = deleteScreen()
        screen.requireViewById<View>(R.id.btnDeleteAccount).performClick()
        idle()
        // The message argument lists every text on screen and is shown only if the instruction
        // isn't found.
        assertTrue(texts(home.window.decorView).toString(), find(home.window.decorView, home.getString(R.string.text_delete_account_instruction)) != null)
        assertTrue(uid in server.rest.users)
        assertEquals(uid, FirebaseAuth.getInstance().currentUser?.uid)
    }

    /** Home → menu → technical support → delete account: the activity and the delete screen. */
    private fun deleteScreen(): Pair<NewHomeActivity, View> {
        val home = homeOfNewUser()
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        menu(home, "Soporte técnico")
        // The support screen is taken to be the last fragment added by the menu.
        home.supportFragmentManager.fragments.last().requireView().requireViewById<View>(R.id.btnDeleteAccount).performClick()
        idle()
        val screen = home.supportFragmentManager.fragments.filterIsInstance<DeleteAccountFragment>().single().requireView()
        assertNull(shadowOf(home).peekNextStartedActivity())
        return home to screen
    }
}
