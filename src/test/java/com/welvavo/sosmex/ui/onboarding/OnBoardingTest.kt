/*
 * Tests the tutorial pager of OnBoardingActivity for a signed-in user the server knows. next
 * presses the arrow and polls until the page changes, an activity starts or a given condition
 * holds; page reads the ViewPager2 position; typeMessage fills the one visible EditText in the
 * pager. The message page checks the text before it moves on. The permissions page starts
 * PermissionsActivity unless the permissions are already granted.
 */
package com.welvavo.sosmex.ui.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import androidx.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.intentfilter.androidpermissions.PermissionsActivity
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class OnBoardingTest : AppTest() {

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE
    )
    private lateinit var screen: Activity
    private lateinit var user: RestStandIn.User

    /** A signed-in user the server knows, on the first page of the tutorial. */
    private fun openTutorial() {
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("${System.nanoTime()}@example.com", "Clave#2024").result.user!!.uid
        user = RestStandIn.User(uid).also { server.rest.users[uid] = it }
        screen = launch(Intent(app, OnBoardingActivity::class.java))
    }

    /** Next, then the looper runs (and the server answers) until the page moves or a screen starts. */
    private fun next(until: () -> Boolean = { false }) {
        // peekNextStartedActivity leaves the started intent in place, so the test can still take
        // it afterwards with nextStartedActivity.
        val before = page()
        screen.requireViewById<View>(R.id.ivNext).performClick()
        repeat(40) {
            idle(Duration.ofMillis(500))
            if (until() || page() != before || shadowOf(screen).peekNextStartedActivity() != null) return
            Thread.sleep(150)
        }
    }

    private fun page() = screen.requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem

    private fun typeMessage(text: String) {
        // isShown leaves out fields on pages that are not in view, so single() below fails unless
        // exactly one field is visible.
        val fields = ArrayList<View>()
        screen.requireViewById<View>(R.id.viewPager).let { pager ->
            fun collect(v: View) { if (v is EditText && v.isShown) fields += v; if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
            collect(pager)
        }
        (fields.single() as EditText).setText(text)
    }

    @Test
    fun `the tutorial sends the message and the default country, asks for the permissions and ends on home`() {
        // Granted before the launch, so the permissions page goes straight on to page 5 instead of
        // starting PermissionsActivity.
        shadowOf(app).grantPermissions(*permissions)
        openTutorial()
        next(); next()
        assertEquals(2, page())
        typeMessage("Necesito ayuda, estoy en peligro")
        next()
        assertEquals(3, page())
        next(); next()
        assertEquals(5, page())
        next()
        assertEquals("Necesito ayuda, estoy en peligro", user.message)
        assertEquals("mx", user.countryIso)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertTrue(prefs.getBoolean("pref_intro_show", false))
        assertEquals("Necesito ayuda, estoy en peligro", prefs.getString("pref_emergency_message", null))
        assertEquals(NewHomeActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    @Test
    fun `a rejected message keeps the page, and refused permissions still let the tutorial go on`() {
        openTutorial()
        next(); next()
        typeMessage("eres un idiota")
        val refused = app.getString(R.string.message_profanity_error)
        // The page does not move when the message is refused, so polling stops as soon as the
        // refusal text shows.
        next { texts(screen.window.decorView).contains(refused) }
        assertEquals(2, page())
        assertTrue(texts(screen.window.decorView).contains(refused))
        typeMessage("Ayuda por favor")
        // From page 2, the first press reaches 3 and the second reaches 4. The third press, on the
        // permissions page, starts PermissionsActivity and the page does not move.
        next(); next(); next()
        assertEquals(4, page())
        val ask = shadowOf(screen).nextStartedActivity
        assertEquals(PermissionsActivity::class.java.name, ask.component?.className)
        val asking = Robolectric.buildActivity(PermissionsActivity::class.java, ask).setup().get()
        // Every permission is refused, and the tutorial must still reach page 5.
        asking.onRequestPermissionsResult(4711, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_DENIED })
        // Polls up to 40 rounds for the page to move after the refusal.
        for (i in 0 until 40) { idle(Duration.ofMillis(500)); if (page() == 5) break; Thread.sleep(150) }
        assertEquals(5, page())
        assertEquals("mx", user.countryIso)
    }
}
