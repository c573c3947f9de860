/*
 * Checks the help screen reached from the home menu. Each of its three call buttons must start a
 * dial intent with its own number, not place a call. The institutions list must hold three
 * entries, and tapping the first one shows its description.
 */
package com.welvavo.sosmex.ui.home.help

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.feed.openHome
import com.welvavo.sosmex.ui.home.feed.openMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NeedHelpTest : AppTest() {

    @Test
    fun `need help dials the police, the women's line and the shelters, and shows an institution`() {
        val home = openHome()
        openMenu(home, "Necesito ayuda")
        // The buttons are clicked in list order, and the activity each one starts is read right
        // after its click, so `dialed` lines up item for item with the expected numbers.
        val dialed = listOf(R.id.buttonCallPolice, R.id.buttonCallCg, R.id.buttonCallRnr).map {
            home.requireViewById<View>(it).performClick()
            shadowOf(home).nextStartedActivity.also { call -> assertEquals(Intent.ACTION_DIAL, call.action) }.dataString
        }
        assertEquals(listOf("tel:911", "tel:5556581111", "tel:8008224460"), dialed)

        val institutions = home.requireViewById<RecyclerView>(R.id.rvInstitutions)
        assertEquals(3, institutions.adapter!!.itemCount)
        institutions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertTrue(texts(home.window.decorView).contains("Orientación psicológica y legal gratuita para mujeres, las 24 horas."))
    }
}
