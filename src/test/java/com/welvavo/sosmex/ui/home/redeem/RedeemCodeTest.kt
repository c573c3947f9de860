/*
 * Tests the rewards screen opened from the home menu's Premios entry. It covers redeeming a
 * promotion code, refusing an empty or unknown code, and the invitation panel's store review link.
 * `redeemScreen` opens the code form from a new user's home, and `redeem` presses its button and
 * idles. `unpaid()` clears any `BillingClient.paidAccount` a test set.
 */
package com.welvavo.sosmex.ui.home.redeem

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class RedeemCodeTest : AppTest() {

    @After
    fun unpaid() {
        BillingClient.paidAccount = null
    }

    @Test
    fun `a promo code from the rewards screen buys the plan the server names`() {
        BillingClient.paidAccount = BillingClient.PaidAccount(mapOf("premium_monthly_subscription" to 49_000_000))
        val home = redeemScreen()
        // The trailing space must not stop the code from matching.
        home.requireViewById<EditText>(R.id.etRedeemCode).setText("apoyo ")
        redeem(home)
        until { ShadowToast.getTextOfLatestToast() == "Compra realizada." }

        // The server names the monthly plan for this code, and the bought plan must appear both on
        // the user's server record and in preferences.
        assertEquals("premium_monthly_subscription", server.rest.users[uid()]!!.sku)
        assertEquals("premium_monthly_subscription", prefs().getString("pref_type_suscription", null))
        assertEquals("Compra realizada.", ShadowToast.getTextOfLatestToast())
        // A successful redeem closes the code fragment.
        assertTrue(home.supportFragmentManager.fragments.none { it is RedeemCodeFragment })
    }

    @Test
    fun `an empty or unknown code is refused`() {
        val home = redeemScreen()
        // Pressed with the field empty, the message is expected right after idling, without
        // waiting on the server.
        redeem(home)
        assertTrue(texts(home.window.decorView).contains("Escribe un código de promoción."))
        snackbarGone()

        home.requireViewById<EditText>(R.id.etRedeemCode).setText("regalo")
        redeem(home)
        until { texts(home.window.decorView).contains("El código no es válido.") }
        // A refused code leaves the user's plan unset on the server.
        assertTrue(server.rest.users[uid()]!!.sku == null)
    }

    @Test
    fun `the rewards invitation shows the three-month plan alone, which offers a review on the store`() {
        val buttons = setOf("Un mes", "Tres meses", "Seis meses", "Invitar", "Ver historial", "Compartir historia", "Calificar")
        // Registering a store activity that handles `market` links lets the review intent resolve.
        val store = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        val home = homeOfNewUser()
        menu(home, "Premios")
        click(home.window.decorView, "Invitar amigas")
        // Of the known reward buttons, only Calificar is found in the panel around
        // `lyMonthsReward`.
        assertEquals(listOf("Calificar"), texts(home.requireViewById<View>(R.id.lyMonthsReward).parent as View).filter { it in buttons })
        click(home.window.decorView, "Calificar")
        val review = shadowOf(home).nextStartedActivity
        assertEquals("market://details?id=${app.packageName}", review.dataString)
    }

    private fun redeemScreen(): NewHomeActivity {
        val home = homeOfNewUser()
        menu(home, "Premios")
        click(home.window.decorView, "Tengo un código")
        return home
    }

    private fun redeem(home: NewHomeActivity) {
        home.requireViewById<View>(R.id.btnRedeemCode).performClick()
        idle()
    }

    private fun uid() = FirebaseAuth.getInstance().currentUser!!.uid

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)
}
