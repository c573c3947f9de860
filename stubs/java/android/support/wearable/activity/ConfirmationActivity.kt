// Stand-in for android.support.wearable.activity.ConfirmationActivity (com.google.android.support:wearable,
// not served here): shows a success or failure mark with the message for a moment, then closes.
package android.support.wearable.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView

class ConfirmationActivity : Activity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In this stub, any type other than SUCCESS_ANIMATION gets the failure look, and a text
        // mark takes the place of the library's animations, which also include an open-on-phone
        // one.
        val success = intent.getIntExtra(EXTRA_ANIMATION_TYPE, SUCCESS_ANIMATION) == SUCCESS_ANIMATION
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 18f
            setTextColor(Color.WHITE)
            setBackgroundColor(if (success) Color.rgb(0x2E, 0x7D, 0x32) else Color.rgb(0xC6, 0x28, 0x28))
            text = (if (success) "✓" else "✗") + "\n" + intent.getStringExtra(EXTRA_MESSAGE).orEmpty()
        })
        handler.postDelayed({ finish() }, DISPLAY_MILLIS)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_MESSAGE = "android.support.wearable.activity.extra.MESSAGE"
        const val EXTRA_ANIMATION_TYPE = "android.support.wearable.activity.extra.ANIMATION_TYPE"
        const val SUCCESS_ANIMATION = 1
        const val FAILURE_ANIMATION = 3
        private const val DISPLAY_MILLIS = 1500L
    }
}
