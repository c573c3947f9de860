/*
 * Formats contact text by joining a phone number's country code and national number without a
 * separator, and by filling the invitation template.
 */
package com.welvavo.sosmex.utils.extensions

import android.content.Context

import com.welvavo.sosmex.R

import io.michaelrocks.libphonenumber.android.Phonenumber

fun Phonenumber.PhoneNumber.fullPhoneNumber(): String {
    return "" + countryCode + nationalNumber
}

/**
 * The receiver, the app name and urlApp fill the placeholders; a null context yields "".
 */
fun String.toInvitationText(context: Context?, urlApp: String): String {
    return context?.getString(
        R.string.message_invitation_download_app_placeholder,
        this,
        context.getString(R.string.app_name),
        urlApp
    )
        .orEmpty()
}
