/*
 * Defines the closed set of real-time location-sharing events posted on EventBus, for example
 * OnFinishLocationShare from RouteCompletedService. Objects carry no data, while data classes
 * carry a payload and compare by value.
 */
package com.welvavo.sosmex.background.location.eventbus

sealed class LocationRealTimeEvent {
    object OnStartLocationShare: LocationRealTimeEvent()
    data class OnBarrierDetected(val name: String): LocationRealTimeEvent()
    data class ShowUrlShare(val url: String): LocationRealTimeEvent()
    data class OnNewVisitor(val visitors: Int): LocationRealTimeEvent()
    data class ShowTime(val time: String): LocationRealTimeEvent()
    /**
     * Because of the default, CancelLocationShare() means the user did not arrive at a safe place.
     */
    data class CancelLocationShare(val arrivedSafePlace: Boolean = false): LocationRealTimeEvent()
    object TriggerLauncher: LocationRealTimeEvent()
    object OnPermissionMissing: LocationRealTimeEvent()
    object OnFinishLocationShare: LocationRealTimeEvent()
}
