/*
 * Tests the premium plans screen reached from the home menu. `BillingClient.paidAccount` sets
 * which SKUs the account can pay for and which it already owns, and `unpaid()` clears it after
 * each test. A purchase or a restored plan must reach three places: the server's purchase list for
 * the signed-in user, the `pref_type_suscription` preference, and, for the restore, the drawer's
 * subscription label. With no paying account the cards read free, and a click buys nothing.
 */
package com.welvavo.sosmex.ui.home.purchase

import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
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
import java.time.Duration

class PurchaseTest : AppTest() {

    @After
    fun unpaid() {
        BillingClient.paidAccount = null
    }

    @Test
    fun `a user who can pay buys a plan from the menu and the server and home know it`() {
        BillingClient.paidAccount = BillingClient.PaidAccount(mapOf("premium_annual_subscription" to 499_000_000))
        val home = homeOfNewUser()
        val purchase = openPremium(home)
        val card = card(purchase, "premium_annual_subscription")
        // The card must offer to subscribe and show a price beginning with $499; the first
        // argument prints the card's texts if the check fails.
        assertTrue(texts(card).toString(), texts(card).contains("Suscribirme") && texts(card).any { it.startsWith("$499") })
        card.requireViewById<View>(R.id.btnAddSuscription).performClick()
        // Both the recorded purchase and the purchase screen finishing are awaited before the
        // assertions.
        until { bought().isNotEmpty() && purchase.isFinishing }

        val bought = bought().single()
        assertEquals("premium_annual_subscription", bought.get("sku").asString)
        assertTrue(bought.get("isPurchase").asBoolean)
        assertEquals("Compra realizada.", ShadowToast.getTextOfLatestToast())
        assertEquals("premium_annual_subscription", prefs().getString("pref_type_suscription", null))
    }

    @Test
    fun `an owned plan is restored on home`() {
        BillingClient.paidAccount = BillingClient.PaidAccount(
            mapOf("premium_monthly_subscription" to 49_000_000), ownedSkus = listOf("premium_monthly_subscription")
        )
        val home = homeOfNewUser()
        // No menu action is taken: an owned SKU alone must lead home to report it to the server.
        until { bought().isNotEmpty() }

        assertEquals("premium_monthly_subscription", home.requireViewById<TextView>(R.id.tvUserSubscriptionNav).text)
        assertEquals("premium_monthly_subscription", bought().single().get("sku").asString)
        assertEquals("premium_monthly_subscription", prefs().getString("pref_type_suscription", null))
    }

    @Test
    fun `without a Play account that pays the plans show and nothing can be bought`() {
        val purchase = openPremium(homeOfNewUser())
        // The explanation dialog is present once when the screen opens.
        val explain = purchase.supportFragmentManager.fragments.filterIsInstance<ExplainPurchaseDialog>().single()
        assertTrue(texts(explain.requireView()).contains("Con premium tienes más contactos, más tiempo de audio y rutas más largas."))
        val card = card(purchase, "premium_annual_subscription")
        assertTrue(texts(card).contains("Gratis"))
        card.requireViewById<View>(R.id.btnAddSuscription).performClick()
        idle()

        assertTrue(bought().isEmpty())
        // The plan stays freemium, and the purchase screen stays open.
        assertEquals("freemium_subscription", prefs().getString("pref_type_suscription", null))
        assertTrue(!purchase.isFinishing)
    }

    private fun openPremium(home: NewHomeActivity): PurchaseActivity {
        menu(home, "Hazte premium")
        return launch(shadowOf(home).nextStartedActivity) as PurchaseActivity
    }

    private fun card(purchase: PurchaseActivity, title: String): View {
        val list = purchase.requireViewById<RecyclerView>(R.id.rvPurchaseProducts)
        return scrollTo(list, title)!!
    }

    /** What the server was told this user bought. */
    private fun bought() = server.rest.purchases.filter { it.get("firebaseId").asString == FirebaseAuth.getInstance().currentUser?.uid }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)

    /** The item of [list] that shows [text], scrolled into view. */
    private fun scrollTo(list: RecyclerView, text: String): View? = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
        list.scrollToPosition(i)
        idle(Duration.ofMillis(50))
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, text) != null }
    }
}
