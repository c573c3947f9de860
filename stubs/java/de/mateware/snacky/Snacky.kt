// Stand-in for de.mateware.snacky.Snacky (de.mateware:snacky, not served here): builds a Material
// Snackbar on the activity's content view. The kind (info, error) gives the default colour; a colour
// or icon set on the builder wins.
package de.mateware.snacky

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar

class Snacky private constructor() {

    class Builder internal constructor() {
        private var activity: Activity? = null
        private var text: CharSequence? = null
        private var duration = Snackbar.LENGTH_LONG
        @ColorInt private var backgroundColor: Int? = null
        @DrawableRes private var icon = 0

        fun setActivity(activity: Activity) = apply { this.activity = activity }

        fun setText(text: CharSequence?) = apply { this.text = text }

        /** A Snackbar duration: LENGTH_INDEFINITE, LENGTH_SHORT, LENGTH_LONG or milliseconds. */
        fun setDuration(duration: Int) = apply { this.duration = duration }

        fun setBackgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }

        fun setIcon(@DrawableRes icon: Int) = apply { this.icon = icon }

        fun info(): Snackbar = make(Color.rgb(0x19, 0x76, 0xD2))

        fun error(): Snackbar = make(Color.rgb(0xD3, 0x2F, 0x2F))

        private fun make(@ColorInt defaultColor: Int): Snackbar {
            val host = checkNotNull(activity) { "Snacky needs an activity" }
            val content = checkNotNull(host.findViewById<View>(android.R.id.content)) { "The activity has no content view" }
            val snackbar = Snackbar.make(content, text ?: "", duration)
            snackbar.view.setBackgroundColor(backgroundColor ?: defaultColor)
            snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
                setTextColor(Color.WHITE)
                if (icon != 0) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                    compoundDrawablePadding = (8 * resources.displayMetrics.density).toInt()
                }
            }
            return snackbar
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
