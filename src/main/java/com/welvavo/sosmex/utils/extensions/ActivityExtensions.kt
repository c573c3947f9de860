package com.welvavo.sosmex.utils.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.welvavo.sosmex.R
import com.welvavo.sosmex.utils.Utils

fun Activity.callPhoneDial(phone: String) = callPhoneDial(this, phone)

/**
 * Opens the app's page in the store app, or in the browser when no store app is there.
 */
fun Activity.openAppStore() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Utils.getUriFromFlavor(this, true)))
    if (isIntentAvailable(intent)) {
        startActivity(intent)
    } else {
        openUrl("https://play.google.com/store/apps/details?id=$packageName")
    }
}

/**
 * Opens the system screen of this app's settings, where its permissions are granted.
 */
fun Activity.gotoPermissions() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    )
}

/**
 * Started for result 11, the request on whose result ShowRouteActivity reports the chooser closed.
 */
fun Activity.showChooserText(text: String?) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    startActivityForResult(Intent.createChooser(intent, null), 11)
}

/**
 * Lets the user pick the privacy policy or the terms of the feature config; [onAccept] gets the
 * URL picked.
 */
fun Activity.showDialogLegal(onAccept: (url: String) -> Unit) {
    val legal = provideSharedConfig().legal
    val urls = arrayOf(legal.privacy, legal.terms)
    val items = arrayOf<CharSequence>(
        getString(R.string.text_privacy_policy),
        getString(R.string.text_terms_and_conditions)
    )
    AlertDialog.Builder(this)
        .setTitle(R.string.title_legal)
        .setItems(items) { dialog, which ->
            dialog.dismiss()
            onAccept(urls[which])
        }
        .setNegativeButton(R.string.button_text_cancel) { dialog, _ -> dialog.dismiss() }
        .show()
}
