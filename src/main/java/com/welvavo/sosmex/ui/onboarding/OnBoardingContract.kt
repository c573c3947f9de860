/*
 * Defines the onboarding contract. The View shows slider pages, phone and email verification and
 * the final navigation. The Presenter reacts to creation, page changes, permissions and activity
 * results. The Interactor saves the message and intro state and sends message updates.
 */
package com.welvavo.sosmex.ui.onboarding

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.kmmsharedmodule.model.SliderType
import com.welvavo.sosmex.base.BasePhoneValidationUseCase
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView

class OnBoardingContract {

    interface View : BaseView {
        fun initIntro()
        fun notifyDisableNextButton()
        fun notifyEnabledNextButton()
        fun notifySuccessMessageUpdate()
        /**
         * The failure text is passed as a string resource id, not as a literal string.
         */
        fun notifyFailedMessageUpdate(@StringRes message: Int)
        fun navigateHome()
        fun finishIntro()
        fun navigateNextStep()
        fun initPhoneVerification()
        fun initEmailVerification()
        /**
         * Each fragment is paired with its SliderType.
         */
        fun getFragmentList(): List<Pair<SliderType, Fragment>>
    }

    interface Presenter : BasePresenterV2<View> {

        fun isCustomMessage(): Boolean

        /**
         * Nullable, so callers must handle a missing configuration.
         */
        val featureConfig: SharedFeatureConfig?

        var message: String

        /**
         * Tells the presenter at creation whether email verification is part of this onboarding.
         */
        fun handleOnCreate(requireEmailVerification: Boolean)
        fun fragmentList(): List<Fragment>
        fun handleNavigation(position: Int)
        fun handleOnActivityResult(requestCode: Int, resultCode: Int)
        fun handlePermissionResult()
        fun notifyEmailIsValidated()
        fun updateMessageAlert()
        fun updateCountryIsoUser(region: String)
        fun saveUserIntroFinish()
        fun isPermissionPosition(currentItem: Int, itemsList: List<Any>): Boolean
    }

    interface Interactor : BasePhoneValidationUseCase {

        fun saveEmergencyMessage(message: String)

        fun saveUserIntroFinished()

        /**
         * A suspending call that returns the server's JsonResponse for the new message.
         */
        suspend fun sendUpdateMessageRequest(message: String): JsonResponse

        fun setRequireValidateEmail(requireVerifyEmail: Boolean)
    }
}
