/*
 * Provides top-level AppTest helpers, also imported by other home tests, and the feed tests that
 * use them. openHome registers a user in Firebase and on the server, writes the preferences that
 * skip the intro and country steps, grants permissions and passes the launcher intent to
 * untilHome, which follows each started activity until home. openMenu, settle, dialogView and rows
 * then drive and read the screens. UserFeedTest seeds server alerts and checks the own-alerts
 * feed, its empty state, the nearby feed after a simulated location fix with its helper
 * invitation, and the location-permission refusal.
 */
package com.welvavo.sosmex.ui.home.feed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.intentfilter.androidpermissions.PermissionsActivity
import com.welvavo.domainemergency.request.UserRequest
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.BaseApplication
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * A user signed up in the Auth stand-in and on the server (verified phone), with the intro
 * finished as the app saves it, opens the app and lands on home.
 */
internal fun AppTest.openHome(vararg permissions: String = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)): NewHomeActivity {
    // nanoTime gives every call a new email, so account creation never meets an existing address.
    val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana${System.nanoTime()}@mail.mx", "secreto1").result.user!!
    BaseApplication.appComponent.userEndpoints()
        .createUser(UserRequest(userName = "Ana", email = user.email, firebaseID = user.uid, phone = "+522221234567")).blockingGet()
    // The record created just above is marked verified; the !! fails if the server did not store
    // it under the uid.
    AppTest.server.rest.users[user.uid]!!.phoneVerified = true
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_intro_show", true)
        .putString("pref_country_iso_service", "mx").putBoolean("show_case_showed", true).commit()
    // Only the passed permissions are granted; by default fine location, and with an empty
    // argument list none at all.
    shadowOf(app).grantPermissions(*permissions)
    // The package's launcher intent, so the run starts at the app's entry activity; the !! fails
    // if there is none.
    return untilHome(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
}

/**
 * Starts [intent]'s activity and follows what each starts until home, as the host does: the splash goes on
 * once the push-token request (a background task) has answered, and a finished activity is destroyed.
 */
internal fun AppTest.untilHome(intent: Intent): NewHomeActivity {
    // Intent of the next activity to build; null while the current activity has started nothing
    // new.
    var next: Intent? = intent
    var current: ActivityController<Activity>? = null
    // A wall-clock limit of ten seconds; when it passes, the error names the last activity
    // reached.
    val until = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < until) {
        next?.let {
            // Only a finishing activity is torn down, so one that keeps running is left alive
            // under the next.
            current?.takeIf { c -> c.get().isFinishing }?.pause()?.stop()?.destroy()
            @Suppress("UNCHECKED_CAST")
            current = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup()
        }
        (current!!.get() as? NewHomeActivity)?.let { home -> idle(); return home }
        // The sleep gives background work, such as the push-token request, real time to answer
        // before the looper runs.
        Thread.sleep(20)
        idle(Duration.ofMillis(100))
        // Null when nothing new was started, so the next round keeps waiting on the same activity.
        next = shadowOf(current!!.get()).nextStartedActivity
    }
    error("home not reached: ${current?.get()}")
}

/** Opens the drawer, taps its entry titled [title] and lets the screen load. */
internal fun AppTest.openMenu(home: Activity, title: String) {
    menu(home, title)
    settle()
}

/** Lets the app's calls to the stand-in server (real threads) answer, running the main looper meanwhile. */
internal fun AppTest.settle() = repeat(15) {
    Thread.sleep(20)
    idle(Duration.ofMillis(200))
}

/** The shown dialog fragment's view. */
internal fun dialogView(activity: Activity): View = (activity as FragmentActivity).supportFragmentManager.fragments
    .filterIsInstance<DialogFragment>().last().requireView()

/** The texts of every row of [list], scrolled into view one by one. */
internal fun AppTest.rows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map {
    list.scrollToPosition(it)
    idle(Duration.ofMillis(50))
    // The idle lets the RecyclerView bind the scrolled-to row; the !! fails if it still has no
    // holder.
    texts(list.findViewHolderForAdapterPosition(it)!!.itemView)
}

class UserFeedTest : AppTest() {

    /**
     * The user openHome signed in.
     */
    private fun uid() = FirebaseAuth.getInstance().currentUser!!.uid

    /**
     * Alert ids start at 100 plus the current count, so they stay distinct while alerts are only
     * added here. The default coordinates equal the location simulated in the nearby test, and the
     * timestamp is the current time.
     */
    private fun alert(uid: String, phones: List<String>, isTest: Boolean, lat: Double = 19.04, lng: Double = -98.2) =
        server.rest.alerts.add(RestStandIn.Alert(server.rest.alerts.size + 100L, uid, phones, isTest, lat, lng, System.currentTimeMillis()))

    private fun feedList(home: Activity): RecyclerView {
        // Requires exactly one UserFeedFragment; its child pages are the UserFeedDetailFragments.
        val pages = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<UserFeedFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<UserFeedDetailFragment>()
        // single { isResumed } requires exactly one resumed page, taken as the one whose list is
        // read.
        return pages.single { it.isResumed }.requireView().requireViewById(R.id.rvFeedContacts)
    }

    private fun showNearbyTab(home: Activity) {
        openMenu(home, "Mis alertas")
        // Tab 1 is the nearby feed; settle lets its request to the server answer.
        home.requireViewById<TabLayout>(R.id.tabLayoutFeeds).getTabAt(1)!!.view.performClick()
        settle()
    }

    @Test
    fun `my feed lists the alerts I sent, with the contact found in the network`() {
        // This record's phone matches the first alert's recipient, so that row shows a name and
        // the network label. The second alert's number matches no record.
        server.rest.users["friend"] = RestStandIn.User("friend").apply { userName = "Bea"; phone = "+522229998877" }
        val home = openHome()
        alert(uid(), listOf("+522229998877"), isTest = false)
        alert(uid(), listOf("+525511112222"), isTest = true)
        openMenu(home, "Mis alertas")

        val rows = rows(feedList(home))
        assertEquals(2, rows.size)
        // Formatted with the device locale, as the row's date is expected to begin with this text.
        val today = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Date())
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("Emergencia", "Bea", "+522229998877", "Está en la red de SOSMex")))
        assertTrue(rows[0][1].toString(), rows[0][1].startsWith(today))
        // The test alert shows "Prueba", and its unknown number shows no name.
        assertTrue(rows[1].toString(), rows[1].containsAll(listOf("Prueba", "+525511112222")) && "Bea" !in rows[1])
    }

    @Test
    fun `my feed without alerts shows the empty state`() {
        val home = openHome()
        openMenu(home, "Mis alertas")
        assertTrue(texts(home.requireViewById(R.id.pagerFeeds)).contains("Aún no tienes alertas."))
    }

    @Test
    fun `the nearby feed lists others' alerts around my location, and I become a helper`() {
        server.rest.users["other"] = RestStandIn.User("other").apply { userName = "Carla"; phone = "+522224445566" }
        // 19.045 and -98.205 lie about 0.005 degrees from the simulated fix; the second alert lies
        // about 1.46 degrees of latitude away. Only the first is expected in the list.
        alert("other", emptyList(), isTest = false, lat = 19.045, lng = -98.205)
        alert("far", emptyList(), isTest = false, lat = 20.5, lng = -100.0)
        val home = openHome()
        showNearbyTab(home)
        // The fix the app asked for (fused location runs on the app's LocationManager).
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.04; longitude = -98.2 })
        settle()
        val rows = rows(feedList(home))
        assertEquals(1, rows.size)
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("Emergencia", "Carla")))

        // The helper invitation (pref_become_helper unset): accepting it registers the user as helper.
        val dialog = dialogView(home)
        assertTrue(texts(dialog).contains("Hazte ayudante"))
        dialog.requireViewById<View>(R.id.btnDialogAccept).performClick()
        // The helper registration goes through the server, so its confirmation is polled.
        until { texts(home.window.decorView).contains("Las personas ayudantes reciben alertas cercanas.") }
        assertTrue(server.rest.users[uid()]!!.helper)
        // Once the helper topic is subscribed, the choice is kept on the device.
        until { PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_become_helper", false) }
    }

    @Test
    fun `without location permission the nearby feed asks for it, and a refusal says it is needed`() {
        val home = openHome()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        showNearbyTab(home)
        // The permission request is taken from home's own queue.
        val ask = shadowOf(home).nextStartedActivity
        val permissions = Robolectric.buildActivity(PermissionsActivity::class.java, ask).setup().get()
        // The denial is passed directly, with the request code 4711 the permission activity is
        // given.
        permissions.onRequestPermissionsResult(4711, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("Permiso necesario", ShadowToast.getTextOfLatestToast())
    }
}
