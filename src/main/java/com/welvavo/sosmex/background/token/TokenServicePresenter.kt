/*
 * Decides whether a received token needs uploading and runs the upload, telling the view to stop
 * once nothing more is pending.
 */
package com.welvavo.sosmex.background.token

import com.welvavo.sosmex.base.BasePresenterImplV2
import io.reactivex.rxkotlin.addTo

class TokenServicePresenter(private val useCase: TokenServiceContract.UseCase) :
    BasePresenterImplV2<TokenServiceContract.View>(),
    TokenServiceContract.Presenter {

    override fun updateToken(token: String?) {
        when {
            // A null, empty or already-stored token ends the service at once, with no network
            // call.
            token.isNullOrEmpty() ||
                    useCase.getLocalToken() == token ->
                view?.killService()
            else ->
                useCase.updateTokenInServer(token)
                    .doFinally { view?.killService() }
                    .doOnSuccess { useCase.saveLocalToken(token) }
                    .subscribe({}, {})
                    .addTo(compositeDisposable)
        }
    }
}
