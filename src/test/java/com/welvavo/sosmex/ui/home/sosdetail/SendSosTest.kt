/*
 * Exercises sending an SOS from home. sendSos stores the user's phone, opens home with two
 * contacts and slides SOS. It then launches the detail activity that the slide starts, lets the
 * countdown run and gives a GPS fix, with a hook to change the server before the fix. Each test
 * waits on the server's alert list, runs SOSService to send the texts and reads SmsShadow's
 * outbox, or checks the dialog and result event that an error leads to. The last two tests check
 * the conditions that stop an SOS before the detail screen opens.
 */
package com.welvavo.sosmex.ui.home.sosdetail

import android.app.AlarmManager
import android.content.Context
import com.ncorti.slidetoact.SlideToActView
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.sos.SOSService
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.ui.home.HomeAppTest
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.SmsShadow
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Sending an SOS, and its outcomes. */
class SendSosTest : HomeAppTest() {

    /**
     * Each contact is name, number and country code. The server gets the code joined in front
     * ("52" + "2229876543" = "522229876543"), while the texts go to the bare number.
     */
    private val contacts = listOf(ContactEntity("Luz", "2229876543", "52"), ContactEntity("Eva", "2225550101", "52"))

    private fun slideSos(home: NewHomeActivity) {
        home.requireViewById<SlideToActView>(R.id.slideSos).completeSlider()
        idle()
    }

    /** Slides SOS on home, lets the countdown run out and gives the location fix. */
    private fun sendSos(beforeFix: () -> Unit = {}): AlertDetailActivity {
        // A stored user phone lets the slide go on to the alert; without it, SOS asks for a test
        // first, as a test below shows.
        prefs().edit().putString("pref_user_phone", "522221234567").commit()
        val home = signedInHome(contacts = contacts)
        slideSos(home)
        // Robolectric records the started intent without creating the activity, so launch brings
        // it up.
        val detail = launch(shadowOf(home).nextStartedActivity) as AlertDetailActivity
        assertTrue(texts(detail.window.decorView).contains("Cancelar alerta"))
        idle(Duration.ofSeconds(11))
        // The hook runs after the countdown and before the fix, so its server changes are in place
        // before the location arrives.
        beforeFix()
        fix(19.0433, -98.1981)
        return detail
    }

    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun `sliding SOS counts down, records the alert on the server, texts every contact and reports success`() {
        val detail = sendSos()
        until { alerts().isNotEmpty() }
        // SOSService is run by hand after the alert has reached the server, and only then is the
        // outbox read.
        runService(SOSService::class.java)

        val alert = alerts().single()
        assertEquals(listOf("522229876543", "522225550101"), alert.phones)
        assertEquals(false to 19.0433, alert.isTest to alert.lat)
        assertEquals(listOf("2229876543", "2225550101"), SmsShadow.outbox.map { it.first })
        assertEquals(
            "SOSMex: Ana dice: Estoy en peligro, necesito ayuda.. Descarga la app: https://sosmex.example/app " +
                "http://maps.google.com/maps?q=(19.0433,-98.1981)", SmsShadow.outbox.first().second
        )
        // The success dialog closes by itself; then the survey alarm is set and the screen closes.
        until { detail.isFinishing }
        assertTrue(dialogTexts().contains("Alerta enviada"))
        assertNotNull(shadowOf(detail.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm)
    }

    @Test
    fun `the server answering 422 (max activations) shows success, then the max-activations dialog, and the texts still go`() {
        val detail = sendSos {
            // Five alerts today already.
            val uid = serverUser().uid
            // Using the same uid and the current time makes these alerts count against this user,
            // so the server refuses the next one.
            repeat(5) { server.rest.alerts += RestStandIn.Alert(100L + it, uid, listOf("1"), false, 0.0, 0.0, System.currentTimeMillis()) }
        }
        until { detail.emergencyResultHandler.lastEvent?.name == "REACHED_MAX_ACTIVATIONS" }
        runService(SOSService::class.java)
        // Compared as a set, because the order of these texts isn't checked here.
        assertEquals(setOf("2229876543", "2225550101"), SmsShadow.outbox.map { it.first }.toSet())
        until { dialogTexts().contains("Llegaste al máximo de activaciones.") }
    }

    @Test
    fun `the server's 401 (unknown or unpaid user) shows the upgrade prompt`() {
        // Removing the user from the server's map makes it answer 401 to the alert.
        val detail = sendSos { server.rest.users.remove(serverUser().uid) }
        until { ShadowDialog.getLatestDialog()?.let { dialogTexts().contains("Esta función es premium.") } == true }
        assertEquals("UNAUTHORIZED", detail.emergencyResultHandler.lastEvent?.name)
    }

    @Test
    fun `without the user's phone SOS asks for a test first`() {
        val home = signedInHome(contacts = contacts)
        slideSos(home)
        assertTrue(dialogTexts().contains("Aún no has probado la alerta. Pruébala primero."))
        // No started intent means the detail screen never opened.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun `without contacts SOS asks to add them and sends nothing`() {
        prefs().edit().putString("pref_user_phone", "522221234567").commit()
        val home = signedInHome()
        slideSos(home)
        assertTrue(dialogTexts().contains("Agrega contactos para enviar la alerta."))
        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(alerts().isEmpty())
    }
}
