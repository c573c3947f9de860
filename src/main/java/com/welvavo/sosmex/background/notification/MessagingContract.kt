/*
 * Defines the view, presenter and use-case roles for handling incoming push notifications. The
 * view posts notifications, the presenter decides whether a message needs a location fix and which
 * notification to post, and the use case does token updates, location tracking and distance math.
 */
package com.welvavo.sosmex.background.notification

import android.location.Location
import com.welvavo.dataemergency.models.SosNotification
import com.welvavo.domainemergency.wrapper.RemoteMessageWrapper
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import io.reactivex.Completable

interface MessagingContract {

    interface View : BaseView {
        fun sendNotificationSos(
            title: String,
            message: String,
            channelId: String,
            location: Location?,
            sosNotification: SosNotification
        )

        fun sendDefaultNotification(remoteMessage: RemoteMessageWrapper)
    }

    /**
     * The presenter is also a location listener, so it can pass itself straight to
     * UseCase.initLocationTracking.
     */
    interface Presenter : BasePresenterV2<View>, EmergencyLocationStrategy.CustomLocationManagerListener {
        fun updateToken(token: String?)
        fun verifyIfRequestLocation(remoteMessageWrapper: RemoteMessageWrapper?)
        fun needsLocation(channelId: String?): Boolean
        fun needsSendNotificationForHelp(channelId: String?): Boolean
    }

    interface UseCase : BaseUseCase {
        fun updateToken(token: String): Completable
        fun initLocationTracking(listener: EmergencyLocationStrategy.CustomLocationManagerListener)
        /**
         * Takes two latitude/longitude pairs and returns the distance between them as a Float.
         */
        fun distanceTwoPoints(lat: Double, lng: Double, lat2: Double, lng2: Double): Float
    }
}
