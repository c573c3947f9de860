/*
 * Declares the sign-in feature's contract between screen, presenter and use case. The view
 * receives navigation, error and empty-input callbacks. The presenter holds the email and passkey
 * form fields and reacts to auth-provider and token results. The use case supplies the auth
 * strategy, a live token state, an entry check and user registration and token upload as Rx
 * singles.
 */
package com.welvavo.sosmex.ui.login.signin.presenter

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvavo.domainemergency.entities.User
import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.AuthResultOperation
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManagerResult

import io.reactivex.Single
import io.reactivex.SingleTransformer

interface SignInContract {

    /**
     * Navigation and indeterminate-progress callbacks; as in View, onNavigateIntro carries whether
     * email verification is still pending.
     */
    interface Communication {
        fun onNavigateIntro(verifyEmail: Boolean)
        fun onNavigateHome()
        fun showProgressIndeterminate()
        fun hideProgressIndeterminate()
    }

    interface View : BaseView {
        fun onNavigateIntro(verifyEmail: Boolean)
        fun onNavigateHome()
        fun onSignUpNavigation()
        fun forgotPasswordNavigation()
        fun onPrivacyPolicyNavigation()
        fun onUnhandledError(message: String?)
        fun onUnhandledErrorConnection(message: Int)
        fun notifyEmailPasskeyEmpty()

    }

    interface Presenter : BasePresenterV2<View> {
        fun isSocialNetworksEnabled(): ObservableField<Boolean>
        fun signInWithEmail()
        fun handleAuthResult(authResultOperation: AuthResultOperation)
        fun handleTokenResult(tokenResult: TokenManagerResult)
        fun handleFacebookSignIn()
        fun handleGoogleSignIn()
        fun handleHauweiSignIn()
        fun handleSignUpNavigation()
        fun handleForgotPasswordNavigation()
        fun handlePrivacyPolicy()
        fun verifyStateUser()
        var stateToken: MutableLiveData<TokenManagerResult>
        val strategy: AuthProviderStrategy
        val signInWithTokenTransformer: SingleTransformer<JsonResponse, JsonResponse>
        val email: ObservableField<String>
        val passKey: ObservableField<String>
    }

    interface UseCase : BaseUseCase {
        /**
         * Suspending; the presenter launches it in a coroutine after a successful sign-in and does
         * not read a return value.
         */
        suspend fun requestStateToken()
        var stateToken: MutableLiveData<TokenManagerResult>
        val strategy: AuthProviderStrategy
        val isSocialNetworksEnabled: Boolean
        val countryIso: String
        fun addUser(user: User, countryIso: String): Single<JsonResponse>
        /**
         * The default userId is evaluated on every call that omits it, so it reflects the user
         * signed in at that moment, or null when getCurrentUser returns null.
         */
        fun updateTokenInServer(token: String?, userId: String? = getCurrentUser()?.uid): Single<JsonResponse>
        /**
         * Read by the presenter's verifyStateUser: true sends the user home unless email
         * verification is pending, and false always leads to the intro.
         */
        fun userIsIntroFinish(): Boolean
    }
}
