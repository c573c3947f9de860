/*
 * Decides how an incoming push message becomes a notification. A helper-channel message starts
 * location tracking, and the message is held until the location callback returns. Other messages
 * are checked at once. SOS and helper messages become SOS notifications built from the JSON in
 * extraData, and any other channel gets a default notification. Helper notifications that have a
 * location are posted only when the device is within minDistanceToNotification of the coordinates
 * in the record.
 */
package com.welvavo.sosmex.background.notification

import android.location.Location
import com.welvavo.dataemergency.models.SosNotification
import com.welvavo.domainemergency.wrapper.RemoteMessageWrapper
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.utils.extensions.orZero
import com.google.gson.GsonBuilder

class MessagingPresenter(private val useCase: MessagingContract.UseCase) :
    BasePresenterImplV2<MessagingContract.View>(), MessagingContract.Presenter,
    EmergencyLocationStrategy.CustomLocationManagerListener {

    /**
     * Set by verifyIfRequestLocation before tracking starts, so onLocationResult and
     * onPermissionsMissing can find the message. If either runs before any message has been
     * stored, reading this field throws.
     */
    private lateinit var remoteMessage: RemoteMessageWrapper
    //Minimum distance to trigger the notification of the helper app
    private val minDistanceToNotification = 800

    override fun updateToken(token: String?) {
        token?.let {
            if (useCase.getCurrentUser() != null) {
                useCase.updateToken(it).subscribe({

                }, {

                })
            }
        }
    }

    /**
     * A null wrapper does nothing at all. Each call replaces the stored message, so a later
     * message overwrites one that is still waiting for a location.
     */
    override fun verifyIfRequestLocation(remoteMessageWrapper: RemoteMessageWrapper?) {
        remoteMessageWrapper?.let {
            remoteMessage = it

            if (needsLocation(it.channelId)) {
                useCase.initLocationTracking(this)
            } else {
                verifySendNotification(it, null)
            }
        }

    }

    /**
     * Only the helper channel waits for a location, while SOS messages are checked straight away
     * with a null location.
     */
    override fun needsLocation(channelId: String?): Boolean {
        return "CHANNEL_ID_HELPER" == channelId
    }

    override fun needsSendNotificationForHelp(channelId: String?): Boolean {
        return "CHANNEL_ID_SOS" == channelId || "CHANNEL_ID_HELPER" == channelId
    }

    override fun onLocationResult(location: Location?) {
        verifySendNotification(remoteMessage, location)
    }

    override fun onPermissionsMissing() {
        verifySendNotification(remoteMessage, null)
    }

    private fun verifySendNotification(remoteMessageWrapper: RemoteMessageWrapper, location: Location?) {

        if (needsSendNotificationForHelp(remoteMessageWrapper.channelId)) {
            // extraData is parsed with a default Gson instance into the SosNotification that goes
            // to either notification path.
            val record = GsonBuilder().create().fromJson(remoteMessageWrapper.extraData, SosNotification::class.java)

            // If the title, message or channel id is empty, nothing is posted for SOS or helper
            // messages.
            if (remoteMessageWrapper.title.isNotEmpty() && remoteMessageWrapper.message.isNotEmpty() &&
                remoteMessageWrapper.channelId.isNotEmpty()) {
                // Only a helper message with a real location goes through the distance check. A
                // helper message reached through onPermissionsMissing has a null location and is
                // posted without any distance filter.
                if (location != null && remoteMessageWrapper.channelId == "CHANNEL_ID_HELPER") {
                    sendNotificationWhenIsHelper(
                        remoteMessageWrapper.title,
                        remoteMessageWrapper.message,
                        record,
                        location
                    )
                } else {
                    view?.sendNotificationSos(
                        remoteMessageWrapper.title,
                        remoteMessageWrapper.message,
                        remoteMessageWrapper.channelId,
                        location,
                        record
                    )
                }

            }
        } else {
            view?.sendDefaultNotification(remoteMessage)
        }
    }

    /**
     * *This method is to verify the proximity of the current position to the position that you start
     * the emergency, in case it is less than the determined minimum to start a notification on the
     * app of the auxiliary*
     * @param title SOS notification title
     * @param message SOS notification message
     * @param record returned record from notification
     * @param location current location
     *
     */
    private fun sendNotificationWhenIsHelper(
        title: String,
        message: String,
        record: SosNotification,
        location: Location
    ) {
        val distance = useCase.distanceTwoPoints(
            record.lat.orZero(),
            record.lng.orZero(),
            location.latitude,
            location.longitude
        )

        // The limit is inclusive, so a distance of 750 or exactly 800 posts the notification, and
        // 801 drops it without posting anything.
        if (distance <= minDistanceToNotification)
            view?.sendNotificationSos(title, message, "CHANNEL_ID_HELPER", location, record)
    }

}
