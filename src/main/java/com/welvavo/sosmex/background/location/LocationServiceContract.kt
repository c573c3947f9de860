/*
 * Groups the MVP contracts for real-time location sharing. The foreground service implements View
 * and gives the presenter battery level, notifications and shutdown. Presenter receives the start
 * parameters and every bus event. UseCase starts tracking and reports through an
 * EmergencyLocationStrategy listener.
 */
package com.welvavo.sosmex.background.location

import android.location.Location

import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy

interface LocationServiceContract {

    interface View : BaseView {
        fun getBatteryLevel(): Int
        fun onPermissionMissing()
        fun onUpdateLocation(location: Location)
        fun notifyShareUrl(url: String)

        /**
         * Carries the route's origin, destination and start and end timestamps, so the view can
         * pass them on before it stops.
         */
        fun killService(
            origin: Location,
            destination: Location,
            initDate: Long,
            endDate: Long
        )

        fun killSelectedPlace()
        fun onFenceDetected(
            locationRealTimeEvent: LocationRealTimeEvent.OnBarrierDetected,
            origin: Location,
            destination: Location,
            initDate: Long,
            endDate: Long
        )

        fun onUpdateTime(time: String)
    }

    interface Presenter : BasePresenterV2<View> {
        /**
         * Origin and destination are nullable because the service reads them from extras with safe
         * casts.
         */
        fun initChannelCommunication(
            minutes: Int,
            origin: Location?,
            destination: Location?,
            isEmergency: Boolean,
            triggerLauncher: Boolean
        )

        fun stopChannelCommunication(eventType: String)
        fun handleLocationEvent(event: LocationRealTimeEvent)
        /**
         * Turns the emergency flag into an event-type string, which stopChannelCommunication takes
         * as its argument.
         */
        fun getEventType(isEmergency: Boolean): String
        fun getFinishEventType(arrivedSafePlace: Boolean): String
        fun setCurrentPlace(place: PlaceEntity)
        fun onNewVisitor()
        fun handleFenceDetected(locationRealTimeEvent: LocationRealTimeEvent.OnBarrierDetected)
        fun getPlaceEntity(): PlaceEntity?
    }

    interface UseCase : BaseUseCase {
        fun initLocationTracking(listener: EmergencyLocationStrategy.CustomLocationManagerListener)
    }
}
