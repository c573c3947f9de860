/*
 * Validates the sign-up form and drives account creation. Form values live in lazily created
 * ObservableFields that the bound view writes into. The password level is cached in level by
 * getPasswordSecurityLevel. signUp checks the rules in a fixed order and stops at the first
 * failure. A passing form goes through sign-up code verification and then strategy.signUpEmail;
 * handleAuthResult then receives the result, and on success createUser runs and the view moves on
 * to the intro.
 */
package com.welvavo.sosmex.ui.login.signup.presenter

import androidx.databinding.ObservableField

import com.welvavo.kmmsharedmodule.passwordmeter.PasswordLevel
import com.welvavo.kmmsharedmodule.model.CodeResultVerification
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.AuthResultOperation
import com.welvavo.sosmex.utils.extensions.isValidEmail
import com.welvavo.sosmex.utils.extensions.removeWhiteSpacesAtEnd

import io.reactivex.rxkotlin.addTo

open class SignUpPresenter(
    private val useCase: SignUpContract.UseCase
) : BasePresenterImplV2<SignUpContract.View>(), SignUpContract.Presenter {

    /**
     * Read once at construction, so the presenter keeps the strategy the use case held at that
     * moment.
     */
    override val strategy: AuthProviderStrategy = useCase.strategy

    override val userName: ObservableField<String> by lazy { ObservableField<String>() }
    override val email: ObservableField<String> by lazy { ObservableField<String>() }
    override val passKey: ObservableField<String> by lazy { ObservableField<String>() }
    override val passKeyConfirm: ObservableField<String> by lazy { ObservableField<String>() }
    override val checkTermsAndConditions: ObservableField<Boolean> by lazy { ObservableField<Boolean>() }
    override val checkPrivacyPolicy: ObservableField<Boolean> by lazy { ObservableField<Boolean>() }

    /**
     * Starts at VERY_WEAK so signUp rejects the password until getPasswordSecurityLevel has been
     * called.
     */
    override var level = PasswordLevel.VERY_WEAK.ordinal

    /**
     * Applies the caps rule or the plain max-length rule, both with userMaxDigits; does nothing
     * while no view is attached.
     */
    override fun verifySignUpRules() {
        val loginConfiguration = useCase.featureConfig.loginConfiguration
        view?.let { validatedView ->
            if (loginConfiguration.signUpUserNameAllTextCaps) validatedView.applyAllTextCapsRuleToUserName(
                loginConfiguration.userMaxDigits
            )
            else validatedView.applyMaxLengthRulesUserName(loginConfiguration.userMaxDigits)
        }
    }

    override fun signUp() {
        view?.let { view ->
            val username = userName.get()?.removeWhiteSpacesAtEnd().orEmpty()
            val emailValue = email.get().orEmpty()
            val passwordValue = passKey.get().orEmpty()
            val passwordConfirmValue = passKeyConfirm.get().orEmpty()
            val isCheckTermsAndConditionsSelected = checkTermsAndConditions.get() ?: false
            val isCheckPrivacyPolicySelected = checkPrivacyPolicy.get() ?: false

            val minLengthUser = useCase.featureConfig.loginConfiguration.userMinDigits

            // first says whether the pattern matched; second is the resource name shown when it
            // did not.
            val codePatternIsValid = useCase.verifySignUpCode.codePatternIsValid(username)

            // Checks the raw field, not the trimmed one: " bob" fails for its leading space, while
            // "bob " passes and becomes "bob".
            if (userName.get().orEmpty().isBlank() || userName.get().orEmpty().startsWith(" ")) {
                view.showError(R.string.message_error_invalid_user_spaces)
            } else if (username.length < minLengthUser) {
                view.showMinLengthUserError(minLengthUser)
            } else
                when {
                    !codePatternIsValid.first -> {
                        view.showErrorFromResourceName(codePatternIsValid.second)
                    }
                    !emailValue.isValidEmail() -> view.showError(R.string.message_error_invalid_email_sign_up)
                    // Below WEAK gives an inline error, and WEAK up to just below STRONG gives a
                    // dialog, so only levels at or above STRONG's ordinal continue.
                    level < PasswordLevel.WEAK.ordinal -> view.showError(R.string.message_error_invalid_password)
                    level < PasswordLevel.STRONG.ordinal -> view.showDialogError(R.string.message_error_invalid_password_level)
                    // Fails if any of the four strings is empty, for example an empty confirmation
                    // field.
                    !dataIsValid(
                        user = username,
                        email = emailValue,
                        password = passwordValue,
                        confirmPassword = passwordConfirmValue
                    ) -> view.showError(R.string.txt_message_validated_data_sign_up)
                    !dataPasswordEquals(
                        password = passwordValue,
                        confirmPassword = passwordConfirmValue
                    ) -> view.showError(R.string.message_invalid_password_confirm)
                    !isCheckTermsAndConditionsSelected -> view.showError(R.string.message_check_terms_and_conditions)
                    !isCheckPrivacyPolicySelected -> view.showError(R.string.message_check_privacy_policy)
                    else -> {
                        // The progress dialog is shown only once the network check passes;
                        // tryVerifySignUpCode hides it on failure.
                        if (view.hasNetworkConnection()) {
                            view.showProgressDialog()
                            tryVerifySignUpCode(emailValue, passwordValue, username)
                        } else view.showInternetConnectionError()
                    }
                }
        }
    }

    /**
     * Caches the result in level so that signUp's checks use it.
     */
    override fun getPasswordSecurityLevel(password: String): Int {
        level = useCase.getPasswordSecurityLevel(password)
        return level
    }

    private fun tryVerifySignUpCode(email: String, passKey: String, userName: String) {
        useCase.run {
            // Successful and NotRequired both continue to email sign-up with the progress dialog
            // still shown; UnSuccessful shows the error and hides the dialog.
            verifySignUpCode.tryVerifyCode(userName) { codeResultVerification ->
                when (codeResultVerification) {
                    is CodeResultVerification.Successful, is CodeResultVerification.NotRequired -> {
                        strategy.signUpEmail(email, passKey, userName)
                    }
                    is CodeResultVerification.UnSuccessful -> {
                        view?.showErrorFromResourceName(codeResultVerification.errorMessageResource.value)
                        view?.hideProgressDialog()
                    }
                }
            }
        }
    }

    override fun handleAuthResult(authResultOperation: AuthResultOperation) {
        // Only OnSuccessSignUp and OnErrorSignIn are acted on; every other result is ignored.
        when (authResultOperation) {
            is AuthResultOperation.OnSuccessSignUp -> sendSignUp(authResultOperation)
            is AuthResultOperation.OnErrorSignIn -> {
                view?.let { view ->
                    view.onUnhandledError(authResultOperation.message)
                    view.hideProgressDialog()
                }
            }
            else -> {}
        }
    }

    override fun sendSignUp(authResultOperation: AuthResultOperation.OnSuccessSignUp) {
        // Does nothing when the result has no user; otherwise the subscription is added to
        // compositeDisposable, and any error from createUser is shown as an internet connection
        // error.
        authResultOperation.user?.let {
            useCase.createUser(it)
                .doOnSubscribe {
                    view?.showProgressDialog()
                    useCase.setIntroFinish(false)
                }
                .doFinally {
                    view?.hideProgressDialog()
                }
                .subscribe(
                    {
                        // Navigates using the result's verifyEmail flag, then resets the form.
                        view?.let { view ->
                            view.onNavigateIntro(authResultOperation.verifyEmail)
                            view.hideProgressDialog()
                            clearFields()
                        }
                    },
                    { _ -> view?.showInternetConnectionError() })
                .addTo(compositeDisposable)
        }
    }

    private fun dataIsValid(
        user: String,
        email: String,
        password: String,
        confirmPassword: String
    ): Boolean {
        val isNotEmpties =
            user.isNotEmpty() && email.isNotEmpty() && password.isNotEmpty() && confirmPassword.isNotEmpty()

        return isNotEmpties
    }

    private fun dataPasswordEquals(password: String, confirmPassword: String): Boolean =
        password == confirmPassword

    override fun handlePrivacyPolicy() {
        view?.onPrivacyPolicyNavigation()
    }

    override fun handleTermsAndConditions() {
        view?.handleTermsAndConditions()
    }

    /**
     * Resets to empty strings and false rather than null; signUp treats null the same way through
     * orEmpty and the false defaults.
     */
    override fun clearFields() {
        userName.set("")
        email.set("")
        passKey.set("")
        passKeyConfirm.set("")
        checkTermsAndConditions.set(false)
        checkPrivacyPolicy.set(false)
    }
}
