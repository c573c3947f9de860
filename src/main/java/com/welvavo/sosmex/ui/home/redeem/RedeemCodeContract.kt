/*
 * Defines the redeem-code screen's parts. The View is told of an empty code, of a success with a
 * subscription id, or of a failure. The Presenter takes the raw, possibly null code, and the
 * UseCase suspends until it returns the redeem response.
 */
package com.welvavo.sosmex.ui.home.redeem

import com.welvavo.domainemergency.response.RedeemCodeResponse
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView

interface RedeemCodeContract {
    interface View : BaseView {
        fun onEmptyCode()
        fun onSuccessRedeem(subscriptionId: String)
        fun onFailedRedeem()
    }

    interface Presenter : BasePresenterV2<View> {
        fun redeemCode(code: String?)
    }

    interface UseCase : BaseUseCase {
        suspend fun redeemCode(code: String): RedeemCodeResponse
    }
}
