/*
 * Checks three things about the watch side. The watch activity must be exported, and the two apps
 * must look for exactly the two expected capability names. Launching the watch activity with no
 * phone app present must end in a failure confirmation that asks the user to install the app.
 */
package com.welvavo

import android.content.Intent
import android.support.wearable.activity.ConfirmationActivity
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The watch SOS, watch side. */
class WearActivityTest : AppTest() {

    @Test
    fun `the watch app starts, the apps declare the capabilities each looks for, and with no phone app the watch asks to install it`() {
        val watch = Intent().setClassName(app, WearActivity::class.java.name)
        assertTrue(app.packageManager.getActivityInfo(watch.component!!, 0).exported)
        // Sorting makes the check independent of the order in which the array lists the names.
        assertEquals(
            listOf("verify_remote_example_phone_app", "verify_remote_example_wear_app"),
            app.resources.getStringArray(R.array.android_wear_capabilities).sorted()
        )
        val activity = Robolectric.buildActivity(WearActivity::class.java, watch).setup().get()
        // Runs the main looper for three seconds, so whatever the activity schedules after setup
        // has happened before the started activity is read.
        idle()
        val prompt = shadowOf(activity).nextStartedActivity
        assertEquals(ConfirmationActivity::class.java.name, prompt.component!!.className)
        assertEquals(ConfirmationActivity.FAILURE_ANIMATION, prompt.getIntExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, 0))
        assertEquals(app.getString(R.string.message_must_install_app_on_device), prompt.getStringExtra(ConfirmationActivity.EXTRA_MESSAGE))
    }
}
