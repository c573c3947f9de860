/*
 * Declares how the SOS text is produced, so the presenter can take any implementation.
 */
package com.welvavo.sosmex.background.sos

import android.location.Location

interface SOSMessageFactoryContract {
    fun defaultMessage():String
    fun buildMessageSOS(
        displayName: String,
        location: Location,
        urlDownload: String,
        emergencyMessage: String?
    ): String
}
