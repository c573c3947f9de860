package com.welvavo.sosmex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.welvavo.standin.StandInServer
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

    /** Firebase keeps its apps across tests: the Firebase Auth stand-in's accounts belong to this test's app alone. */
    @Before
    fun newFirebaseApp() {
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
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

    /** The visible texts (and hints) of a view tree, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }, view.hint?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
