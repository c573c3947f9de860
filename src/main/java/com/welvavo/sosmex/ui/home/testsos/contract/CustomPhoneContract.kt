/*
 * Declares the MVP pieces of the test-SOS custom phone screen. The View receives validation
 * outcomes and the stored number, the UseCase reads and saves that number, and the Presenter
 * drives both.
 */
package com.welvavo.sosmex.ui.home.testsos.contract

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.dependencies.repository.PhoneNumberValidationListener
import com.welvavo.sosmex.dependencies.sos.BaseEmergencyView

class CustomPhoneContract {
    interface View: BaseEmergencyView {
        fun notifyPhoneIsCorrect()
        fun notifyPhoneIsIncorrect()
        fun setPhoneNumberUser(phone: String)
        fun onCountryCodeInvalid(countryCode: String)
    }

    interface UseCase {
        val phoneNumber: String
        fun saveUseTestSos(check: Boolean)
        /**
         * Outcomes come back through the listener rather than as a return value.
         */
        fun savePhoneNumber(number: String, listener: PhoneNumberValidationListener)
    }

    interface Presenter: BasePresenterV2<View> {
        fun loadPhoneNumber()
        fun verifyPhoneNumber(phone: String)
    }
}
