/*
 * Backs the sign-in screen's use case by reading locally stored settings, exposing the token
 * manager's token state and refresh call, and reading feature flags from the shared configuration.
 * The add-user call builds its request from the given user, the locally stored phone number, the
 * country code and the current app identifier, then runs on the IO scheduler and delivers its
 * result on the Android main thread.
 */
package com.welvavo.sosmex.ui.login.signin.usecase

import androidx.lifecycle.MutableLiveData

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.entities.User
import com.welvavo.domainemergency.entities.toUserRequestModel
import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManagerResult
import com.welvavo.sosmex.ui.login.signin.presenter.SignInContract

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SignInUseCase(
    override val strategy: AuthProviderStrategy,
    private val userEndpoints: UserEndpoints,
    private val useLocalRepository: UseLocalRepository,
    private val tokenManager: TokenManager,
    private val featureConfig: SharedFeatureConfig,
) : SignInContract.UseCase,
    BaseUseCaseImpl(useLocalRepository) {

    override fun userIsIntroFinish(): Boolean {
        return useLocalRepository.isIntroFinish()
    }

    /**
     * Falls back to "MX" whenever the local repository has no stored country code.
     */
    override val countryIso: String
        get() = useLocalRepository.getCountryIso() ?: "MX"

    /**
     * The cast fails with a ClassCastException if the token manager's state is not a
     * MutableLiveData.
     */
    override var stateToken = tokenManager.stateToken as MutableLiveData<TokenManagerResult>

    override suspend fun requestStateToken() {
        tokenManager.requestToken()
    }

    override fun addUser(user: User, countryIso: String): Single<JsonResponse> {
        // The phone number comes from local storage, not from the user object.
        val userRequestModel = user.toUserRequestModel(
            useLocalRepository.getPhoneNumber(),
            countryIso,
            featureConfig.currentApp.identifier
        )

        // Subscribers get the response or error on the main thread, so they can touch views
        // directly.
        return userEndpoints.addUser(userRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Delegates entirely to the token manager.
     */
    override fun updateTokenInServer(token: String?, userId: String?): Single<JsonResponse> {
        return tokenManager.updateTokenInServer(token, userId)
    }

    override val isSocialNetworksEnabled: Boolean
        get() = featureConfig.loginConfiguration.showSocialNetworksLogin
}
