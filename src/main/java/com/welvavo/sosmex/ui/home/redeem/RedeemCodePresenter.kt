/*
 * Checks a redeem code and, if it is not null or empty, redeems it through the use case on the
 * presenter's coroutine scope. A progress dialog is shown first, and the view then hears of
 * success or failure.
 */
package com.welvavo.sosmex.ui.home.redeem

import com.welvavo.sosmex.base.BasePresenterImplV2
import kotlinx.coroutines.launch

class RedeemCodePresenter(private val useCase: RedeemCodeContract.UseCase) :
    BasePresenterImplV2<RedeemCodeContract.View>(), RedeemCodeContract.Presenter {

    override fun redeemCode(code: String?) {
        if (!code.isNullOrEmpty()) {
            requestRedeemCode(code)
        } else {
            view?.onEmptyCode()
        }
    }

    private fun requestRedeemCode(code: String) {
        view?.showProgressDialog()
        scope.launch {
            // runCatching sends any exception from the use case to onFailure. In both branches the
            // result callback runs before the dialog is hidden, and both are skipped if the view
            // is gone.
            runCatching {
                useCase.redeemCode(code)
            }.onSuccess { redeemCode ->
                view?.let {
                    it.onSuccessRedeem(redeemCode.androidName)
                    it.hideProgressDialog()
                }
            }.onFailure {
                view?.let {
                    it.onFailedRedeem()
                    it.hideProgressDialog()
                }
            }
        }
    }
}
