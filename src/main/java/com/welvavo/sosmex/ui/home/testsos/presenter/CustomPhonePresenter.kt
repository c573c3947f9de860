/*
 * Presenter for the custom phone screen that loads the stored number into the view and submits
 * edited numbers for saving. It passes itself as the validation listener, so each repository
 * callback maps straight onto a view notification, and notifications are dropped while no view is
 * attached.
 */
package com.welvavo.sosmex.ui.home.testsos.presenter

import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.PhoneNumberValidationListener
import com.welvavo.sosmex.ui.home.testsos.contract.CustomPhoneContract

class CustomPhonePresenter(
    private val useCase: CustomPhoneContract.UseCase
) : BasePresenterImplV2<CustomPhoneContract.View>(),
    CustomPhoneContract.Presenter,
    PhoneNumberValidationListener {

    override fun loadPhoneNumber() {
        val phone = useCase.phoneNumber
        view?.setPhoneNumberUser(phone)
    }

    override fun verifyPhoneNumber(phone: String) {
        // An empty string is rejected here and never reaches the use case or repository.
        if (phone.isNotEmpty()) {
            useCase.savePhoneNumber(phone, this)
        } else {
            view?.notifyPhoneIsIncorrect()
        }
    }

    override fun onCountryCodeInvalid(countryCode: String) {
        view?.onCountryCodeInvalid(countryCode)
    }

    override fun onSuccessSavePhone(phoneNumber: String) {
        view?.notifyPhoneIsCorrect()
    }

    override fun onNumberInvalid() {
        view?.notifyPhoneIsIncorrect()
    }
}
