/*
 * Defines the three roles of the startup flow. The view supplies device checks and navigation
 * targets, the presenter decides the destination, and the use case supplies user and app flags
 * plus a token request.
 */
package com.welvavo.sosmex.ui.splash.presenter

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManagerResult
import com.welvavo.sosmex.utils.livedata.SingleLiveEvent

interface SplashContract {

    interface View: BaseView {
        fun hasWifiConnection(): Boolean
        fun isLocationServiceRunning(): Boolean
        fun onNavigateIntro(requireVerifyEmail: Boolean)
        fun onNavigateRouteDetail()
        fun onNavigateHome()
        fun onNavigateSignIn()
        fun onAppRequireAnUpdate()
        fun startUpdateTokenService(token: String)
    }

    interface Presenter: BasePresenterV2<View> {
        /**
         * The presenter shares the use case's stream, and the view observes it.
         */
        var stateToken: SingleLiveEvent<TokenManagerResult>?
        fun verifyStateUser()
        fun verifyStateAfterUpdate()
        fun handleTokenResult(tokenResult: TokenManagerResult)
    }

    interface SplashUseCase: BaseUseCase {
        fun isUserLogged(): Boolean
        fun requireValidateEmail(): Boolean
        fun userIsIntroFinish(): Boolean
        fun appNeedsUpdate(): Boolean
        /**
         * requestStateToken suspends, and the presenter reads its result from stateToken rather
         * than a return value.
         */
        var stateToken: SingleLiveEvent<TokenManagerResult>?
        suspend fun requestStateToken()
    }

}
