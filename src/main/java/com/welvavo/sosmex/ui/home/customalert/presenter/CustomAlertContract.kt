/*
 * Declares the use case, presenter and view contract for editing the SOS alert message; the
 * presenter drives the use case calls and reports each outcome back through the view callbacks.
 */
package com.welvavo.sosmex.ui.home.customalert.presenter

import com.welvavo.dataemergency.DataResult
import com.welvavo.domainemergency.request.UserDetailNewResponse
import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView

interface CustomAlertContract {
    interface UseCase : BaseUseCase {
        fun saveEmergencyMessage(message: String)
        /**
         * Hands the result to a callback instead of returning it, so callers branch on success or
         * failure inside that callback.
         */
        suspend fun getUserDetails(result: (DataResult<UserDetailNewResponse>) -> Unit)
        suspend fun sendUpdateMessageRequest(message: String): JsonResponse
    }
    interface Presenter: BasePresenterV2<View> {
        fun updateMessageAlert(message: String)
        fun getUserDetail()
    }
    interface View: BaseView {
        fun notifyEmptyMessage()
        fun notifyFailedMessageUpdate(message: Int)
        fun notifySuccessMessageUpdate(message: String?)
        fun setCurrentSOSMessage(message: String)
        fun notifyFailedMessageFetch()
    }
}
