/*
 * Drives the sign-in screen. Email or social sign-in starts through the auth strategy, and its
 * outcomes come back through handleAuthResult. A successful sign-in is stored and triggers a token
 * request, whose result arrives in handleTokenResult. The current user is then registered with
 * addUser, and the token is uploaded when one was obtained, with a progress dialog shown around
 * the request. On success, verifyStateUser chooses intro or home from the stored sign-in's
 * verifyEmail flag and clears the form. Rx subscriptions go into compositeDisposable.
 */
package com.welvavo.sosmex.ui.login.signin.presenter

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.AuthResultOperation
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManagerResult
import com.welvavo.sosmex.utils.extensions.isValidEmail

import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import timber.log.Timber

class SignInPresenter(private val useCase: SignInContract.UseCase) : BasePresenterImplV2<SignInContract.View>(), SignInContract.Presenter {

    override var stateToken: MutableLiveData<TokenManagerResult> = useCase.stateToken

    override val strategy = useCase.strategy

    override val email = ObservableField<String>()

    override val passKey = ObservableField<String>()

    /**
     * The last successful sign-in, read by verifyStateUser; while null, verifyEmail is treated as
     * false.
     */
    private var authResultOperation: AuthResultOperation.OnSuccessSignIn? = null

    /**
     * Runs the request on the io scheduler and delivers results on the main thread. The dialog
     * shows on subscribe, and doFinally hides it after success, error or disposal.
     */
    override val signInWithTokenTransformer = SingleTransformer<JsonResponse, JsonResponse> { single ->
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showProgressDialog()
                }
                .doFinally {
                    view?.hideProgressDialog()
                }
    }

    /**
     * Builds a new ObservableField on each call, holding the use case flag as read at that moment.
     */
    override fun isSocialNetworksEnabled() = ObservableField(useCase.isSocialNetworksEnabled)

    override fun signInWithEmail() {
        view?.run {
            // A null email becomes empty so isValidEmail fails on it, while isNullOrEmpty covers a
            // null passkey.
            val email = email.get() ?: ""
            val passKey = passKey.get()
            if (!email.isValidEmail() || passKey.isNullOrEmpty()) {
                // When input is invalid and the device is offline, the connection error is shown
                // instead of the empty-field notice.
                if (!hasNetworkConnection()) {
                    showInternetConnectionError()
                } else {
                    notifyEmailPasskeyEmpty()
                }

                return
            }

            if (hasNetworkConnection()) {
                showProgressDialog()
                // The dialog stays up after this call; handleAuthResult's error, cancel and
                // third-party cases hide it, as does verifyStateUser.
                strategy.signInWithEmail(email, passKey)
            } else {
                showInternetConnectionError()
            }
        }
    }

    override fun handleAuthResult(authResultOperation: AuthResultOperation) {
        when (authResultOperation) {
            is AuthResultOperation.OnSuccessSignIn -> {
                // Kept so that verifyStateUser can read verifyEmail once the server calls finish.
                this.authResultOperation = authResultOperation
                view?.showProgressDialog()
                scope.launch { useCase.requestStateToken() }
            }
            is AuthResultOperation.OnLoadingSignIn -> {
                view?.showProgressDialog()
            }
            is AuthResultOperation.OnErrorSignIn -> {
                view?.run {
                    onUnhandledError(authResultOperation.message)
                    hideProgressDialog()
                }
            }
            is AuthResultOperation.OnCancelSignIn -> {
                view?.hideProgressDialog()
            }
            is AuthResultOperation.OnThirdPartyError -> {
                view?.run {
                    showInternetConnectionError()
                    hideProgressDialog()
                }
            }
            else -> Timber.i("Unhandled case")
        }
    }

    override fun handleTokenResult(tokenResult: TokenManagerResult) {
        when (tokenResult) {
            is TokenManagerResult.OnErrorToken -> {
                // Without a token, the user is still registered and navigation still follows; only
                // the token upload is skipped.
                sendJustSignIn()
            }
            is TokenManagerResult.OnResultToken -> {
                signUpAndUpdateUserToken(tokenResult.token)
            }
        }
    }

    private fun sendJustSignIn() {
        useCase.apply {
            // When there is no current user, no request is made.
            getCurrentUser()?.let {
                val disposable: Disposable = addUser(it, countryIso).compose(signInWithTokenTransformer)
                    .subscribe(
                        {
                            verifyStateUser()
                        },
                        {
                            view?.showInternetConnectionError()
                        }

                    )
                disposable.addTo(compositeDisposable)
            }
        }
    }

    private fun signUpAndUpdateUserToken(token: String?) {
        useCase.apply {
            getCurrentUser()?.let {
                // The token upload starts only after addUser succeeds, and a failure in either
                // step reaches the error handler. Composing after flatMap puts both calls on io
                // under one progress dialog.
                val disposable = addUser(it, countryIso)
                    .flatMap { updateTokenInServer(token) }
                    .compose(signInWithTokenTransformer)
                    .subscribe(
                        {
                            verifyStateUser()
                        },
                        {
                            view?.showInternetConnectionError()
                        }
                    )
                disposable.addTo(compositeDisposable)
            }
        }
    }

    override fun handleFacebookSignIn() {
        view?.run {
            if (hasNetworkConnection()) {
                strategy.signInWithFacebook()
            } else {
                showInternetConnectionError()
            }
        }
    }

    override fun handleGoogleSignIn() {
        view?.run {
            if (hasNetworkConnection()) {
                strategy.signInWithGoogle()
            } else {
                showInternetConnectionError()
            }
        }
    }

    override fun handleHauweiSignIn() {
        // Unlike the Facebook and Google handlers, this one checks no network connection first.
        strategy.signInWithHauweiId()
    }

    override fun handlePrivacyPolicy() {
        view?.onPrivacyPolicyNavigation()
    }

    override fun handleSignUpNavigation() {
        view?.onSignUpNavigation()
    }

    override fun handleForgotPasswordNavigation() {
        view?.forgotPasswordNavigation()
    }

    override fun verifyStateUser() {
        view?.run {
            // Example: intro finished and verifyEmail true leads to onNavigateIntro(true), and
            // intro finished with no stored sign-in goes home. Intro not finished and verifyEmail
            // false leads to onNavigateIntro(false).
            val isSignedBefore = useCase.userIsIntroFinish()
            if (isSignedBefore) {
                if (authResultOperation?.verifyEmail == true) {
                    onNavigateIntro(true)
                } else {
                    onNavigateHome()
                }
            } else {
                onNavigateIntro(authResultOperation?.verifyEmail ?: false)
            }

            // Runs after either navigation, so the form is emptied and the dialog hidden whichever
            // branch was taken.
            email.set("")
            passKey.set("")
            hideProgressDialog()
        }
    }
}
