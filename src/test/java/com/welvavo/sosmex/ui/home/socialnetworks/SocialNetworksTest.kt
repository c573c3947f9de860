/*
 * Opens the social networks sheet from home's menu. For each of three networks in order, it taps
 * the item found by its content description, checks that the sheet has closed and that an
 * ACTION_VIEW intent was started, and keeps that intent's URL.
 */
package com.welvavo.sosmex.ui.home.socialnetworks

import android.content.Intent
import android.view.View
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.ui.home.feed.dialogView
import com.welvavo.sosmex.ui.home.feed.openHome
import com.welvavo.sosmex.ui.home.feed.openMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SocialNetworksTest : AppTest() {

    @Test
    fun `social networks opens the chosen network's page and closes`() {
        val home = openHome()
        openMenu(home, "Redes sociales")
        val opened = listOf("Facebook", "Instagram", "LinkedIn").map { network ->
            if (home.supportFragmentManager.fragments.none { it is SocialNetworksBottomSheetDialog }) openMenu(home, "Redes sociales")
            val views = ArrayList<View>()
            dialogView(home).findViewsWithText(views, network, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            views.single().performClick()
            idle()
            assertTrue(home.supportFragmentManager.fragments.none { it is SocialNetworksBottomSheetDialog })
            // The map collects each started intent's data URL, in the list's order, for the
            // comparison below.
            shadowOf(home).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString
        }
        assertEquals(listOf("https://www.facebook.com/", "https://www.instagram.com/", "https://www.linkedin.com/"), opened)
    }
}
