/*
 * The presenter keeps the sign-up form in ObservableField values, checks it against rules from the
 * use case's feature config, sign-up code verifier and password meter, and reports each failed
 * rule through a View method. View errors arrive either as an Int string resource id or as a
 * resource name String. A form that passes goes through code verification and then signUpEmail on
 * the AuthProviderStrategy. handleAuthResult takes the AuthResultOperation that follows; on
 * success, sendSignUp calls createUser and then onNavigateIntro.
 */
package com.welvavo.sosmex.ui.login.signup.presenter

import androidx.databinding.ObservableField

import com.welvavo.domainemergency.entities.User
import com.welvavo.domainemergency.response.SignupResultCode
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.kmmsharedmodule.passwordmeter.PasswordStrengthMeterContract
import com.welvavo.kmmsharedmodule.verifycode.VerifySignUpCodeContract
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.AuthResultOperation

import io.reactivex.Single

interface SignUpContract {
    interface UseCase : BaseUseCase {
        val strategy: AuthProviderStrategy
        val verifySignUpCode: VerifySignUpCodeContract
        val featureConfig: SharedFeatureConfig
        val passwordStrengthMeter: PasswordStrengthMeterContract

        fun createUser(user: User): Single<SignupResultCode>
        /**
         * The presenter compares the returned Int against PasswordLevel ordinals, so the value
         * must follow that enum's order.
         */
        fun getPasswordSecurityLevel(password: String): Int
        /**
         * The presenter passes false here each time a createUser request is subscribed.
         */
        fun setIntroFinish(result: Boolean)
    }

    interface Communication {
        fun showLogo()
        fun onNavigateIntro(verifyEmail: Boolean)
    }

    interface View : BaseView {
        fun onNavigateIntro(verifyEmail: Boolean)
        fun onPrivacyPolicyNavigation()
        fun applyAllTextCapsRuleToUserName(maxLength: Int)
        fun applyMaxLengthRulesUserName(maxLength: Int)
        fun showError(message: Int)
        /**
         * Takes a resource name String, the form in which the sign-up code verifier reports its
         * errors.
         */
        fun showErrorFromResourceName(resourceName: String)
        /**
         * Used for a password that is at least WEAK but below STRONG, so it is shown as a dialog
         * rather than an inline error.
         */
        fun showDialogError(message: Int)
        fun handleTermsAndConditions()
        fun showMinLengthUserError(minLength: Int)
        fun onUnhandledError(message: String?)
    }

    interface Presenter : BasePresenterV2<View> {
        //Fields
        val userName: ObservableField<String>
        val email: ObservableField<String>
        val passKey: ObservableField<String>
        val passKeyConfirm: ObservableField<String>
        val checkTermsAndConditions: ObservableField<Boolean>
        val checkPrivacyPolicy: ObservableField<Boolean>
        val strategy: AuthProviderStrategy

        /**
         * Holds the last computed password level; signUp reads it rather than the password, so
         * getPasswordSecurityLevel must run on the current password before signUp.
         */
        var level: Int

        //Business
        fun verifySignUpRules()
        fun clearFields()
        fun signUp()
        fun getPasswordSecurityLevel(password: String): Int
        fun handlePrivacyPolicy()
        fun handleTermsAndConditions()
        fun handleAuthResult(authResultOperation: AuthResultOperation)
        fun sendSignUp(authResultOperation: AuthResultOperation.OnSuccessSignUp)
    }
}
