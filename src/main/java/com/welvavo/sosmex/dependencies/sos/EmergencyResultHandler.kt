/*
 * Contract for a lifecycle observer that receives SosBackgroundEvent values, keeps the last event
 * and a test flag, and relays them to an attached BaseEmergencyView.
 */
package com.welvavo.sosmex.dependencies.sos

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

interface EmergencyResultHandler : LifecycleObserver{

    var isTest : Boolean

    var lastEvent : SosBackgroundEvent?

    fun attachView(view: BaseEmergencyView?, viewLifecycle: Lifecycle?)

    fun handleEvent(
        event: SosBackgroundEvent
    )

    fun handleDismissEvent()

    fun onDestroy()
}
