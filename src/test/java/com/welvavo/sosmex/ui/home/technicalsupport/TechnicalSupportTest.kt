/*
 * Walks the technical support screen reached from home's menu. The contact button starts an
 * ACTION_SENDTO mail intent to the support address, the replay button starts OnBoardingActivity,
 * and the visible delete button adds DeleteAccountFragment.
 */
package com.welvavo.sosmex.ui.home.technicalsupport

import android.content.Intent
import android.view.View
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.feed.openHome
import com.welvavo.sosmex.ui.home.feed.openMenu
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountFragment
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TechnicalSupportTest : AppTest() {

    @Test
    fun `technical support mails support, replays the tutorial and leads to account deletion`() {
        val home = openHome()
        openMenu(home, "Soporte técnico")

        home.requireViewById<View>(R.id.btnContact).performClick()
        // Each nextStartedActivity call takes the intent off the shadow's list, so the next check
        // sees only the next button's intent.
        val mail = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:soporte@sosmex.example", mail.dataString)

        home.requireViewById<View>(R.id.btnReplayTutorial).performClick()
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        home.requireViewById<View>(R.id.btnDeleteAccount).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        // Unlike the two intents, the delete screen is a fragment, and the looper must run before
        // it is added.
        idle()
        assertTrue(home.supportFragmentManager.fragments.any { it is DeleteAccountFragment })
    }
}
