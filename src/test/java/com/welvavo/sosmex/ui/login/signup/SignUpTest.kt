/*
 * Drives the sign-up form reached from the sign-in screen: each helper fills the fields, ticks the
 * check boxes and presses send, and the test reads the outcome from the screen, its dialogs, the
 * started activity and the in-memory server under server.rest. openSignUp must run first, because
 * every helper reads the activity it stores. shows polls until a message appears and then clears
 * it, so one test can submit the form many times in a row and match each new message.
 */
package com.welvavo.sosmex.ui.login.signup

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.login.SignInActivity
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SignUpTest : AppTest() {

    private lateinit var screen: Activity

    private fun openSignUp() {
        screen = launch(Intent(app, SignInActivity::class.java))
        // The form's views are then looked up through the same activity, so the click must bring
        // the form into screen itself.
        screen.requireViewById<View>(R.id.tvSignUp).performClick()
        idle()
    }

    private fun fill(code: String, email: String, password: String, confirm: String = password, ticks: Boolean = true) {
        screen.requireViewById<EditText>(R.id.etUser).setText(code)
        screen.requireViewById<EditText>(R.id.etEmail).setText(email)
        screen.requireViewById<EditText>(R.id.etPws).setText(password)
        screen.requireViewById<EditText>(R.id.etPwsConfirm).setText(confirm)
        // Every CheckBox at any depth under ly_container gets the same state, so ticks = false
        // leaves all of them unticked, the terms box included.
        checkBoxes(screen.requireViewById(R.id.ly_container)).forEach { it.isChecked = ticks }
        screen.requireViewById<View>(R.id.btnSendSignUp).performClick()
    }

    /**
     * Depth-first walk that collects check boxes at any nesting depth.
     */
    private fun checkBoxes(view: View): List<CheckBox> = when (view) {
        is CheckBox -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** True once [text] shows on the screen or in a dialog; the dialogs are then closed. */
    private fun shows(text: String): Boolean {
        // Up to 40 rounds. Each round runs 500 ms of looper time and then sleeps 150 ms of real
        // time, so work on other threads can post its result.
        repeat(40) {
            idle(Duration.ofMillis(500))
            val dialogs = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            // A dialog has its own window outside the activity's decor view, so its texts are
            // gathered separately; a dialog that has not been created yet adds none.
            val all = texts(screen.window.decorView) + dialogs.flatMap { d -> d.dialog?.window?.let { texts(it.decorView) }.orEmpty() }
            if (all.any { it.contains(text) }) {
                // Dismissing the dialogs and calling snackbarGone keeps this message from matching
                // the next call.
                dialogs.forEach { it.dismissNow() }
                snackbarGone()
                return true
            }
            Thread.sleep(150)
        }
        return false
    }

    @Test
    fun `a valid registration code creates the account on the server and opens the onboarding to verify the email`() {
        openSignUp()
        fill("123-AG", "lucia@example.com", "Segura#2024")
        // Polls up to 60 rounds until Robolectric records a started activity; the !! fails the
        // test if none starts.
        val next = (0 until 60).firstNotNullOfOrNull {
            idle(Duration.ofMillis(500)); Thread.sleep(150); shadowOf(screen).nextStartedActivity
        }!!
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("extra_verify_email", false))
        val user = server.rest.users.values.single { it.email == "lucia@example.com" }
        assertEquals("123-AG", user.signUpCode)
        assertEquals(user.uid, server.rest.signUpCodes["123-AG"]?.registeredUid)
    }

    @Test
    fun `the form's rules are checked in order before anything is sent`() {
        openSignUp()
        val strong = "Segura#2024"
        // Each fill fixes the previous fault and breaks only the next rule, so every expected
        // message also proves that the earlier checks passed. " 12-A" fails first on its leading
        // space, and "1-" fails on length, with 3 as the minimum the message names.
        fill(" 12-A", "a@example.com", strong)
        assertTrue(shows(app.getString(R.string.message_error_invalid_user_spaces)))
        fill("1-", "a@example.com", strong)
        assertTrue(shows(app.getString(R.string.message_error_invalid_user, 3)))
        fill("1234-AG", "a@example.com", strong)
        assertTrue(shows(app.getString(R.string.error_bad_pattern_code)))
        fill("123-AG", "a@example", strong)
        assertTrue(shows(app.getString(R.string.message_error_invalid_email_sign_up)))
        fill("123-AG", "a@example.com", "abc")
        assertTrue(shows(app.getString(R.string.message_error_invalid_password)))
        fill("123-AG", "a@example.com", "segura2024")
        assertTrue(shows(app.getString(R.string.message_error_invalid_password_level)))
        fill("123-AG", "a@example.com", strong, confirm = "Segura#2025")
        assertTrue(shows(app.getString(R.string.message_invalid_password_confirm)))
        fill("123-AG", "a@example.com", strong, ticks = false)
        assertTrue(shows(app.getString(R.string.message_check_terms_and_conditions)))
        assertTrue(server.rest.users.values.none { it.email == "a@example.com" })
    }

    @Test
    fun `the server refuses unknown, expired and used registration codes`() {
        openSignUp()
        // Each of these codes is expected to draw its own server error, and no account may be
        // created.
        fill("555-QQ", "b@example.com", "Segura#2024")
        assertTrue(shows(app.getString(R.string.error_invalid_code_sign_up)))
        fill("0-AB", "b@example.com", "Segura#2024")
        assertTrue(shows(app.getString(R.string.error_expired_code_sign_up)))
        fill("9-ZZ", "b@example.com", "Segura#2024")
        assertTrue(shows(app.getString(R.string.error_already_register_code_sign_up)))
        assertTrue(server.rest.users.values.none { it.email == "b@example.com" })
    }
}
