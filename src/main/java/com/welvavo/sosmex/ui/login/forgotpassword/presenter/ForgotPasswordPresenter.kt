/*
 * Validates the bound email, checks connectivity and asks the strategy to send a reset email. It
 * then turns the strategy's result into a View call. Every View call is skipped while no view is
 * attached.
 */
package com.welvavo.sosmex.ui.login.forgotpassword.presenter

import androidx.databinding.ObservableField
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.AuthResultOperation
import com.welvavo.sosmex.utils.extensions.isValidEmail

open class ForgotPasswordPresenter(override val strategy: AuthProviderStrategy) :
    BasePresenterImplV2<ForgotPasswordContract.View>(), ForgotPasswordContract.Presenter {

    override val email: ObservableField<String> = ObservableField()

    override fun sendPasswordResetEmail() {
        // A field that was never set gives null, which becomes an empty string so validation runs
        // on a non-null value.
        val emailValue = email.get() ?: ""
        if (emailValue.isValidEmail()) {
            view?.let { view ->
                if (view.hasNetworkConnection()) {
                    // The dialog stays up until handleAuthResult hides it.
                    view.showProgressDialog()
                    strategy.sendPasswordResetEmail(emailValue)
                } else {
                    view.showInternetConnectionError()
                }
            }
        } else {
            view?.notifyEmailIsValid()
        }
    }

    override fun handleSignUpNavigation() {
        view?.onSignUpNavigation()
    }

    override fun handleAuthResult(authResultOperation: AuthResultOperation) {
        // Only OnErrorPasswordReset counts as failure. Any other result type is handled as a
        // successful send, which hides the dialog and pops the screen.
        if (authResultOperation is AuthResultOperation.OnErrorPasswordReset) {
            view?.let { view ->
                view.hideProgressDialog()
                view.onUnhandledError(authResultOperation.message)
            }
        } else {
            view?.let { view ->
                view.hideProgressDialog()
                view.notifySendPasswordToEmail()
            }
        }
    }

}
