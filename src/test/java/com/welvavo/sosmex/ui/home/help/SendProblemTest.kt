/*
 * Drives the help request form, which opens from two buttons on the help screen. `openForm`
 * reaches the form through the home menu. `fill` sets the five text fields, picks a state from the
 * state dialog and ticks the terms box. It then idles so the send button's enabled state reflects
 * the input. The tests check what the server recorded, when send turns on, and which validation
 * messages stop a request.
 */
package com.welvavo.sosmex.ui.home.help

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.feed.dialogView
import com.welvavo.sosmex.ui.home.feed.openHome
import com.welvavo.sosmex.ui.home.feed.openMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SendProblemTest : AppTest() {

    private fun openForm(button: Int): Activity {
        val home = openHome()
        openMenu(home, "Necesito ayuda")
        home.requireViewById<View>(button).performClick()
        idle()
        return home
    }

    private fun Activity.fill(name: String, phone: String, email: String, age: String, message: String) {
        mapOf(R.id.etFullName to name, R.id.etPhone to phone, R.id.etEmail to email, R.id.etAge to age, R.id.etMessage to message)
            .forEach { (id, text) -> requireViewById<EditText>(id).setText(text) }
        requireViewById<View>(R.id.etState).performClick()
        val states = ShadowDialog.getLatestDialog() as AlertDialog
        // The row at position 20 is the one the first test reads back as Puebla, so a reordered
        // state list fails there.
        states.listView.performItemClick(null, 20, 20L) // Puebla
        states.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        requireViewById<View>(R.id.acceptTermsCheckbox).performClick()
        idle()
    }

    @Test
    fun `the psychological help form sends the request to the institutions`() {
        val home = openForm(R.id.buttonPsychologicalHelp)
        home.fill("Ana López", "2221234567", "ana@mail.mx", "30", "Necesito hablar con alguien")
        assertEquals("Puebla", home.requireViewById<EditText>(R.id.etState).text.toString())
        home.requireViewById<View>(R.id.buttonSendProblem).apply { assertTrue(isEnabled) }.performClick()

        // The request may be recorded after the click returns, so the test waits for it;
        // `single()` then also fails if more than one was sent.
        until { server.rest.helpRequests.isNotEmpty() }
        val sent = server.rest.helpRequests.single()
        // The form opened by the psychological help button is sent with type P, and the remaining
        // keys are matched as the server received them.
        assertEquals("P", sent["type_help"].asString)
        assertEquals("Ana López", sent["name"].asString)
        assertEquals(30, sent["age"].asInt)
        assertEquals("Puebla", sent["state"].asString)
        assertEquals("Necesito hablar con alguien", sent["addtional_comments"].asString)
        // `runCatching` treats a failing `dialogView` lookup, as while no dialog is up yet, as not
        // yet sent.
        until { runCatching { texts(dialogView(home)).contains("Enviado") }.getOrDefault(false) }
    }

    @Test
    fun `the phone, filled last, completes the form and turns send on`() {
        val home = openForm(R.id.buttonPsychologicalHelp)
        home.fill("Ana López", "", "ana@mail.mx", "30", "Necesito hablar con alguien")
        val send = home.requireViewById<View>(R.id.buttonSendProblem)
        // With only the phone empty the form keeps send off, so changing the phone alone must
        // re-evaluate the form.
        assertFalse(send.isEnabled)
        home.requireViewById<EditText>(R.id.etPhone).setText("2221234567")
        idle()
        assertTrue(send.isEnabled)
    }

    @Test
    fun `the legal advice form keeps send off under 14 and refuses a bad email or phone`() {
        val home = openForm(R.id.buttonLegalAdvice)
        val send = home.requireViewById<View>(R.id.buttonSendProblem)
        // Age 13 keeps send off even with every other field filled. The email without a dot is
        // reported only after the age is fixed and send is pressed.
        home.fill("Ana López", "2221234567", "ana@mail", "13", "Necesito asesoría")
        assertFalse(send.isEnabled)

        home.requireViewById<EditText>(R.id.etAge).setText("16")
        idle()
        send.performClick()
        until { texts(home.window.decorView).contains("Escribe un correo válido.") }
        // The first error must be gone before the next check, so that its text is not taken for
        // the next one.
        snackbarGone()

        home.requireViewById<EditText>(R.id.etEmail).setText("ana@mail.mx")
        home.requireViewById<EditText>(R.id.etPhone).setText("12")
        send.performClick()
        until { texts(home.window.decorView).contains("El número de teléfono no es correcto.") }
        // Both refusals happen before anything is sent, so the server holds no request.
        assertTrue(server.rest.helpRequests.isEmpty())
    }
}
