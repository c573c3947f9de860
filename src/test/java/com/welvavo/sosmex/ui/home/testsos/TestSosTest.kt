/*
 * Tests the SOS self-test from home's test slider; sendTest types a phone, presses send and
 * accepts the dialog that follows. A valid number leads to one test alert on the server and, after
 * SOSService runs, one text to that number. The phone is also stored with 52 in front and the test
 * is marked done. An empty or invalid number shows an error and sends nothing.
 */
package com.welvavo.sosmex.ui.home.testsos

import android.view.View
import android.widget.EditText
import com.ncorti.slidetoact.SlideToActView
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.sos.SOSService
import com.welvavo.sosmex.ui.home.HomeAppTest
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.SmsShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The SOS self-test to the user's own phone. */
class TestSosTest : HomeAppTest() {

    private fun sendTest(home: NewHomeActivity, phone: String) {
        home.requireViewById<EditText>(R.id.etPhone).setText(phone)
        home.requireViewById<View>(R.id.btnSendTest).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDialogAccept)!!.performClick()
        idle()
    }

    @Test
    fun `the test slider sends a test alert to the user's own phone and remembers the phone and the test`() {
        val home = signedInHome()
        home.requireViewById<SlideToActView>(R.id.slideTest).completeSlider()
        idle()
        sendTest(home, "2221234567")
        fix()
        until { alerts().isNotEmpty() }
        runService(SOSService::class.java)

        val alert = alerts().single()
        // The stored and posted phone is the typed one with 52 in front: "2221234567" becomes
        // "522221234567".
        assertEquals(true to listOf("522221234567"), alert.isTest to alert.phones)
        assertEquals("2221234567", SmsShadow.outbox.single().first)
        assertEquals("522221234567", prefs().getString("pref_user_phone", null))
        // The test flag is written after the send, so it is polled rather than read once.
        until { prefs().getBoolean("user_already_test_sos", false) }
        until { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Alerta enviada") }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("SOSMex envió tu alerta."))
    }

    @Test
    fun `an empty phone and one that isn't a valid number of the user's country are refused, nothing is sent`() {
        val home = signedInHome()
        home.requireViewById<SlideToActView>(R.id.slideTest).completeSlider()
        idle()
        sendTest(home, "")
        assertTrue(texts(home.window.decorView).contains("El número de teléfono no es correcto."))
        // The first error's snackbar must be gone, or the second check could see the same message
        // again.
        snackbarGone()
        sendTest(home, "12345")
        assertTrue(texts(home.window.decorView).contains("El número de teléfono no es correcto."))
        assertEquals("", prefs().getString("pref_user_phone", ""))
        assertTrue(alerts().isEmpty())
    }
}
