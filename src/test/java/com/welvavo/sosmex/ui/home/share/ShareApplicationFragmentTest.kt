/*
 * Checks invitations to the app sent from the drawer menu and from a contact's row. `signedInHome`
 * runs before each test: it grants permissions, signs a user up, sets the display name the
 * invitation begins with and stores a single contact. It waits until the database returns that
 * contact, then launches home. `tap` finds a label by its text and clicks its nearest ancestor
 * that has a click listener. The tests compare the intents started on the application against the
 * expected invitation for Facebook, WhatsApp and the share sheet.
 */
package com.welvavo.sosmex.ui.home.share

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.SEND_SMS
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.BaseApplication
import com.welvavo.sosmex.R
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.ui.home.NewHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Invite friends (drawer menu) or one contact (its row) to the app. A tall screen shows the whole drawer menu. */
@Config(qualifiers = "w360dp-h1400dp")
class ShareApplicationFragmentTest : AppTest() {

    private lateinit var home: NewHomeActivity
    /**
     * Expected text; it starts with the display name set in `signedInHome`.
     */
    private val invitation = "Ana te invita a descargar SOSMex: https://sosmex.example/app"

    @Before
    fun signedInHome() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, SEND_SMS, READ_CONTACTS, READ_PHONE_STATE)
        signUp { putString("pref_country_iso_service", "mx").putBoolean("show_case_showed", true) }
        FirebaseAuth.getInstance().currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Ana").build())
        BaseApplication.appComponent.dbRepository().run {
            // Clearing first leaves the inserted contact as the only row.
            deleteAllContact().blockingAwait()
            insert(ContactEntity(countryCode = "52", nationalPhone = "2227654321").apply { id = 5; name = "Carlos" }).subscribe()
            // `insert` is only subscribed, so the loop waits for the row to be readable before
            // home loads the contacts.
            while (getAllContacts().isEmpty()) Thread.sleep(20)
        }
        home = launch(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
    }

    private fun tap(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(home.window.decorView)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * Registers a WhatsApp activity for https `VIEW` and text/plain `SEND`, so intents aimed at
     * that package resolve.
     */
    private fun installWhatsApp() {
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        shadowOf(app.packageManager).run {
            addActivityIfNotPresent(whatsApp)
            addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
            addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    @Test
    fun `the menu's invite shares the invitation through the share sheet when Facebook is missing`() {
        home.findViewById<View>(R.id.toolbarActionMenu)!!.performClick()
        tap("Invitar amigas")
        home.findViewById<View>(R.id.btnShareFacebook)!!.performClick()
        // With no Facebook app resolvable, its button opens a chooser that wraps a plain send of
        // the invitation.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(invitation, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        installWhatsApp()
        home.findViewById<View>(R.id.btnShareWhatsapp)!!.performClick()
        val send = shadowOf(app).nextStartedActivity
        // Once WhatsApp resolves, its button sends straight to that package.
        assertEquals(Intent.ACTION_SEND to "com.whatsapp", send.action to send.`package`)
        assertEquals(invitation, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `a contact's invite opens a WhatsApp chat with that number, only where WhatsApp is installed`() {
        home.findViewById<View>(R.id.tvRightDashboardOption)!!.performClick()
        idle()
        val list = home.findViewById<RecyclerView>(R.id.rvEditContacts)!!
        val carlos = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Carlos" in texts(it) } }
        until { carlos() != null }
        val row = carlos()!!
        row.findViewById<View>(R.id.tvInviteFriend)!!.performClick()
        idle()
        home.findViewById<View>(R.id.btnShareWhatsapp)!!.performClick()
        // Without WhatsApp the contact's invite starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        installWhatsApp()
        home.findViewById<View>(R.id.btnShareWhatsapp)!!.performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals("com.whatsapp", chat.`package`)
        // The phone is the country code followed by the national number, 52 + 2227654321 =
        // 522227654321. The text is URL-encoded, with spaces as plus signs.
        assertEquals("https://api.whatsapp.com/send?phone=522227654321&text=" + Uri.encode(invitation).replace("%20", "+"), chat.dataString)
    }
}
