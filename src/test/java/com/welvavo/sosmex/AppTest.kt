package com.welvavo.sosmex

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.domainemergency.request.UserRequest
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.standin.StandInServer
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the app's tests: the stand-in server is up and the app points at it (system property
 * sosmex.server, read as the real BaseApplication starts), and [launch] does the host's part.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun serverUp() {
            server = StandInServer.start()
            System.setProperty(StandInServer.PROPERTY, server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun serverDown() = server.stop()
    }

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Firebase keeps its apps across tests: the Firebase Auth stand-in's accounts belong to this test's app alone.
     * Material's SnackbarManager outlives each test's app too: a bar an earlier test left showing would hold ours back.
     * So does EventBus' default bus, with the subscribers earlier tests left on it.
     */
    @Before
    fun newApp() {
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper for [time], as the device's clock would. */
    fun idle(time: Duration = Duration.ofSeconds(3)) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** Starts [intent]'s activity, then each activity it starts in turn, as the host would. */
    fun launch(intent: Intent, settle: Duration = Duration.ofSeconds(3)): Activity {
        var next: Intent? = intent
        var activity: Activity? = null
        while (next != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            idle(settle)
            next = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
        }
        return activity!!
    }

    /** The app as a user opens it: the launcher activity and whatever it leads to. */
    fun launchApp(): Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Lets the snackbar on screen time out before the test makes the next one: Material holds a snackbar that waits
     * behind another only weakly, so a garbage collection while the first leaves could lose the second.
     */
    fun snackbarGone() = idle(Duration.ofSeconds(4))

    /** Waits (real time, for the app's worker threads, and the main looper) until [done]. */
    fun until(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Thread.sleep(50)
            idle(Duration.ofMillis(100))
        }
        error("timed out")
    }

    /** A user signed up (Firebase Auth stand-in, then user/add) with a verified phone, who finished the intro; [prefs] set too. */
    fun signUp(prefs: SharedPreferences.Editor.() -> Unit = {}): String {
        val email = "ana${System.nanoTime()}@example.com"
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "Secreta-123").result.user!!.uid
        BaseApplication.appComponent.userEndpoints()
            .addUser(UserRequest(userName = "Ana", email = email, firebaseID = uid, countryIso = "mx")).blockingGet()
        server.rest.users[uid]!!.phoneVerified = true
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_intro_show", true).apply(prefs).commit()
        return uid
    }

    /** A new user ([signUp]) at home. */
    fun homeOfNewUser(prefs: SharedPreferences.Editor.() -> Unit = {}): NewHomeActivity {
        signUp(prefs)
        return launch(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
    }

    /** Opens the drawer and taps the entry [text], scrolling the list to it. */
    fun menu(home: Activity, text: String) {
        home.requireViewById<View>(R.id.toolbarActionMenu).performClick()
        val list = home.requireViewById<RecyclerView>(R.id.rvMenu)
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            idle(Duration.ofMillis(50))
            if (find(list, text) != null) return click(list, text)
        }
        error("no menu entry $text")
    }

    /** Taps the shown view under [root] that says [text], through the nearest parent that takes clicks. */
    fun click(root: View, text: String) {
        var view: View? = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /** The shown view under [view] that says [text]. */
    fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The visible texts (and hints) of a view tree, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }, view.hint?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
