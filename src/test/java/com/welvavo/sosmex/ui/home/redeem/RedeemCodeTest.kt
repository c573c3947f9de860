package com.welvavo.sosmex.ui.home.redeem

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.standin.RestStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class RedeemCodeTest : AppTest() {

    @After
    fun unpaid() {
        BillingClient.paidAccount = null
    }

    @Test
    fun `a promo code from the rewards screen buys the plan the server names`() {
        BillingClient.paidAccount = BillingClient.PaidAccount(mapOf("premium_monthly_subscription" to 49_000_000))
        val home = redeemScreen()
        home.requireViewById<EditText>(R.id.etRedeemCode).setText("apoyo ")
        redeem(home)
        until { ShadowToast.getTextOfLatestToast() == "Compra realizada." }

        assertEquals("premium_monthly_subscription", server.rest.users[uid()]!!.sku)
        assertEquals("premium_monthly_subscription", prefs().getString("pref_type_suscription", null))
        assertEquals("Compra realizada.", ShadowToast.getTextOfLatestToast())
        assertTrue(home.supportFragmentManager.fragments.none { it is RedeemCodeFragment })
    }

    @Test
    fun `an empty or unknown code is refused`() {
        val home = redeemScreen()
        redeem(home)
        assertTrue(texts(home.window.decorView).contains("Escribe un código de promoción."))

        home.requireViewById<EditText>(R.id.etRedeemCode).setText("regalo")
        redeem(home)
        until { texts(home.window.decorView).contains("El código no es válido.") }
        assertTrue(server.rest.users[uid()]!!.sku == null)
    }

    @Test
    fun `the rewards invitation offers a review on the store`() {
        val store = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        val home = signedInHome()
        menu(home, "Premios")
        click(home.window.decorView, "Invitar amigas")
        click(home.window.decorView, "Calificar")
        val review = shadowOf(home).nextStartedActivity
        assertEquals("market://details?id=${app.packageName}", review.dataString)
    }

    private fun redeemScreen(): NewHomeActivity {
        val home = signedInHome()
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

    /** A user signed up (Firebase stand-in + server) who finished the intro, at home. */
    private fun signedInHome(): NewHomeActivity {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana${System.nanoTime()}@example.com", "Secreta-123").result.user!!
        server.rest.users[user.uid] = RestStandIn.User(user.uid).apply { email = user.email; phoneVerified = true }
        prefs().edit().putBoolean("pref_intro_show", true).commit()
        return launch(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
    }

    /** Opens the drawer and taps the entry [text], scrolling the list to it. */
    private fun menu(home: NewHomeActivity, text: String) {
        home.requireViewById<View>(R.id.toolbarActionMenu).performClick()
        val list = home.requireViewById<RecyclerView>(R.id.rvMenu)
        val item = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            idle(Duration.ofMillis(50))
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, text) != null }
        }
        click(item, text)
    }

    private fun click(root: View, text: String) {
        var view: View? = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun until(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            idle(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        error("timed out")
    }
}
