/*
 * Splits the send-problem screen into three roles. The view is told whether a message was sent or
 * failed, and the use case sends the request and supplies states and phone checks. The presenter
 * exposes the form as observable fields for data binding.
 */
package com.welvavo.sosmex.ui.home.help.view

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.welvavo.domainemergency.request.InstitutionHelpRequest
import com.welvavo.domainemergency.response.State
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView

interface SendProblemContract {

    interface View: BaseView {
        fun notifyFailSendMessage()
        fun notifySendMessage()
        /**
         * Takes a string resource id, so callers pass an R.string constant rather than text.
         */
        fun notifyError(@StringRes message: Int)
    }

    interface UseCase: BaseUseCase {
        /**
         * Suspending, so it must be called from a coroutine.
         */
        suspend fun sendMessage(request: InstitutionHelpRequest)
        fun getState(): List<State>
        fun tryParsePhone(phone: String): Boolean
    }

    interface Presenter: BasePresenterV2<View> {
        val isInformationFilled: ObservableField<Boolean>
        val name: ObservableField<String>
        val phone: ObservableField<String>
        val email: ObservableField<String>
        val type: ObservableField<String>
        val age: ObservableField<String>
        val message: ObservableField<String>
        fun getStates(): List<State>
        /**
         * Held as a String, while getStates returns State objects.
         */
        val selectedState: ObservableField<String>
        val acceptTerms: ObservableField<Boolean>
        fun sendMessage()
        fun registerObservables()
        fun verifyIsInformationFilled(): Boolean
    }
}
