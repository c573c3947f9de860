/*
 * Tests the emergency-contacts screen. Before each test, PhoneBook is registered under the
 * contacts authority and the permissions are granted. The setup then creates the signed-in user
 * and a second server user whose phone matches BOOK's first entry, sets the preferences that skip
 * the intro and country steps, empties the contact table and opens home on the contacts screen.
 * pick drives the real MultiContactPickerActivity with the intent home started and returns its
 * result to home, and refuse answers the permission activity with a denial. The tests then poll
 * the Room repository and the screen texts.
 */
package com.welvavo.sosmex.ui.home.addcontact

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.SEND_SMS
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.ContactsContract
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.domainemergency.request.UserRequest
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.BaseApplication
import com.welvavo.sosmex.R
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.dependencies.db.UserDatabase
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.purchase.InvitePurchaseDialog
import com.wafflecopter.multicontactpicker.MultiContactPickerActivity
import com.intentfilter.androidpermissions.PermissionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Emergency contacts from the phone book, looked up on the server; the police contact. */
class EditContactHomeFragmentTest : AppTest() {

    /** The device's phone book (ContactsContract), as the contacts provider answers the picker. */
    class PhoneBook : ContentProvider() {
        /**
         * Returning true reports the provider as loaded.
         */
        override fun onCreate() = true
        /**
         * The uri, selection, arguments and sort order are ignored, so every query gets all BOOK
         * rows. Each row's values are the index, name and phone in that order. MatrixCursor.addRow
         * throws when the value count differs from the column count, so this only fits a
         * projection of exactly three columns.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply { BOOK.forEachIndexed { i, (name, phone) -> addRow(arrayOf("$i", name, phone)) } }
        /**
         * Read-only: inserts return null, and deletes and updates report zero rows.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        /**
         * The text expected on screen after a permission is refused.
         */
        const val PERMISSIONS_REFUSED = "Concede los permisos para continuar."
        /**
         * The first entry's digits match the phone of the server user added in setup. The second
         * entry has no server account until the free-plan test adds one. The third, "12", is the
         * number the tests expect to be rejected.
         */
        val BOOK = listOf("Bea" to "222 123 4567", "Carlos" to "222 765 4321", "Dani" to "12")
    }

    /**
     * A getter, so the repository is fetched from the app component on every use.
     */
    private val room get() = BaseApplication.appComponent.dbRepository()
    private lateinit var home: NewHomeActivity

    @Before
    fun contactsScreen() {
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, SEND_SMS, READ_CONTACTS, READ_PHONE_STATE, CALL_PHONE)
        // nanoTime makes the email different in every test, so account creation never meets an
        // existing address.
        val email = "ana${System.nanoTime()}@example.com"
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").result.user!!.uid
        val endpoints = BaseApplication.appComponent.userEndpoints()
        // blockingGet waits for the server's answer, so both users exist before home is launched.
        endpoints.addUser(UserRequest(userName = "Ana", email = email, firebaseID = uid, countryIso = "mx")).blockingGet()
        endpoints.addUser(UserRequest(userName = "Beatriz", firebaseID = "bea", phone = "+522221234567", countryIso = "mx")).blockingGet()
        // The record for uid must exist after addUser, otherwise the !! fails.
        server.rest.users[uid]!!.phoneVerified = true
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_intro_show", true)
            .putString("pref_country_iso_service", "mx").putBoolean("show_case_showed", true).commit()
        // The table starts empty, so any police contact seen later comes from what home does on
        // load.
        room.deleteAllContact().blockingAwait()
        home = launch(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
        home.findViewById<View>(R.id.tvRightDashboardOption)!!.performClick()
        idle()
    }

    /**
     * All texts in the activity's window, re-read on each call.
     */
    private fun screen() = texts(home.window.decorView)
    private fun rows() = home.findViewById<RecyclerView>(R.id.rvEditContacts)!!
    /**
     * Reads every stored contact and takes the first with that name; null when there is none.
     */
    private fun stored(name: String): ContactEntity? = room.getAllContacts().firstOrNull { it.name == name }

    /** Taps the add button, picks [name] in the picker stand-in and hands its answer back to home. */
    private fun pick(name: String) {
        home.findViewById<View>(R.id.fabEditContacts)!!.performClick()
        // The request the add button started, taken from home's queue so its intent can be
        // replayed to the picker.
        val asked = shadowOf(home).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MultiContactPickerActivity::class.java, asked.intent).setup().get()
        // Walks the picker's view tree breadth-first: each step yields the children of the
        // previous level, and ifEmpty(null) ends the sequence at the first level without children.
        // The first ListView found is the contact list.
        val list = generateSequence(listOf<View>(picker.window.decorView)) { views ->
            views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<ListView>().first()
        // The picker fills its list asynchronously, so the adapter is awaited before any click.
        until { list.adapter != null }
        // Clicking at BOOK's index assumes the picker lists rows in the order PhoneBook returns
        // them; a name not in BOOK gives index -1.
        val index = BOOK.indexOfFirst { it.first == name }
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        // Hands the picker's result intent back to home as the answer to the original request, as
        // the system would.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()
    }

    /** Answers the permission prompt with a refusal; returns what was started after it. */
    private fun refuse(): List<Intent> {
        // The permission activity is taken from the application's queue. The assertion fails if
        // anything else was started first.
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(PermissionsActivity::class.java.name, asked.component!!.className)
        Robolectric.buildActivity(PermissionsActivity::class.java, asked).setup().get()
            .onRequestPermissionsResult(4711, arrayOf(), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertTrue(screen().contains(PERMISSIONS_REFUSED))
        // Drains what remains in the queue, keeping explicit intents and ACTION_CALL, so an empty
        // list means no screen or call followed the refusal.
        return generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component != null || it.action == Intent.ACTION_CALL }.toList()
    }

    @Test
    fun `a picked contact in the network is stored with the server's name, then deleted`() {
        pick("Bea")
        // The server lookup runs asynchronously, so both the stored row and the visible name are
        // polled.
        until { stored("Beatriz") != null && "Beatriz" in screen() }
        assertTrue(stored("Beatriz")!!.globalUser)
        // The stored phone is the server's number without the plus sign, not the spaced phone-book
        // form.
        assertEquals("522221234567", stored("Beatriz")!!.phone)
        assertTrue(screen().contains("Está en la red de SOSMex"))

        // Position 1 because the police contact holds position 0, as the last test checks.
        rows().findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        // Item 0 of the long-press dialog is the delete choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        until { "Contacto borrado." in screen() }
        assertNull(stored("Beatriz"))
        assertTrue(screen().contains("Contacto borrado."))
    }

    @Test
    fun `contacts outside the network, duplicates, bad numbers and the limit of the free plan`() {
        pick("Dani")
        // The message is checked right after pick's idle, with no polling.
        assertTrue(screen().contains("El código de país 52 no es válido."))
        pick("Carlos")
        until { stored("Carlos") != null && "Carlos" in screen() }
        assertFalse(stored("Carlos")!!.globalUser)
        pick("Carlos")
        // Picking the same entry a second time only shows a toast.
        assertEquals("Este contacto ya está en tu lista.", ShadowToast.getTextOfLatestToast())
        pick("Bea")
        until { stored("Beatriz") != null && "Beatriz" in screen() }
        // Three rows: the police contact, Carlos and Beatriz; the rejected number was not stored.
        // Reaching three hides the add button and opens the purchase invitation.
        assertEquals(3, room.getAllContacts().size)
        assertEquals(View.GONE, home.findViewById<View>(R.id.fabEditContacts)!!.visibility)
        assertTrue(home.supportFragmentManager.fragments.any { it is InvitePurchaseDialog })

        // Carlos joins the network: the next time the list loads, his row becomes his account.
        BaseApplication.appComponent.userEndpoints()
            .addUser(UserRequest(userName = "Carlos R.", firebaseID = "carlos", phone = "+522227654321", countryIso = "mx")).blockingGet()
        // Reopening the contacts screen reloads the list, which asks the server again about each
        // contact.
        home.findViewById<View>(R.id.tvRightDashboardOption)!!.performClick()
        until { stored("Carlos R.")?.globalUser == true && "Carlos R." in screen() }
        assertTrue(stored("Carlos R.")!!.globalUser)
    }

    @Test
    fun `without the contacts permission the phone book stays closed`() {
        shadowOf(app).denyPermissions(READ_CONTACTS)
        home.findViewById<View>(R.id.fabEditContacts)!!.performClick()
        assertEquals(listOf<Intent>(), refuse())
        // Only the police contact remains, since nothing was picked.
        assertEquals(1, room.getAllContacts().size)
    }

    @Test
    fun `the police contact is stored beside a contact stored before it, not over it`() {
        // The first load adds the police contact. Waiting for it before wiping the table ensures
        // the reload below is the one that inserts it.
        until { room.getAllContacts().isNotEmpty() }
        room.deleteAllContact().blockingAwait()
        UserDatabase.getInstance(app).contactDAO()
            .insert(ContactEntity(id = 1, name = "Luz", countryCode = "52", nationalPhone = "2229876543")).blockingAwait()
        home.findViewById<View>(R.id.tvRightDashboardOption)!!.performClick()
        until { room.getAllContacts().any { it.isPolice } }
        assertEquals(listOf("Luz", "Policía"), room.getAllContacts().map { it.name })
    }

    @Test
    fun `the police contact from the config is listed first, can't be deleted and is called with one tap`() {
        until { "Policía" in screen() }
        val police = room.getAllContacts().single()
        assertTrue(police.isPolice)
        // A delete attempt on the police row shows the guardian message, and the row count stays
        // at one.
        rows().findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        until { "Este contacto es tu guardián." in screen() }
        assertTrue(screen().contains("Este contacto es tu guardián."))
        assertEquals(1, room.getAllContacts().size)

        rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivPolicePhone)!!.performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:911", call.dataString)

        // With CALL_PHONE denied, the same tap leads to the permission prompt, and refuse confirms
        // that no call follows.
        shadowOf(app).denyPermissions(CALL_PHONE)
        rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivPolicePhone)!!.performClick()
        assertEquals(listOf<Intent>(), refuse())
    }
}
