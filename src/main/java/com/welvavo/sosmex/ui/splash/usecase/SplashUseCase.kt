/*
 * Answers the splash screen's startup checks and forwards token requests to the token manager.
 * Login state, intro completion and e-mail validation come from the local repository. The
 * force-update decision combines the remote config with the shared feature flag. Token results are
 * not returned by any method here; they are published on `stateToken`, which is the token
 * manager's own event holder.
 */
package com.welvavo.sosmex.ui.splash.usecase

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.BuildConfig
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManagerResult
import com.welvavo.sosmex.ui.splash.presenter.SplashContract
import com.welvavo.sosmex.utils.livedata.SingleLiveEvent

class SplashUseCase(
    private val useLocalRepository: UseLocalRepository,
    private val appRemoteConfigRepository: AppRemoteConfigRepository,
    private val tokenManager: TokenManager,
    private val featureConfig: SharedFeatureConfig
    ) : BaseUseCaseImpl(useLocalRepository), SplashContract.SplashUseCase {

    /**
     * A user counts as logged in whenever the local repository holds a current user; no token or
     * session check is made here.
     */
    override fun isUserLogged(): Boolean =
        useLocalRepository.getCurrentUser() != null


    override fun userIsIntroFinish(): Boolean {
        return useLocalRepository.isIntroFinish()
    }

    override fun appNeedsUpdate(): Boolean {
        // Force update applies only when the remote version code exceeds the installed one and the
        // shared flag is on; if either fails, the app continues.
        return appRemoteConfigRepository.getLastVersionCodeRemote() > BuildConfig.VERSION_CODE &&
                featureConfig.enabledForceUpdate
    }

    /**
     * Read once at construction, so assigning a new value later only changes this property, not
     * where the token manager publishes its results.
     */
    override var stateToken: SingleLiveEvent<TokenManagerResult>? = tokenManager.stateToken

    /**
     * Suspends until the token manager's request returns; observers of `stateToken` receive the
     * outcome.
     */
    override suspend fun requestStateToken() {
        tokenManager.requestToken()

    }

    override fun requireValidateEmail(): Boolean {
        return useLocalRepository.requireValidateEmail()
    }

}
