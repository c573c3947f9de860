/*
 * Tests the alert-message screen opened from the drawer, using HomeAppTest's signedInHome, menu,
 * serverUser, prefs and until helpers. A saved message must reach the server and
 * pref_emergency_message and show a confirmation. An empty message only shows an error. A message
 * the server refuses clears the field, shows a refusal and is saved nowhere.
 */
package com.welvavo.sosmex.ui.home.customalert

import android.view.View
import android.widget.EditText
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.HomeAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Edit the emergency message. */
class CustomAlertTest : HomeAppTest() {

    @Test
    fun `the drawer's alert message shows the server's message and saves a new one there and on the device`() {
        val home = signedInHome(message = "Ayuda, por favor")
        menu(home, "Mensaje de alerta")
        val field = home.requireViewById<EditText>(R.id.etConfigurationAlert)
        // The field is filled from the server asynchronously, so its text is polled.
        until { field.text.toString() == "Ayuda, por favor" }

        field.setText("Me siguen, llama a la policía")
        home.requireViewById<View>(R.id.btnSendTest).performClick()
        // The server, the preference and the confirmation are each polled on their own, since they
        // can arrive at different times.
        until { serverUser().message == "Me siguen, llama a la policía" }
        until { prefs().getString("pref_emergency_message", null) == "Me siguen, llama a la policía" }
        until { texts(home.window.decorView).contains("Mensaje guardado.") }
    }

    @Test
    fun `an empty message and one the server refuses (409) are not saved`() {
        val home = signedInHome()
        menu(home, "Mensaje de alerta")
        val field = home.requireViewById<EditText>(R.id.etConfigurationAlert)
        field.setText("")
        home.requireViewById<View>(R.id.btnSendTest).performClick()
        idle()
        assertTrue(texts(home.window.decorView).contains("El mensaje de alerta no puede estar vacío."))
        snackbarGone()

        field.setText("eres un idiota")
        home.requireViewById<View>(R.id.btnSendTest).performClick()
        until { texts(home.window.decorView).contains("El mensaje contiene palabras no permitidas.") }
        // After the server's refusal the field is emptied.
        assertEquals("", field.text.toString())
        assertEquals(null, serverUser().message)
        assertEquals(null, prefs().getString("pref_emergency_message", null))
    }
}
