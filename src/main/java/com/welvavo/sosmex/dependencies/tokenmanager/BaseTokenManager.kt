/*
 * Shared token-manager base that keeps the push token in the local repository and sends it to the
 * server; subclasses supply providerId and requestToken. updateTokenInServer builds its request
 * from the user id, the token and the current providerId. It runs on the IO scheduler and delivers
 * the result on the Android main thread.
 */
package com.welvavo.sosmex.dependencies.tokenmanager

import android.content.Context

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.UserSettingRequest
import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.utils.livedata.SingleLiveEvent

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseTokenManager(
    private val context: Context,
    private val userEndpoints: UserEndpoints,
    private val useLocalRepository: UseLocalRepository
) : TokenManager {
    override var stateToken: SingleLiveEvent<TokenManagerResult> =
        SingleLiveEvent()

    override fun getLocalToken(): String? = useLocalRepository.getTokenNotifications()

    override fun saveLocalToken(token: String?) {
        // A null token is saved as an empty string.
        useLocalRepository.saveTokenNotifications(token ?: "")
    }

    override fun updateTokenInServer(token: String?, userId: String?): Single<JsonResponse> =
        userEndpoints.updateUserTokenNotification(UserSettingRequest(
            fireBaseID = userId,
            fireBaseToken = token,
            providerId = providerId
        ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
