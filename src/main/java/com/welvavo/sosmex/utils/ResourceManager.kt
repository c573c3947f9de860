/*
 * Looks up Android resources by their text names at runtime and formats strings with the app name
 * inserted. Password strength levels come from resolving each shared PasswordLevel's title and
 * color names through these lookups.
 */
package com.welvavo.sosmex.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welvavo.kmmsharedmodule.passwordmeter.PasswordLevel
import com.welvavo.sosmex.R
import com.welvavo.sosmex.utils.passwordstrenghmeter.PasswordStrengthLevel
import timber.log.Timber

fun Context.getStringWithAppName(@StringRes resource: Int, @StringRes appName: Int = R.string.app_name): String {
    return getString(resource, getString(appName))
}

fun Fragment.getStringWithAppName(@StringRes resource: Int, @StringRes appName: Int = R.string.app_name): String {
    // A detached fragment gets an empty string instead of an exception.
    if (context == null) return ""
    return context!!.getStringWithAppName(resource, appName)
}

fun Context.getDrawableFromName(name: String): Drawable? {
    return try {
        // getIdentifier returns 0 for an unknown name. Loading id 0 then fails inside the try, so
        // the caller gets null.
        ContextCompat.getDrawable(this, resources.getIdentifier(name, "drawable", packageName))
    } catch (e: Exception) {
        Timber.e("Error drawable not found $name")
        null
    }
}

@ColorRes
fun Context.getColorReference(name: String) = resources.getIdentifier(name, "color", packageName)
@ColorInt
fun Context.getColorFromName(name: String) = ContextCompat.getColor(this, getColorReference(name))

fun Context.getStringFromName(name: String): String {
    return try {
        getString(resources.getIdentifier(name, "string", packageName))
    } catch (e: Exception) {
        Timber.e("Error drawable not found $name")
        ""
    }
}

fun Context.passwordStrengthLevels(): Array<PasswordStrengthLevel> {
    // There is one entry per PasswordLevel, in the enum's declaration order. colorSegment holds
    // the color resource id, not a resolved color int.
    return PasswordLevel.values().map {
        PasswordStrengthLevel(
            message = getStringFromName(it.title),
            colorSegment = getColorReference(it.color)
        )
    }.toTypedArray()
}
