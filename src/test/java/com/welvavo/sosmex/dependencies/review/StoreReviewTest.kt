/*
 * Checks when home asks for a store review, with user_already_test_sos and app_opens preset before
 * a new user's home opens. A stored false under review_pending means the review was asked for and
 * done. An absent key means it was never asked for.
 */
package com.welvavo.sosmex.dependencies.review

import androidx.preference.PreferenceManager
import com.welvavo.sosmex.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Home asks for a store review when the rate-app rule says so. */
class StoreReviewTest : AppTest() {

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun openHome(testedSos: Boolean, appOpens: Int) =
        homeOfNewUser { putBoolean("user_already_test_sos", testedSos).putInt("app_opens", appOpens) }

    @Test
    fun `home asks for a store review once the user tested the SOS, and the review ends done`() {
        openHome(testedSos = true, appOpens = 1)
        assertEquals(false, prefs().all["review_pending"])
    }

    @Test
    fun `without a test SOS home asks only on every fifth open`() {
        openHome(testedSos = false, appOpens = 1)
        assertFalse(prefs().contains("review_pending"))
        // With app_opens preset to 4 home asks, where a preset of 1 did not.
        openHome(testedSos = false, appOpens = 4)
        assertEquals(false, prefs().all["review_pending"])
    }
}
