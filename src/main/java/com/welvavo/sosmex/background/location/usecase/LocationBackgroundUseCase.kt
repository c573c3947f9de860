/*
 * Starts continuous location updates for the background location service. It configures the shared
 * EmergencyLocationStrategy with a fixed request and then registers the caller's listener. The
 * base class also receives the local repository.
 */
package com.welvavo.sosmex.background.location.usecase

import com.welvavo.sosmex.background.location.LocationServiceContract
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.location.EmergencyLocationRequest
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

class LocationBackgroundUseCase constructor(
    private val emergencyLocationStrategy: EmergencyLocationStrategy,
    private val useLocalRepository: UseLocalRepository
) : BaseUseCaseImpl(useLocalRepository), LocationServiceContract.UseCase {

    override fun initLocationTracking(listener: EmergencyLocationStrategy.CustomLocationManagerListener) {
        emergencyLocationStrategy.apply {
            // The five request values and the false flag are passed positionally and are fixed
            // here, so every caller gets the same request settings; changing them changes tracking
            // for every caller of this method.
            initFusedLocationClient(
                EmergencyLocationRequest(
                    200f,
                    5000L,
                    5000L,
                    100,
                    1000
                ),
                false
            )
            // Registration comes after the client is set up, so results go to a listener on an
            // already configured client.
            registerListener(listener)
        }
    }
}
