package com.welvavo.sosmex

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: runs the app the way the Android host does, with the stand-in server up: the real
 * BaseApplication, then the manifest's launcher activity (or the one named by -Dactivity=...),
 * following the activities each screen starts, and shows what the last screen holds: its texts on
 * the console and a PNG under target/.
 *
 *     mvn -B test -Dtest=AppStart [-Dactivity=com.welvavo.sosmex.ui.login.SignInActivity]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        val activity = System.getProperty("activity")?.let { launch(Intent().setClassName(app, it)) } ?: launchApp()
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
