/*
 * Declares both sides of the email verification screen: the presenter checks verification, resends
 * the email and logs out, and the view's callbacks report each outcome.
 */
package com.welvavo.sosmex.ui.login.verifyemail

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView

interface VerifyEmailContract {
    interface View : BaseView {
        fun onEmailVerified()
        fun onEmailVerificationFailed()
        fun notifySendEmailVerification(message: Int)
        fun logoutSuccess()
    }
    interface Presenter : BasePresenterV2<View> {
        fun checkEmailAlreadyVerified(showMessage: Boolean)
        fun sendEmailVerification()
        fun logout()
    }
}
