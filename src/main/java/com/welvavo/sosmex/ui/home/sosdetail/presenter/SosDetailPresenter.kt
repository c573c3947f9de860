/*
 * Chooses which SOS flow the attached view starts, based on whether any contacts are stored.
 */
package com.welvavo.sosmex.ui.home.sosdetail.presenter

import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.ui.home.sosdetail.contract.SosDetailContract

class SosDetailPresenter(
    private val useCase: SosDetailContract.UseCase
) : BasePresenterImplV2<SosDetailContract.View>(), SosDetailContract.Presenter {

    override fun verifyFlow(location: String, time: Int) {
        // Does nothing when no view is attached, so calls made before attach or after detach are
        // dropped.
        view?.run {
            if (useCase.hasContacts()) {
                // A time of 0 is replaced by the configured duration; with 30 configured, time 0
                // gives 30 and time 15 stays 15.
                val timeDuration = if (time == 0) useCase.getSecondsDurationSOS() else time
                initFlowAlert(location, timeDuration)
            } else {
                initWithoutContactsFlow()
            }
        }
    }
}
