/*
 * Intent helpers that check whether any activity handles an intent, open a URL in a viewer, and
 * open a Facebook page in its app with a browser fallback.
 */
package com.welvavo.sosmex.utils.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

fun Context.isIntentAvailable(intent: Intent): Boolean {
    val packageManager: PackageManager = packageManager
    val activities: List<ResolveInfo> =
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    // True when at least one activity matches with the default category.
    return activities.isNotEmpty()
}

fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
}

fun Context.openFacebookIntent(pageID: String, pageUrl: String) {
    try {
        // Throws when the Facebook app is absent, jumping to the catch that opens pageUrl; a
        // failing startActivity also lands there.
        packageManager.getPackageInfo("com.facebook.katana", 0)
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("fb://page/$pageID")
            )
        )
    } catch (e: java.lang.Exception) {
        openUrl(pageUrl)
    }
}
