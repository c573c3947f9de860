/*
 * View contract for SOS screens: callbacks for upgrade, activation-limit, failure, success and
 * missing-permission states, plus default methods for the background check and dismissal.
 */
package com.welvavo.sosmex.dependencies.sos

import com.welvavo.sosmex.BaseApplication
import com.welvavo.sosmex.base.BaseView

interface BaseEmergencyView : BaseView {
    fun showDialogUpgradePremium()

    fun showDialogMaxActivationsReached()

    fun appIsInBackground(): Boolean {
        return BaseApplication.isBackgrounded
    }

    fun isLocationServiceRunning(): Boolean

    fun dismissScreen() {
    }

    fun showFailedSos()

    fun showSuccessSos()

    fun notifyUnhandledScenario()

    fun notifySuccessSosFinished()

    fun showMissingPermission()

}
