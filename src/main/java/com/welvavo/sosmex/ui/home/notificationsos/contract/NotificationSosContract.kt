/*
 * Declares the view, presenter and use-case roles for the SOS notification screen: the presenter
 * takes a notification, asks the use case to turn its coordinates into a place, and pushes the
 * results to the view.
 */
package com.welvavo.sosmex.ui.home.notificationsos.contract

import com.welvavo.dataemergency.models.SosNotification
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.location.GeocodingManager

interface NotificationSosContract {

    interface View : BaseView {
        fun notifyDataLoaded(sosNotification: SosNotification?)
        fun notifyLoadStreetName(place: String)
        fun showPhoneSlider()
        fun hidePhoneSlider()
        fun notifyPictureUrlLoaded(picture: String)
        fun notifyNotPictureUrlExists()
        fun notifyUpdateMapLocation(lat: Double, lng: Double)
    }

    interface Presenter : BasePresenterV2<View> {
        val phone: String
        fun loadData(sosNotification: SosNotification?)
        fun verifyChannelId(channelId: String?)
    }

    interface UseCase {
        /**
         * Results come back through the given callback instead of a return value.
         */
        fun provideQuery(
            lng: Double,
            lat: Double,
            alt: Double,
            geocodingManagerResult: GeocodingManager.GeocodingManagerResult
        )
    }
}
