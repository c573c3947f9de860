/*
 * Validates and uploads a new SOS message, and loads the user's current one, with progress and
 * error callbacks on the attached view. Updates run only when the view reports a network
 * connection. A successful response both saves the message locally and pushes it to the view.
 * Failures are mapped to string resources, with a 409 treated as rejected content.
 */
package com.welvavo.sosmex.ui.home.customalert.presenter

import com.welvavo.dataemergency.DataResult
import com.welvavo.dataemergency.HttpCodes.CONFLICT
import com.welvavo.kmmsharedmodule.io.CacheManager
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BasePresenterImplV2
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CustomAlertPresenter(
    val useCase: CustomAlertContract.UseCase,
    private val cacheManager: CacheManager
) : BasePresenterImplV2<CustomAlertContract.View>(),
    CustomAlertContract.Presenter {

    override fun updateMessageAlert(message: String) {
        // Empty input stops before any network check; the Elvis operator yields Unit when no view
        // is attached.
        if (message.isEmpty()) return view?.notifyEmptyMessage() ?: Unit
        else {
            view?.run {
                if (hasNetworkConnection()) {
                    scope.launch {
                        showProgressDialog()
                        runCatching {
                            useCase.sendUpdateMessageRequest(message)
                        }.onSuccess { response ->
                            hideProgressDialog()
                            // Saving happens only after the server accepted the message, so a
                            // failed request leaves the stored message unchanged.
                            useCase.saveEmergencyMessage(message)
                            setCurrentSOSMessage(message)
                            notifySuccessMessageUpdate(response.mensaje)
                        }.onFailure { error ->
                            hideProgressDialog()
                            // Any thrown error, HTTP or otherwise, ends here after the dialog is
                            // hidden.
                            onHandleOnError(error)
                        }
                    }
                } else notifyFailedMessageUpdate(R.string.error_message_update_failed)
            }
        }
    }

    internal fun onHandleOnError(exception: Throwable) {
        view?.run {
            if (exception is HttpException) {
                // 409: the server rejected the message content
                if (exception.code() == CONFLICT)
                    notifyFailedMessageUpdate(R.string.message_profanity_error)
                else
                    notifyFailedMessageUpdate(R.string.error_message_update_failed)
            } else {
                notifyFailedMessageUpdate(R.string.error_message_update_failed)
            }
        }
    }

    override fun getUserDetail() {
        view?.run {
            scope.launch {
                // The dialog is shown only when no cached user details exist, yet both branches
                // below hide it.
                if (!cacheManager.hasItem("user_details")) showProgressDialog()
                runCatching {
                    useCase.getUserDetails {
                        when {
                            it is DataResult.Success -> {
                                val messageSOS = it.value.messageSOS
                                // A null messageSOS reaches the view as an empty string.
                                setCurrentSOSMessage(messageSOS ?: "")
                                hideProgressDialog()
                            }
                            it is DataResult.Failure -> {
                                notifyFailedMessageFetch()
                                hideProgressDialog()
                            }
                        }
                    }
                }
            }
        }
    }
}
