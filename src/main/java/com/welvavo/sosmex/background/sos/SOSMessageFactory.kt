/*
 * Builds the emergency SMS text from string resources. The user's own emergency message, or the
 * default alert when it is null or empty, is filled into the placeholder template along with the
 * app name, the display name and the download link. A map link with the latitude and longitude is
 * then appended.
 */
package com.welvavo.sosmex.background.sos

import android.content.Context
import android.location.Location
import com.welvavo.sosmex.R

class SOSMessageFactory(private val context: Context) :SOSMessageFactoryContract{
    override fun defaultMessage(): String =
        context.getString(R.string.message_sos_alert_on_danger)

    override fun buildMessageSOS(
        displayName: String,
        location: Location,
        urlDownload: String,
        emergencyMessage: String?
    ): String {
        val appName = context.getString(R.string.app_name)
        val message = if (emergencyMessage.isNullOrEmpty()) defaultMessage()
        else emergencyMessage
        return context.getString(
            R.string.message_sos_alert_placeholder, appName,displayName, message, urlDownload
        ).let {
            "%s http://maps.google.com/maps?q=(%s,%s)".format(
                it, location.latitude, location.longitude
            )
        }
    }
}
