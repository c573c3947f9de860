// Stand-in for android.support.wearable.activity.WearableActivity (com.google.android.support:wearable,
// not served here). There is no ambient (low-power) watch mode on this host: enabling it keeps the
// screen on instead.
package android.support.wearable.activity

import android.app.Activity
import android.view.WindowManager

open class WearableActivity : Activity() {

    fun setAmbientEnabled() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
