/*
 * Defines the contract between the forgot-password fragment and its presenter. The View reports
 * validation errors, failures, a successful send and sign-up navigation. The Presenter holds the
 * data-bound email, exposes the auth strategy whose results the fragment observes, and sends the
 * reset request.
 */
package com.welvavo.sosmex.ui.login.forgotpassword.presenter

import androidx.databinding.ObservableField
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.AuthResultOperation

interface ForgotPasswordContract {

    interface View : BaseView {
        fun onUnhandledError(message: String?)
        fun notifyEmailIsValid()
        fun notifySendPasswordToEmail()
        fun onSignUpNavigation()
    }

    interface UseCase {
        val strategy: AuthProviderStrategy
    }

    interface Presenter : BasePresenterV2<View> {
        val email: ObservableField<String>
        val strategy: AuthProviderStrategy
        fun sendPasswordResetEmail()
        fun handleSignUpNavigation()
        /**
         * The fragment calls this for every result the strategy emits.
         */
        fun handleAuthResult(authResultOperation: AuthResultOperation)
    }

}
