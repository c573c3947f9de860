/*
 * Opens the forgot-password screen from sign-in and submits emails through the same email field
 * and button ids the sign-in screen uses. A known account gets the sent message, and a malformed
 * or unknown email gets the matching error.
 */
package com.welvavo.sosmex.ui.login.forgotpassword

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.login.SignInActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration

class ForgotPasswordTest : AppTest() {

    private lateinit var screen: Activity

    private fun requestReset(email: String) {
        screen.requireViewById<EditText>(R.id.etEmailSignIn).setText(email)
        screen.requireViewById<View>(R.id.btnSignIn).performClick()
    }

    /**
     * Polls up to 20 times with 500 ms of looper time each, so a message has 10 s to show. Once it
     * shows, the snackbar is waited out so a later check isn't fooled by it.
     */
    private fun shows(text: String): Boolean = (0 until 20).any {
        idle(Duration.ofMillis(500))
        texts(screen.window.decorView).contains(text)
    }.also { if (it) snackbarGone() }

    private fun openForgotPassword() {
        screen = launch(Intent(app, SignInActivity::class.java))
        screen.requireViewById<View>(R.id.tvForgotPassword).performClick()
        idle()
    }

    @Test
    fun `a known account's email gets the reset mail`() {
        // The account exists, but nobody stays signed in.
        FirebaseAuth.getInstance().apply { createUserWithEmailAndPassword("rosa@example.com", "Clave#2024"); signOut() }
        openForgotPassword()
        requestReset("rosa@example.com")
        assertTrue(shows(app.getString(R.string.message_send_password_to_email)))
    }

    @Test
    fun `a malformed or unknown email is refused`() {
        openForgotPassword()
        requestReset("rosa@")
        assertTrue(shows(app.getString(R.string.message_error_invalid_email)))
        requestReset("nadie@example.com")
        assertTrue(shows(app.getString(R.string.error_login_user_not_found)))
    }
}
