/*
 * Tests the settings screen, PreferencesActivity with its SosmexPreferencesFragment, for a user
 * that signedIn creates both on the account side and on the server. pref finds a setting by key,
 * choose imitates picking from a list, and dialog returns the view of the newest fragment of a
 * type. Results are read from the default shared preferences, the server's user record and what
 * Robolectric records as started.
 */
package com.welvavo.sosmex.ui.settings

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.SensorService
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.purchase.ExplainPurchaseDialog
import com.welvavo.sosmex.ui.home.purchase.InvitePurchaseDialog
import com.welvavo.sosmex.ui.home.purchase.PurchaseActivity
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeFragment
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class PreferencesTest : AppTest() {

    private lateinit var user: RestStandIn.User

    @Test
    fun `the settings from the home gear turn the user into a helper and keep the gender`() {
        signedIn()
        val home = launch(Intent(app, NewHomeActivity::class.java))
        home.requireViewById<View>(R.id.toolbarActionSettings).performClick()
        // The gear only records a start, so the settings screen is launched from that recorded
        // intent.
        val settings = launch(shadowOf(home).nextStartedActivity) as PreferencesActivity
        pref<Preference>(settings, "pref_become_helper").performClick()
        choose(settings, "pref_user_gender", "1")
        until { user.helper }

        assertEquals("Hombre", pref<Preference>(settings, "pref_user_gender").summary)
        assertEquals("1", prefs().getString("pref_user_gender", null))
        // epuebla: the name comes from the sign-up code, the phone is verified by SMS, no country choice.
        assertFalse(pref<Preference>(settings, "pref_user_name").isEnabled)
        assertFalse(pref<Preference>(settings, "pref_user_phone").isVisible)
        assertFalse(pref<Preference>(settings, "pref_country_iso_service").isVisible)

        // Turning shake off starts the shake service anew, which reads the setting as it starts.
        shadowOf(app).clearStartedServices()
        // callChangeListener returns the listener's verdict; true means the change was accepted.
        assertTrue(pref<Preference>(settings, "use_shake_to_active").callChangeListener(false))
        assertEquals(SensorService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    @Test
    fun `audio longer than the free plan allows invites to premium, a premium plan allows it`() {
        signedIn()
        val settings = launch(Intent(app, PreferencesActivity::class.java)) as PreferencesActivity
        // On the free plan 30 seconds is refused: the invitation opens and the stored value stays
        // 10.
        choose(settings, "pref_seconds_audio_file", "30")
        idle()
        val invite = settings.supportFragmentManager.fragments.filterIsInstance<InvitePurchaseDialog>().single()
        assertTrue(texts(invite.requireView()).contains("Hazte premium para usar esta opción."))
        assertEquals("10", prefs().getString("pref_seconds_audio_file", null))

        // commit writes at once, so the listener called next already sees the premium plan.
        prefs().edit().putString("pref_type_suscription", "premium_monthly_subscription").commit()
        choose(settings, "pref_seconds_audio_file", "60")
        idle()
        assertEquals("60", prefs().getString("pref_seconds_audio_file", null))
    }

    @Test
    fun `the premium invitation explains premium and leads to the plans or to the reward code`() {
        signedIn()
        val settings = launch(Intent(app, PreferencesActivity::class.java)) as PreferencesActivity
        choose(settings, "pref_seconds_audio_file", "60")
        // dialog takes the last fragment of its type, because this test opens the invitation twice
        // and an earlier one may still be listed.
        dialog<InvitePurchaseDialog>(settings).requireViewById<View>(R.id.btnExplainPurchase).performClick()
        idle()
        val explain = dialog<ExplainPurchaseDialog>(settings)
        assertTrue(texts(explain).contains("Con premium tienes más contactos, más tiempo de audio y rutas más largas."))
        explain.requireViewById<View>(R.id.btnGoPurchase).performClick()
        // The plans screen is only recorded, not opened, so the second choice below runs on the
        // same settings screen.
        assertEquals(PurchaseActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        choose(settings, "pref_seconds_audio_file", "60")
        dialog<InvitePurchaseDialog>(settings).requireViewById<View>(R.id.btnRedeemCode).performClick()
        idle()
        val redeem = settings.supportFragmentManager.fragments.filterIsInstance<RedeemCodeFragment>().single()
        assertEquals("apoyo", redeem.requireView().requireViewById<EditText>(R.id.etRedeemCode).text.toString())
    }

    private inline fun <reified T : Fragment> dialog(settings: PreferencesActivity): View =
        settings.supportFragmentManager.fragments.filterIsInstance<T>().last().requireView()

    @Test
    fun `a valid phone goes to the server, a wrong one is refused`() {
        signedIn()
        val settings = launch(Intent(app, PreferencesActivity::class.java)) as PreferencesActivity
        val phone = pref<Preference>(settings, "pref_user_phone")
        assertFalse(phone.callChangeListener("12"))
        idle()
        assertTrue(texts(settings.window.decorView).contains("El número de teléfono no es correcto."))

        assertTrue(phone.callChangeListener("2221234567"))
        until { user.phone != null }
        // The server stores the number with 52 in front; only its digits are compared, whatever
        // separators it holds.
        assertEquals("522221234567", user.phone?.filter { it.isDigit() })
    }

    /**
     * single() needs exactly one settings fragment, and the !! fails when no setting has the key.
     */
    private fun <T : Preference> pref(settings: PreferencesActivity, key: String): T =
        settings.supportFragmentManager.fragments.filterIsInstance<SosmexPreferencesFragment>().single().findPreference(key)!!

    /** What the list dialog does when the user picks [value]. */
    private fun choose(settings: PreferencesActivity, key: String, value: String) {
        val list = pref<ListPreference>(settings, key)
        // ListPreference stores a picked value only when its change listener accepts it, and this
        // line does the same, so a refused choice leaves the stored value as it was.
        if (list.callChangeListener(value)) list.value = value
        // One second of looper time lets the work the listener posted run before the test reads
        // the result.
        idle(Duration.ofSeconds(1))
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)

    /** A user signed up (Firebase stand-in + server) who finished the intro. */
    private fun signedIn() {
        // The time in nanoseconds keeps each account email unique.
        val account = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana${System.nanoTime()}@example.com", "Secreta-123").result.user!!
        // phoneVerified = true means the server has no phone left to check, so the home screen
        // launched in the first test does not open the phone check.
        user = RestStandIn.User(account.uid).apply { email = account.email; phoneVerified = true }
        server.rest.users[account.uid] = user
        // commit writes at once, so the intro counts as done before any screen starts.
        prefs().edit().putBoolean("pref_intro_show", true).commit()
    }
}
