package com.welvavo.sosmex.dependencies.location

import android.app.Activity
import android.location.Location

/**
 * Location updates for the emergency flows. Results and a missing permission reach the one
 * registered [CustomLocationManagerListener].
 */
interface EmergencyLocationStrategy {

    interface CustomLocationManagerListener {
        fun onLocationResult(location: Location?)
        fun onPermissionsMissing()
    }

    fun registerListener(listener: CustomLocationManagerListener)

    /**
     * Drops the listener and stops the running updates.
     */
    fun removeListener()

    fun isListenerRegister(): Boolean

    /**
     * The activity asks the user to turn location on when it is off.
     */
    fun attachActivity(activity: Activity)

    /**
     * Starts updates with [request], by default a single high-accuracy fix. With
     * checkLocationSettings and an attached activity, location settings are opened when location
     * is off.
     */
    fun initFusedLocationClient(
        request: EmergencyLocationRequest = EmergencyLocationRequest(),
        checkLocationSettings: Boolean = true
    )

    /**
     * Distance in meters.
     */
    fun distanceTwoPoints(origin: Location, destination: Location): Float
}
