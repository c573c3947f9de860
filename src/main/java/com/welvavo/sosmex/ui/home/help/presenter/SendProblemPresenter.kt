/*
 * Backs a help-request form through data-binding fields. registerObservables must run first, so
 * that edits to name, email, phone, state, age and the terms checkbox recompute
 * isInformationFilled through one shared callback. verifyIsInformationFilled is a lighter gate:
 * non-empty fields, age at least 14 and terms accepted. sendMessage runs stricter per-field checks
 * and reports only the first failure through the view. A passing form becomes an
 * InstitutionHelpRequest, which the use case sends in a coroutine on the base presenter's scope,
 * with the progress dialog shown before and hidden on either outcome.
 */
package com.welvavo.sosmex.ui.home.help.presenter

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.welvavo.domainemergency.request.InstitutionHelpRequest
import com.welvavo.domainemergency.response.State
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.ui.home.help.view.SendProblemContract
import com.welvavo.sosmex.utils.extensions.isValidEmail
import kotlinx.coroutines.launch

open class SendProblemPresenter(
    private val useCase: SendProblemContract.UseCase
) : BasePresenterImplV2<SendProblemContract.View>(), SendProblemContract.Presenter {
    override val name = ObservableField<String>()
    override val email = ObservableField<String>()
    override val phone = ObservableField<String>()
    override val selectedState = ObservableField<String>()
    override val message = ObservableField<String>()
    override val type = ObservableField<String>()
    override val age = ObservableField<String>()
    override val acceptTerms = ObservableField<Boolean>()

    /**
     * Recomputed only when one of the six observed fields changes, so edits to message or type
     * never update it. It stays null until the first observed change.
     */
    override val isInformationFilled = ObservableField<Boolean>()

    /**
     * A single instance is attached to every observed field; it ignores which field changed and
     * rechecks the whole form.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            isInformationFilled.set(verifyIsInformationFilled())
        }
    }

    override fun registerObservables() {
        // Starts the checkbox unchecked. Because this runs before the callbacks are attached, it
        // does not trigger a recheck.
        acceptTerms.set(false)

        name.addOnPropertyChangedCallback(propertyChangedCallback)
        email.addOnPropertyChangedCallback(propertyChangedCallback)
        phone.addOnPropertyChangedCallback(propertyChangedCallback)
        selectedState.addOnPropertyChangedCallback(propertyChangedCallback)
        age.addOnPropertyChangedCallback(propertyChangedCallback)
        acceptTerms.addOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun getStates(): List<State> = useCase.getState()

    override fun verifyIsInformationFilled(): Boolean {
        val nameString = name.get().orEmpty()
        val emailString = email.get().orEmpty()
        val phoneString = phone.get().orEmpty()
        val stateString = selectedState.get().orEmpty()
        val ageString = age.get().orEmpty()
        // An empty or non-numeric age becomes 0 and fails the minimum. For example, "13" fails,
        // "14" passes and "abc" becomes 0 and fails.
        val ageInt = ageString.toIntOrNull() ?: 0

        // Only emptiness is checked here, so a whitespace-only or malformed email passes and is
        // caught later by sendMessage. The message field is not required here, though sendMessage
        // requires it.
        return nameString.isNotEmpty() &&
                emailString.isNotEmpty() &&
                phoneString.isNotEmpty() &&
                stateString.isNotEmpty() &&
                ageInt >= 14 &&
                acceptTerms.get() == true
    }

    override fun sendMessage() {
        val nameString = name.get().orEmpty()
        val emailString = email.get().orEmpty()
        val phoneString = phone.get().orEmpty()
        val stateString = selectedState.get().orEmpty()
        val messageString = message.get().orEmpty()
        val typeString = type.get().orEmpty()
        val ageString = age.get().orEmpty()

        // Branches are tested in order and only the first failing one is reported. For example, a
        // form with a blank name and a bad email shows just the name error.
        when {
            nameString.isBlank() -> view?.notifyError(R.string.error_invalid_form_name)
            stateString.isBlank() -> view?.notifyError(R.string.error_invalid_form_state)
            !emailString.isValidEmail() || emailString.isBlank() -> view?.notifyError(R.string.error_invalid_form_email)
            // This branch does not check the age range; the 14 minimum is enforced only in
            // verifyIsInformationFilled.
            ageString.isBlank() -> view?.notifyError(R.string.error_invalid_form_age)
            messageString.isBlank() -> view?.notifyError(R.string.error_invalid_form_comment)
            // The use case's tryParsePhone decides whether the phone is valid, and a false result
            // gives the phone error.
            !useCase.tryParsePhone(phoneString) || phoneString.isBlank() -> view?.notifyError(R.string.error_phone_number_is_incorrect)
            else -> {
                view?.showProgressDialog()

                val message = InstitutionHelpRequest(
                    typeString,
                    nameString,
                    emailString,
                    phoneString,
                    ageString.toInt(),
                    stateString,
                    messageString
                )

                // runCatching turns any exception from useCase.sendMessage into the onFailure
                // branch, so the dialog still gets hidden.
                scope.launch {
                    runCatching {
                        useCase.sendMessage(message)
                    }
                        .onSuccess {
                            view?.notifySendMessage()
                            view?.hideProgressDialog()
                        }
                        .onFailure {
                            // The dialog is hidden before any error is shown. With a network
                            // connection the view gets notifyFailSendMessage; without one it shows
                            // the message_fail_form_send string.
                            view?.hideProgressDialog()

                            view?.let {
                                if (it.hasNetworkConnection()) {
                                    it.notifyFailSendMessage()
                                } else {
                                    it.notifyError(R.string.message_fail_form_send)
                                }
                            }
                        }
                }
            }
        }
    }
}
