package com.welvavo.sosmex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvavo.standin.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: runs the app the way the Android host does, with the stand-in server up: the real
 * BaseApplication, then the manifest's launcher activity (or the one named by -Dactivity=...),
 * following the activities each screen starts, and shows what the last screen holds: its texts on
 * the console and a PNG under target/.
 *
 *     mvn -B test -Dtest=AppStart [-Dactivity=com.welvavo.sosmex.ui.login.SignInActivity]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun serverUp() {
            server = StandInServer.start()
            System.setProperty(StandInServer.PROPERTY, server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun serverDown() = server.stop()

        /** Starts [intent]'s activity, then each activity it starts in turn, as the host would. */
        fun launch(intent: Intent, settle: Duration = Duration.ofSeconds(3)): Activity {
            var next: Intent? = intent
            var activity: Activity? = null
            while (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
                shadowOf(Looper.getMainLooper()).idleFor(settle)
                next = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
            }
            return activity!!
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }, view.hint?.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = System.getProperty("activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = launch(intent)
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/${activity.javaClass.simpleName}.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot ${file.absolutePath}")
    }
}
