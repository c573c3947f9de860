/*
 * Declares the view, presenter and use-case roles for the one-time-code verification screen. Each
 * role builds on the phone-verification contracts, so the phone errors, phone parsing and resend
 * calls carry over to this screen.
 */
package com.welvavo.sosmex.ui.login.verifyphone.otp

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.ui.login.verifyphone.phone.BaseVerifyPhoneView
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneContract

interface VerifyOtpContract {
    interface View : BaseVerifyPhoneView {
        fun fillOtp(otp: String)
        fun onSuccessfulSentVerification()

        fun onResendSuccessful()
        fun onInvalidOtp()
        fun showTooManyRequestsOtpError()
        fun showExpiredOtpError()
    }

    interface Presenter : BasePresenterV2<View> {
        fun handleResultOtp(result: Result<String>)
        fun setUserPhone(phone: String)

        fun sendVerification(otp: String)
        fun reSendPhoneVerification()
    }

    /**
     * tryParsePhone and sendVerification, which the presenter calls to resend a code, come from
     * this parent interface. This interface adds only verifyOtp and clearUserDetails.
     */
    interface UseCase : VerifyPhoneContract.UseCase  {
        suspend fun verifyOtp(otp: String)
        fun clearUserDetails()
    }
}
