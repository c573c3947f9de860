/*
 * Drives code verification and resend. It keeps the phone number it was given and rejects short
 * codes locally. Valid codes go to the use case inside a coroutine, and on success it clears the
 * stored user details and then notifies the view. Verification failures are mapped by HTTP status
 * to specific view errors, while resend failures go to catchError. Every verification path shows
 * the progress dialog before the network call and hides it before any result message.
 */
package com.welvavo.sosmex.ui.login.verifyphone.otp

import androidx.lifecycle.Lifecycle
import com.welvavo.dataemergency.HttpCodes.BAD_REQUEST
import com.welvavo.dataemergency.HttpCodes.EXPIRED_RESULT_CODE
import com.welvavo.dataemergency.HttpCodes.TOO_MANY_REQUESTS_CODE
import com.welvavo.dataemergency.HttpCodes.UNPROCESSED_ENTITY_CODE
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.ui.login.verifyphone.phone.BaseVerifyPhoneView
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneErrorHandler
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneHandlerImpl
import com.welvavo.sosmex.utils.extensions.extractOtp
import kotlinx.coroutines.launch
import retrofit2.HttpException

class VerifyOtpPresenter(private val useCase: VerifyOtpContract.UseCase) : BasePresenterImplV2<VerifyOtpContract.View>(), VerifyOtpContract.Presenter, VerifyPhoneErrorHandler by VerifyPhoneHandlerImpl() {
    /**
     * Empty until setUserPhone runs. Resending checks it with tryParsePhone before any request.
     */
    private var userPhone = ""

    override fun attachView(view: VerifyOtpContract.View, viewLifecycle: Lifecycle?) {
        super<BasePresenterImplV2>.attachView(view, viewLifecycle)
        // Also hands the view to the error-handling side, so catchError can report resend
        // failures.
        attachErrorView(view as? BaseVerifyPhoneView)
    }

    override fun handleResultOtp(result: Result<String>) {
        // Failed results are ignored. For a success, the extracted code is shown and verified at
        // once, without a button tap.
        when {
            result.isSuccess -> {
                val otp: String = result.getOrDefault("").extractOtp()
                view?.fillOtp(otp)
                sendVerification(otp)
            }
        }
    }

    override fun setUserPhone(phone: String) {
        userPhone = phone
    }

    override fun reSendPhoneVerification() {
        if (!useCase.tryParsePhone(userPhone))
            view?.onInvalidPhone()
        else {
            // If the call throws, catchError handles it and the early return skips the resent
            // message.
            scope.launch {
                try {
                    view?.showProgressDialog()
                    useCase.sendVerification(userPhone)
                } catch (ex: Throwable) {
                    catchError(ex)
                    return@launch
                }
                view?.hideProgressDialog()
                view?.onResendSuccessful()
            }
        }
    }

    override fun sendVerification(otp: String) {
        when {
            // Codes shorter than six characters never reach the network: "12345" is rejected here,
            // while "123456" goes on to verifyOtp.
            otp.isEmpty() || otp.length < 6 -> view?.onInvalidOtp()
            else -> {
                scope.launch {
                    try {
                        view?.showProgressDialog()
                        useCase.verifyOtp(otp)
                    } catch (ex: Throwable) {
                        handleOnFailedVerifyOtp(ex)
                        return@launch
                    }
                    // User details are cleared only after verifyOtp returned without throwing. The
                    // dialog is hidden before the success callback.
                    useCase.clearUserDetails()
                    view?.hideProgressDialog()
                    view?.onSuccessfulSentVerification()
                }
            }
        }
    }

    // 400/422: rejected code, 410: expired code, 429: too many attempts
    private fun handleOnFailedVerifyOtp(throwable: Throwable) {
        // Non-HTTP throwables and HTTP codes not listed both end in the connection error.
        when (throwable) {
            is HttpException -> {
                when (throwable.code()) {
                    UNPROCESSED_ENTITY_CODE, BAD_REQUEST -> handleUnProcessEntityCode()
                    EXPIRED_RESULT_CODE -> handleExpiredResultCode()
                    TOO_MANY_REQUESTS_CODE -> handleTooManyRequestsOtp()
                    else -> handleOnFailure()
                }
            }
            else -> handleOnFailure()
        }
    }

    private fun handleExpiredResultCode() {
        view?.run {
            hideProgressDialog()
            showExpiredOtpError()
        }
    }

    private fun handleTooManyRequestsOtp() {
        view?.run {
            hideProgressDialog()
            showTooManyRequestsOtpError()
        }
    }

    private fun handleUnProcessEntityCode() {
        view?.run {
            hideProgressDialog()
            onInvalidOtp()
        }
    }

    /**
     * Fallback for every failure not otherwise recognised. It shows a connection error even when
     * the network was not the cause.
     */
    private fun handleOnFailure() {
        view?.run {
            hideProgressDialog()
            showInternetConnectionError()
        }
    }
}
