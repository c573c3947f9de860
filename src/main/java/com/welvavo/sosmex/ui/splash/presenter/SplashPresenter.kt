/*
 * Chooses the first screen at startup. A logged-in user triggers a token request in the presenter
 * scope, and the result comes back through the view's observer into handleTokenResult. An error
 * result, a success and a thrown request all end in checkCurrentFlow, so the user is navigated
 * even without a token.
 */
package com.welvavo.sosmex.ui.splash.presenter

import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManagerResult
import com.welvavo.sosmex.utils.livedata.SingleLiveEvent
import kotlinx.coroutines.launch

class SplashPresenter(private val useCase: SplashContract.SplashUseCase)
    : BasePresenterImplV2<SplashContract.View>(), SplashContract.Presenter {

    /**
     * Copied once at construction, so a later reassignment of the use case's stream is not seen
     * here.
     */
    override var stateToken: SingleLiveEvent<TokenManagerResult>? = useCase.stateToken

    override fun verifyStateUser() {
        // A required update shows the prompt first; its dismissal continues in
        // verifyStateAfterUpdate.
        if (useCase.appNeedsUpdate()) {
            view?.onAppRequireAnUpdate()
        } else if(useCase.isUserLogged()) {
            scope.launch {
                // Any exception from the request falls back to normal navigation.
                runCatching { useCase.requestStateToken() }.onFailure { checkCurrentFlow() }

            }
        } else {
            view?.onNavigateSignIn()
        }
    }

    override fun handleTokenResult(tokenResult: TokenManagerResult) {
        // Any other result type does nothing.
        if (tokenResult is TokenManagerResult.OnErrorToken) checkCurrentFlow()
        else if (tokenResult is TokenManagerResult.OnResultToken) updateUserToken(tokenResult.token)
    }

    private fun updateUserToken(token: String?) {
        // A null or empty token skips the service but still navigates.
        if (!token.isNullOrEmpty()) {
            view?.startUpdateTokenService(token)
        }
        checkCurrentFlow()
    }

    override fun verifyStateAfterUpdate() {
        // Checks intro before email, unlike checkCurrentFlow: with email validation required and
        // intro finished, this goes home while checkCurrentFlow opens intro with true.
        if (useCase.isUserLogged()) {
            if (!useCase.userIsIntroFinish()) {
                view?.onNavigateIntro(useCase.requireValidateEmail())
            } else {
                view?.onNavigateHome()
            }
        } else {
            view?.onNavigateSignIn()
        }
    }

    /**
     * Does nothing while no view is attached. Email validation wins first. For example, with email
     * false, intro finished and the location service running, the route detail opens.
     */
    fun checkCurrentFlow() {
        view?.let {
            if (useCase.requireValidateEmail())  it.onNavigateIntro(true)
            else if (useCase.userIsIntroFinish()) {
                if (it.isLocationServiceRunning()) it.onNavigateRouteDetail()
                else it.onNavigateHome()
            } else it.onNavigateIntro(false)
        }
    }
}
