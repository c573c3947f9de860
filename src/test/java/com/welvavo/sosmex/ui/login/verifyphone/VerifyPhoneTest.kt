/*
 * Tests the phone check in VerifyActivity: the app sends a number, the server texts a PIN, and the
 * PIN comes back either through an SMS Retriever broadcast or typed into pvOtp. The server object
 * under server.rest keeps the user's phone fields and an outbox of sent texts, from which lastPin
 * reads the code the app expects. settle drives the looper with real pauses between rounds and
 * stops early once its condition holds; shows builds on it to wait for a message.
 */
package com.welvavo.sosmex.ui.login.verifyphone

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.login.VerifyActivity
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeFlow
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeVerify
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class VerifyPhoneTest : AppTest() {

    private lateinit var screen: Activity
    private lateinit var user: RestStandIn.User

    /** A signed-in user the server knows, on the phone screen as home opens it. */
    private fun openVerification() {
        // The time in nanoseconds makes each account email unique.
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("${System.nanoTime()}@example.com", "Clave#2024").result.user!!.uid
        // The server record shares the account's uid, so the app's phone calls change this object
        // and its fields can be asserted.
        user = RestStandIn.User(uid).also { server.rest.users[uid] = it }
        screen = launch(Intent(app, VerifyActivity::class.java)
            .putExtra(VerifyActivity.TYPE_FLOW, TypeFlow.HomeFlow).putExtra(VerifyActivity.TYPE_VERIFY, TypeVerify.Phone))
    }

    private fun settle(until: () -> Boolean = { false }) {
        // Up to 60 rounds of 500 ms looper time plus a 250 ms real sleep. With the default
        // condition it never returns early and runs all 60 rounds.
        repeat(60) { idle(Duration.ofMillis(500)); if (until()) return; Thread.sleep(250) }
    }

    /**
     * settle returns nothing, so the text is looked up again once it ends.
     */
    private fun shows(text: String): Boolean { settle { texts(screen.window.decorView).contains(text) }; return texts(screen.window.decorView).contains(text).also { if (it) snackbarGone() } }

    private fun sendPhone(phone: String) {
        screen.requireViewById<EditText>(R.id.etPhone).setText(phone)
        screen.requireViewById<View>(R.id.btnSendVerifyPhone).performClick()
    }

    /**
     * Keeps only the digits of the last text sent, which assumes the PIN is the only number in it.
     */
    private fun lastPin() = server.rest.outbox.last().text.filter { it.isDigit() }

    @Test
    fun `home opens the phone check, as its own flow, for a phone the server has not verified`() {
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("${System.nanoTime()}@example.com", "Clave#2024").result.user!!.uid
        server.rest.users[uid] = RestStandIn.User(uid)
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_country_iso_service", "mx").apply()
        val home = org.robolectric.Robolectric.buildActivity(NewHomeActivity::class.java, Intent(app, NewHomeActivity::class.java)).setup().get()
        var check: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        settle {
            // Drains every start-for-result Robolectric recorded, skips whatever else home
            // started, and keeps the first one aimed at VerifyActivity.
            check = generateSequence { shadowOf(home).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == VerifyActivity::class.java.name }
            check != null
        }
        assertEquals(TypeFlow.HomeFlow.requestCode, check!!.requestCode)
        assertEquals(TypeVerify.Phone, check!!.intent.getSerializableExtra(VerifyActivity.TYPE_VERIFY))
    }

    @Test
    fun `the PIN of the SMS is read and verifies the phone`() {
        openVerification()
        sendPhone("2221234567")
        // requireViewById throws while pvOtp is absent, so runCatching turns its presence into the
        // wait condition.
        settle { runCatching { screen.requireViewById<View>(R.id.pvOtp) }.isSuccess }
        // The ten typed digits go out with +52 in front.
        assertEquals("+522221234567", server.rest.outbox.last().phone)
        // Imitates the SMS Retriever delivering the server's last text with a success status.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, server.rest.outbox.last().text))
        settle { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(user.phoneVerified)
        // The server keeps the number without its plus sign.
        assertEquals("+522221234567", "+" + user.phone)
    }

    @Test
    fun `a malformed phone, a short or wrong PIN are refused, and the PIN sent again, typed, verifies the phone`() {
        openVerification()
        sendPhone("12")
        assertTrue(shows(app.getString(R.string.error_invalid_verify_phone)))
        sendPhone("2221234567")
        settle { runCatching { screen.requireViewById<View>(R.id.pvOtp) }.isSuccess }
        val pin = screen.requireViewById<EditText>(R.id.pvOtp)
        // Picks whichever of the two values differs from the real PIN, so the guess is surely
        // wrong.
        pin.setText(if (lastPin() == "000000") "111111" else "000000")
        screen.requireViewById<View>(R.id.buttonValidateOtp).performClick()
        assertTrue(shows(app.getString(R.string.error_otp_validation_failed)))
        assertFalse(user.phoneVerified)
        idle(Duration.ofSeconds(10))
        // A three-digit PIN must be refused as well.
        pin.setText("123")
        screen.requireViewById<View>(R.id.buttonValidateOtp).performClick()
        assertTrue(shows(app.getString(R.string.error_otp_validation_failed)))
        screen.requireViewById<View>(R.id.tvSendOtpAgain).performClick()
        assertTrue(shows(app.getString(R.string.message_otp_resent_again)))
        pin.setText("")
        // Digits go in one at a time, as typing would.
        lastPin().forEach { pin.append(it.toString()) }
        screen.requireViewById<View>(R.id.buttonValidateOtp).performClick()
        settle { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(user.phoneVerified)
    }
}
