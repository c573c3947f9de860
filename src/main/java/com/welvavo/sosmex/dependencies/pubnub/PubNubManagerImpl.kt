/*
 * Backs the PubNub contract with a client built from fixed keys and remote-config share paths. The
 * user id is used in two ways: as the client uuid, and through toMD5 as both the channel name and
 * the share-link segment, so a shared link names the same value as the channel. isEmergency is
 * mutable state that callers set and that only getShareUrl reads.
 */
package com.welvavo.sosmex.dependencies.pubnub

import android.location.Location
import com.welvavo.domainemergency.entities.User
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository
import com.welvavo.sosmex.utils.extensions.toMD5
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub

class PubNubManagerImpl(
    private val appRemoteConfigRepository: AppRemoteConfigRepository
) : PubNubManager {

    override var isEmergency: Boolean = false

    override fun initPubNub(
        uuidNew: String
    ): PubNub {
        val configuration = PNConfiguration()
        configuration.publishKey = "YOUR_PUBNUB_PUBLISH_KEY"
        configuration.subscribeKey = "YOUR_PUBNUB_SUBSCRIBE_KEY"
        configuration.isSecure = true
        configuration.uuid = uuidNew
        // The system property sosmex.server points the client at a server on this machine.
        System.getProperty("sosmex.server")?.let { server ->
            configuration.origin = server.removePrefix("http://").trimEnd('/')
            configuration.isSecure = false
        }
        return PubNub(configuration)
    }

    override fun generateChannelName(
        uuidNew: String
    ): String {
        // getShareUrl applies the same toMD5 step, so the channel name and the shared link stay in
        // step.
        return uuidNew.toMD5()
    }

    override fun getPublishMessage(
        eventType: String,
        user: User?,
        origin: Location?,
        destination: Location?,
        current: Location?,
        batteryLevel: Int?,
        remainingTime: Long?
    ): Map<String, Any?> {
        // Only "location" events carry the full payload; any other event type publishes just its
        // event_type. A null location still yields a two-element entry holding nulls, and "date"
        // is epoch milliseconds taken when the map is built.
        if(eventType == "location") {
            return mapOf(
                "event_type" to eventType,
                "uuid" to user?.uid,
                "name" to user?.displayName,
                "battery_level" to batteryLevel,
                "origin" to arrayOf(
                    origin?.latitude,
                    origin?.longitude
                ),
                "destination" to arrayListOf(destination?.latitude, destination?.longitude),
                "current" to arrayListOf(current?.latitude, current?.longitude,),
                "date" to System.currentTimeMillis(),
                "remaining_time" to remainingTime
            )
        } else {
            return mapOf(
                "event_type" to eventType
            )
        }
    }

    /**
     * With route path R and hash H, the normal link is "RH?app=…"; the emergency link inserts
     * getShareUbicationPath between H and the app parameter and joins that parameter with '&'
     * instead of '?'.
     */
    override fun getShareUrl(uuidNew: String): String = if (isEmergency) {
        "${appRemoteConfigRepository.getShareRoutePath()}${uuidNew.toMD5()}${appRemoteConfigRepository.getShareUbicationPath()}&app=com.welvavo.sosmex.epuebla"
    } else "${appRemoteConfigRepository.getShareRoutePath()}${uuidNew.toMD5()}?app=com.welvavo.sosmex.epuebla"
}
