/*
 * Contract for the PubNub live-location channel: it builds a client for a user id, derives the
 * channel name and the share link, and shapes publish payloads, with isEmergency changing the
 * share link.
 */
package com.welvavo.sosmex.dependencies.pubnub

import android.location.Location
import com.welvavo.domainemergency.entities.User
import com.pubnub.api.PubNub

interface PubNubManager {
    var isEmergency: Boolean

    fun initPubNub(
        uuidNew: String
    ): PubNub

    fun generateChannelName(
        uuidNew: String
    ): String

    fun getPublishMessage(
        eventType: String,
        user: User? = null,
        origin: Location? = null,
        destination: Location? = null,
        current: Location? = null,
        batteryLevel: Int? = null,
        remainingTime: Long? = null
    ): Map<String, Any?>

    fun getShareUrl(uuidNew: String): String
}
