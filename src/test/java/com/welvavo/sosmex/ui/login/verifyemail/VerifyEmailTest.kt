/*
 * Tests the email check that OnBoardingActivity opens through VerifyActivity when it is started
 * with extra_verify_email. openVerification creates and signs in a password account, lets the
 * onboarding request VerifyActivity for a result, and launches that request by hand. The tests
 * then act on verify and hand its result back to onBoarding themselves, because Robolectric
 * records started activities and results but does not deliver them.
 */
package com.welvavo.sosmex.ui.login.verifyemail

import android.app.Activity
import android.view.View
import androidx.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.login.SignInActivity
import com.welvavo.sosmex.ui.login.VerifyActivity
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class VerifyEmailTest : AppTest() {

    private lateinit var onBoarding: Activity
    private lateinit var verify: Activity
    private lateinit var uid: String

    /** A new password account, signed in, on the onboarding that asks for its email to be verified. */
    private fun openVerification() {
        // Reading result right away needs a completed Task; an unfinished one throws.
        uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("eva@example.com", "Clave#2024").result.user!!.uid
        onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java,
            android.content.Intent(app, OnBoardingActivity::class.java).putExtra("extra_verify_email", true)).setup().get()
        idle()
        val request = shadowOf(onBoarding).nextStartedActivityForResult
        assertEquals(VerifyActivity::class.java.name, request.intent.component?.className)
        // Built from the very intent the onboarding sent, so it carries the same extras.
        verify = Robolectric.buildActivity(VerifyActivity::class.java, request.intent).setup().get()
        idle()
    }

    /**
     * Up to 10 rounds of 500 ms looper time. It stops at the first match and calls snackbarGone
     * only when the text was found.
     */
    private fun shows(text: String): Boolean = (0 until 10).any {
        idle(Duration.ofMillis(500))
        texts(verify.window.decorView).contains(text)
    }.also { if (it) snackbarGone() }

    @Test
    fun `a verified email lets the onboarding go on`() {
        openVerification()
        val store = app.getSharedPreferences("com.google.firebase.auth.accounts", 0)
        // Sets emailVerified to true in the account JSON stored under account_<uid>, so the next
        // check reads the email as verified.
        store.edit().putString("account_$uid", JSONObject(store.getString("account_$uid", null)!!).put("emailVerified", true).toString()).apply()
        verify.requireViewById<View>(R.id.btnVerifyEmail).performClick()
        idle()
        assertTrue(verify.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        shadowOf(onBoarding).receiveResult(android.content.Intent(app, VerifyActivity::class.java), Activity.RESULT_OK, null)
        idle()
        assertEquals(View.VISIBLE, onBoarding.requireViewById<View>(R.id.viewPager).visibility)
        // The default here is true, so false means a false value was stored, which shows the flag
        // was cleared.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_require_validate_email", true))
    }

    @Test
    fun `an unverified email is told so, the mail can be sent again, and cancelling signs out`() {
        openVerification()
        // The default here is false, so true means the flag was stored when the check was asked
        // for.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_require_validate_email", false))
        verify.requireViewById<View>(R.id.btnVerifyEmail).performClick()
        assertTrue(shows(app.getString(R.string.message_email_not_verified_yet)))
        verify.requireViewById<View>(R.id.tvVerifyEmailAgain).performClick()
        assertTrue(shows(app.getString(R.string.message_success_send_verify_email)))
        verify.requireViewById<View>(R.id.btnCancelVerifyEmail).performClick()
        idle()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(verify).resultCode)
        assertNull(FirebaseAuth.getInstance().currentUser)
        shadowOf(onBoarding).receiveResult(android.content.Intent(app, VerifyActivity::class.java), Activity.RESULT_CANCELED, null)
        idle()
        // After a cancelled check, the onboarding sends the user back to sign-in.
        assertEquals(SignInActivity::class.java.name, shadowOf(onBoarding).nextStartedActivity?.component?.className)
    }
}
