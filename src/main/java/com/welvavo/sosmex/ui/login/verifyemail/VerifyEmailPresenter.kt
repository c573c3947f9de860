/*
 * Turns authentication provider callbacks into view calls for the email verification screen. Each
 * method starts a provider call and reaches the view through a nullable reference inside the
 * callback, so a callback that finds no view does nothing.
 */
package com.welvavo.sosmex.ui.login.verifyemail

import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy

class VerifyEmailPresenter(
    private val authProviderStrategy: AuthProviderStrategy
) : BasePresenterImplV2<VerifyEmailContract.View>(),
    VerifyEmailContract.Presenter {

    override fun checkEmailAlreadyVerified(showMessage: Boolean) {
        authProviderStrategy.isEmailVerified {
            if (it) {
                view?.onEmailVerified()
            } else if (showMessage) {
                view?.onEmailVerificationFailed()
            }
        }
    }

    override fun sendEmailVerification() {
        authProviderStrategy.sendEmailVerification { result ->
            if (result.isSuccess) {
                view?.notifySendEmailVerification(R.string.message_success_send_verify_email)
            } else {
                // An error resource equal to -1 means the provider supplied no specific message,
                // so the generic failure string is shown instead.
                if (result.errorResource !=
                    DEFAULT_EMAIL_ERROR_RESOURCE
                ) {
                    view?.notifySendEmailVerification(result.errorResource)
                } else {
                    view?.notifySendEmailVerification(R.string.message_fail_send_verify_email)
                }
            }
        }
    }

    override fun logout() {
        authProviderStrategy.logOut { view?.logoutSuccess() }
    }

    private companion object {
        @Deprecated("")
        const val DEFAULT_EMAIL_ERROR_RESOURCE = -1
    }
}
