/*
 * Passes geocoding queries straight to the injected GeocodingManager, so the presenter depends on
 * the use-case interface rather than on the manager itself.
 */
package com.welvavo.sosmex.ui.home.notificationsos.interactor

import com.welvavo.sosmex.dependencies.location.GeocodingManager
import com.welvavo.sosmex.ui.home.notificationsos.contract.NotificationSosContract

open class NotificationInteractor(val geocodingManager: GeocodingManager) :
    NotificationSosContract.UseCase {
    override fun provideQuery(
        lng: Double,
        lat: Double,
        alt: Double,
        geocodingManagerResult: GeocodingManager.GeocodingManagerResult
    ) {
        geocodingManager.provideQuery(lng, lat, alt, geocodingManagerResult)
    }
}
