/*
 * Declares the roles in the token upload flow: a view that can only be stopped, a use case that
 * reads, saves and uploads the token, and a presenter fed a possibly null token.
 */
package com.welvavo.sosmex.background.token

import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import io.reactivex.Single

interface TokenServiceContract {
    interface View : BaseView {
        fun killService()
    }

    interface UseCase : BaseUseCase {
        /**
         * If userId is left out, it is read from the current user's uid at each call, and it is
         * null when there is no current user.
         */
        fun updateTokenInServer(
            token: String,
            userId: String? = getCurrentUser()?.uid,
        ): Single<JsonResponse>

        fun getLocalToken(): String?
        fun saveLocalToken(token: String)
    }

    interface Presenter : BasePresenterV2<View> {
        fun updateToken(token: String?)
    }
}
