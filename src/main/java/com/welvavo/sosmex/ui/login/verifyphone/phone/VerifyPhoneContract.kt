/*
 * MVP contract of the phone verification screen: the fragment implements View and drives
 * Presenter, and UseCase holds the suspending send call.
 */
package com.welvavo.sosmex.ui.login.verifyphone.phone

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase

interface VerifyPhoneContract {

    interface View : BaseVerifyPhoneView {
        fun showCancelButton()
        fun navigateOtpDetail()
    }

    interface Presenter : BasePresenterV2<View> {
        fun handleOnCreate(typeFlow: TypeFlow)
        fun sendVerification(phone: String?)
        /**
         * The result is non-null even for null input; the fragment passes it the hint picker's
         * credential id.
         */
        fun cleanPhoneNumber(phone: String?): String
    }

    interface UseCase : BaseUseCase {
        suspend fun sendVerification(phone: String)
        fun tryParsePhone(phone: String) : Boolean
    }
}
