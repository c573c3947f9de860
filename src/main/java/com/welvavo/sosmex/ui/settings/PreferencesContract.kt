/*
 * Defines the MVP contract for the settings screen as three interfaces. The Presenter takes
 * preference changes and reads stored values. It consults the UseCase for feature flags,
 * subscription type and permissions. It answers through View callbacks, such as the validation and
 * hide methods.
 */
package com.welvavo.sosmex.ui.settings

import com.welvavo.domainemergency.response.Product
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView

interface PreferencesContract {

    /**
     * Presenter for the settings screen; because it is a BasePresenterV2 of View, it drives the
     * View interface declared below.
     */
    interface Presenter : BasePresenterV2<View> {
        fun updateSendMultiMediaFiles(sendFiles: Boolean): Boolean
        fun handleAudioRecording(recordingSeconds: String): Boolean
        fun handleHideHelperOptions()
        fun updatedUserName(userName: String?)
        fun updatedUserPhone(userPhone: String?): Boolean
        fun handleShareLocationRealTimeHide()
        fun handleEnabledFloatWindow(requestPermission: Boolean)
        fun subscribeTopicHelper(subscribe: Boolean)
        fun handlePhoneVerificationEnabled()
        fun handleSignupCodeVerificationEnabled()
        fun saveSecondsAudio(seconds: Int)
        fun savePhone(phoneNumber: String)
        fun retrieveUserName(): String
        fun retrievePhoneUser(): String
        fun retrieveUserCountry(): String
        fun retrieveSecondsRecording(): Int
        fun retrieveGender(): String
        fun handleCountryOptionHide()
    }

    /**
     * Callbacks the presenter calls to report validation results, hide options and ask for
     * permissions.
     */
    interface View : BaseView {
        fun hideShareLocationOption()
        fun hasWifiConnection(): Boolean
        fun disabledNamePreference()
        fun hidePhoneOption()
        fun onCompletedChangedUserName(userName: String)
        fun notifyPhoneIsIncorrect()
        fun notifyOverlayPermissionNotGranted()
        fun showOverlayPermissionDialog()
        fun onCompletedChangedUserPhone(userPhone: String)
        fun onCompletedUpdateRecordingSeconds(seconds: Int)
        fun hideHelperOption()
        fun onNameEmpty()
        fun onMinLengthNotCompleted()
        fun onMaxLengthCompleted()
        /**
         * Takes a seconds count rather than a message, so the wording is left to the view.
         */
        fun notifyRequiredPremiumFeatures(seconds: Int)
        fun verifyWifiConnection()
        fun requestMediaPermissions()
        fun hideCountryOption()
        fun notifyPermissionsNotGranted()
    }

    /**
     * Business queries the presenter relies on; apart from the two suspending updates, every
     * member returns synchronously.
     */
    interface UseCase {
        fun getTypeSubscription(): Product
        fun hideCountryChooseOption(): Boolean
        /**
         * updatePhone and updateHelper are suspend functions, so callers must invoke them from a
         * coroutine.
         */
        suspend fun updatePhone(phone: String)
        suspend fun updateHelper(isHelper: Boolean)
        fun tryParsePhone(phone: String): Boolean
        fun enabledPremiumFeatures(): Boolean
        fun shareLocationAutomatically(): Boolean
        fun permissionsGranted(): Boolean
        fun signUpCodeVerificationEnabled(): Boolean
        fun helperFeatureEnabled(): Boolean
        fun phoneValidationEnabled(): Boolean
    }
}
