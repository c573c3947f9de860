/*
 * Tests what a signed-in user sees on home, using HomeAppTest's signedInHome, menu, texts and idle
 * helpers. They check the SOS fragment in the container, the bottom bar labels, the user name in
 * the drawer and the drawer's entries. A further test checks that the help-line entry starts a
 * phone call.
 */
package com.welvavo.sosmex.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.sos.SOSActiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home dashboard and drawer, and the women's help line. */
class NewHomeTest : HomeAppTest() {

    /**
     * Collects the drawer's entry texts, whether or not the rows were on screen at first.
     */
    private fun menuTexts(home: NewHomeActivity): List<String> {
        val list = home.requireViewById<RecyclerView>(R.id.rvMenu)
        // Each position is scrolled into view and the looper idled 50 ms so the RecyclerView binds
        // it, and the texts of every bound row are taken at each step. A row stays bound across
        // several scroll steps, so distinct() drops the repeats. It would also merge two entries
        // with the same text.
        return (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); idle(Duration.ofMillis(50)); texts(list) }.distinct()
    }

    @Test
    fun `home shows the dashboard, the user in the drawer and the configured menu without the test entry until a test`() {
        val home = signedInHome()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.ftContainer) is SOSActiveFragment)
        assertEquals(listOf("Foro", "Contactos"), texts(home.requireViewById(R.id.clBottomBar)))
        home.requireViewById<View>(R.id.toolbarActionMenu).performClick()
        idle()
        assertEquals("Ana", home.requireViewById<TextView>(R.id.tvUsernameNav).text.toString())
        val menu = menuTexts(home)
        // The list is the failure message, so a wrong count shows which entries were found.
        assertEquals(menu.toString(), 12, menu.size)
        assertTrue(menu.containsAll(listOf("Mensaje de alerta", "Mis lugares", "Necesito ayuda", "Cerrar sesión")))
        assertTrue("Probar alerta" !in menu)
    }

    @Test
    fun `the help line entry calls the configured number`() {
        val home = signedInHome()
        menu(home, "Línea de atención a mujeres")
        // nextStartedActivity removes the intent from the shadow's queue of started activities.
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:911", call.action to call.dataString)
    }
}
