/*
 * Checks a phone number and, if it parses, asks for a verification code in a coroutine, then moves
 * to the OTP screen. Failures go to catchError from the delegated VerifyPhoneErrorHandler, which
 * attachView connects to the view.
 */
package com.welvavo.sosmex.ui.login.verifyphone.phone

import androidx.lifecycle.Lifecycle

import com.welvavo.sosmex.base.BasePresenterImplV2

import kotlinx.coroutines.launch

class VerifyPhonePresenter(
    private val useCase: VerifyPhoneContract.UseCase,
) : BasePresenterImplV2<VerifyPhoneContract.View>(),
    VerifyPhoneContract.Presenter,
    VerifyPhoneErrorHandler by VerifyPhoneHandlerImpl() {

    override fun cleanPhoneNumber(phone: String?): String {
        // Keeps only digits, so "(55) 123-4567" becomes "551234567"; a null input gives an empty
        // string.
        return phone?.filter { it.isDigit() } ?: ""
    }

    override fun attachView(view: VerifyPhoneContract.View, viewLifecycle: Lifecycle?) {
        super<BasePresenterImplV2>.attachView(view, viewLifecycle)
        // The error handler gets the view only if it is also a BaseVerifyPhoneView; otherwise it
        // receives null.
        attachErrorView(view as? BaseVerifyPhoneView)
    }

    override fun handleOnCreate(typeFlow: TypeFlow) {
        // Only the home flow shows a cancel button; other flows leave the view unchanged.
        if (typeFlow.requestCode == TypeFlow.HomeFlow.requestCode)
            view?.showCancelButton()
    }

    override fun sendVerification(phone: String?) {
        // A null phone is checked as an empty string, so it goes through the same invalid-phone
        // path.
        if (!useCase.tryParsePhone(phone.orEmpty())) {
            view?.onInvalidPhone()
        } else {
            scope.launch {
                runCatching {
                    // The dialog call is inside runCatching along with the request, so an
                    // exception from either one reaches catchError.
                    view?.showProgressDialog()
                    useCase.sendVerification(phone.orEmpty())
                }.onSuccess {
                    view?.apply {
                        hideProgressDialog()
                        navigateOtpDetail()
                    }
                }.onFailure {
                    catchError(it)
                }
            }
        }
    }
}
