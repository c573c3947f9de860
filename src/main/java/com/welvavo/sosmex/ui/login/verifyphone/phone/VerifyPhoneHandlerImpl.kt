/*
 * Turns failures into feedback on the attached view. Retrofit HTTP 400 shows the invalid-phone
 * message, and 429 shows the throttling message. Any other status or non-HTTP throwable shows an
 * internet-connection error. Every path hides the progress dialog first.
 */
package com.welvavo.sosmex.ui.login.verifyphone.phone

import retrofit2.HttpException

class VerifyPhoneHandlerImpl : VerifyPhoneErrorHandler {

    /**
     * Nullable, so errors that arrive with no view attached, or after null was attached, are
     * dropped silently.
     */
    private var view: BaseVerifyPhoneView? = null

    companion object {
        private const val HTTP_BAD_REQUEST = 400
        private const val HTTP_TOO_MANY_REQUESTS = 429
    }

    override fun attachErrorView(view: BaseVerifyPhoneView?) {
        this.view = view
    }

    override fun catchError(throwable: Throwable) {
        if (throwable is HttpException) {
            // Example: an HttpException with code 500 falls to the else branch and shows the
            // connection error.
            when (throwable.code()) {
                HTTP_BAD_REQUEST -> handleBadRequest()
                HTTP_TOO_MANY_REQUESTS -> handleTooManyRequests()
                else -> handleOnFailure()
            }
        } else {
            handleOnFailure()
        }
    }

    private fun handleBadRequest() {
        view?.let {
            it.hideProgressDialog()
            it.onInvalidPhone()
        }
    }

    private fun handleOnFailure() {
        view?.let {
            it.hideProgressDialog()
            it.showInternetConnectionError()
        }
    }

    private fun handleTooManyRequests() {
        view?.let {
            it.hideProgressDialog()
            it.showTooManyRequestsError()
        }
    }
}
