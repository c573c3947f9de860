package com.welvavo.sosmex.background.notification

import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager
import com.welvavo.sosmex.utils.Utils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class MessagingUseCase constructor(
    private val useLocalRepository: UseLocalRepository,
    private val emergencyLocationStrategy: EmergencyLocationStrategy,
    private val tokenManager: TokenManager
) : BaseUseCaseImpl(useLocalRepository), MessagingContract.UseCase {

    /**
     * The request runs on the io scheduler and completes on the main thread. ignoreElement drops
     * the server result, keeping only success or error.
     */
    override fun updateToken(token: String): Completable {
        return tokenManager.updateTokenInServer(token, useLocalRepository.getFirebaseId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .ignoreElement()
    }

    override fun initLocationTracking(listener: EmergencyLocationStrategy.CustomLocationManagerListener) {
        emergencyLocationStrategy.apply {
            // Uses the strategy's default request, unlike the fixed request in
            // LocationBackgroundUseCase.
            initFusedLocationClient()
            registerListener(listener)
        }
    }

    /**
     * *Method to calculate the distance between 2 points*
     *
     * @param lat latitude of the first point
     * @param lng longitude of the first point
     *
     * @param lat2 latitude of the second point
     * @param lng2 longitude of the second point
     *
     */
    override fun distanceTwoPoints(lat: Double, lng: Double, lat2: Double, lng2: Double): Float {
        // Each coordinate pair is wrapped in a Location before the strategy measures the distance
        // between them.
        return emergencyLocationStrategy.distanceTwoPoints(Utils.locationBuilder(lat, lng),
            Utils.locationBuilder(lat2, lng2))
    }
}
