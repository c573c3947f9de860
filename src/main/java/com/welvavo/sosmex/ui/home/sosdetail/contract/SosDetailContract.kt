/*
 * Declares the contracts for the SOS detail screen. The presenter asks the use case about contacts
 * and the configured duration, then tells the view which flow to start.
 */
package com.welvavo.sosmex.ui.home.sosdetail.contract

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.dependencies.sos.BaseEmergencyView

interface SosDetailContract {

    interface View : BaseEmergencyView {

        fun initFlowAlert(location: String, time: Int)

        fun initWithoutContactsFlow()
    }

    interface Presenter : BasePresenterV2<View> {

        fun verifyFlow(location: String, time: Int)
    }

    interface UseCase {

        fun hasContacts(): Boolean
        fun getSecondsDurationSOS(): Int
    }
}
