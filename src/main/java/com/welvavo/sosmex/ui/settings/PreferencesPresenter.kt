/*
 * Drives the settings screen: it checks what the user enters for phone, name and recording length,
 * passes valid values to the use case's repositories or server calls, and reports each result to
 * the view, which may be null. Saving a phone happens in steps: updatedUserPhone hands the number
 * to phoneRepository with this presenter as listener, onSuccessSavePhone then calls savePhone, and
 * savePhone sends the locally stored number to the server in a coroutine. The handle* methods hide
 * or disable options according to feature flags. Async work shows the progress dialog first and
 * hides it in every completion branch.
 */
package com.welvavo.sosmex.ui.settings

import android.os.Handler

import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.PhoneNumberValidationListener

import kotlinx.coroutines.launch

class PreferencesPresenter(private val interactor: PreferencesUseCase) :
    BasePresenterImplV2<PreferencesContract.View>(), PreferencesContract.Presenter,
    PhoneNumberValidationListener {

    companion object {
        private const val DELAY_UPDATE_SECONDS_AUDIO = 500L
        private const val USER_MIN_LENGTH = 10
        private const val USER_MAX_LENGTH = 80
    }

    /**
     * Reloaded from local storage at the start of handleAudioRecording, so it holds the stored
     * length from before the request; the over-limit branch writes it back.
     */
    private var currentSecondsRecording: Int = 10

    /**
     * A true result only means the number parsed and saving has started; the outcome comes later
     * through onSuccessSavePhone or onCountryCodeInvalid.
     */
    override fun updatedUserPhone(userPhone: String?): Boolean {
        return when {
            userPhone.isNullOrEmpty() -> {
                view?.notifyPhoneIsIncorrect()
                false
            }

            interactor.tryParsePhone(userPhone) -> {
                // Passing this registers the presenter as the listener for the result of the save.
                interactor.phoneRepository.savePhoneNumber(userPhone, this)
                true
            }

            else -> {
                view?.notifyPhoneIsIncorrect()
                false
            }
        }
    }

    override fun handleHideHelperOptions() {
        if (!interactor.helperFeatureEnabled()) {
            view?.hideHelperOption()
        }
    }

    override fun handleSignupCodeVerificationEnabled() {
        if (interactor.signUpCodeVerificationEnabled()) {
            view?.disabledNamePreference()
        }
    }

    override fun handlePhoneVerificationEnabled() {
        if (interactor.phoneValidationEnabled()) {
            view?.hidePhoneOption()
        }
    }

    override fun handleShareLocationRealTimeHide() {
        if (interactor.shareLocationAutomatically()) {
            view?.hideShareLocationOption()
        }
    }

    override fun handleCountryOptionHide() {
        if (interactor.hideCountryChooseOption()) {
            view?.hideCountryOption()
        }
    }

    /**
     * Bounds are inclusive: 9 characters reaches onMinLengthNotCompleted, 10 to 80 are saved, and
     * 81 reaches onMaxLengthCompleted.
     */
    override fun updatedUserName(userName: String?) {
        when {
            userName.isNullOrEmpty() -> {
                view?.onNameEmpty()
            }

            userName.length < USER_MIN_LENGTH -> {
                view?.onMinLengthNotCompleted()
            }

            userName.length > USER_MAX_LENGTH -> {
                view?.onMaxLengthCompleted()
            }

            else -> {
                view?.showProgressDialog()
                // The dialog is hidden only inside this completion callback, so it stays visible
                // until the rename finishes.
                interactor.useLocalRepository.updateProfileName(userName) {
                    view?.apply {
                        onCompletedChangedUserName(userName)
                        hideProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * The server flag is updated first, and the messaging topic changes only if that call
     * succeeds; if updateHelper throws, the topic subscription stays as it was.
     */
    override fun subscribeTopicHelper(subscribe: Boolean) {
        view?.showProgressDialog()
        scope.launch {
            runCatching {
                interactor.updateHelper(subscribe)
            }.onSuccess {
                if (subscribe) {
                    // The dialog is hidden in the topic callback, after the subscription change
                    // ends.
                    interactor.messagingManager.subscribeTopic("topic_helper") {
                        view?.hideProgressDialog()
                    }
                } else {
                    interactor.messagingManager.unsubscribeFromTopic("topic_helper") {
                        view?.hideProgressDialog()
                    }
                }
            }.onFailure {
                view?.hideProgressDialog()
            }
        }
    }

    override fun handleEnabledFloatWindow(requestPermission: Boolean) {
        if (requestPermission) {
            view?.showOverlayPermissionDialog()
        }
    }

    /**
     * Returns sendFiles unchanged, so the option is set even while the media permission request is
     * still pending; the request is made only when enabling without permissions.
     */
    override fun updateSendMultiMediaFiles(sendFiles: Boolean): Boolean {
        if (!interactor.permissionsGranted() && sendFiles) {
            view?.requestMediaPermissions()
        }
        return sendFiles
    }

    override fun onCountryCodeInvalid(countryCode: String) {
        view?.notifyPhoneIsIncorrect()
    }

    override fun onSuccessSavePhone(phoneNumber: String) {
        savePhone(phoneNumber)
    }

    /**
     * phoneNumber is only passed back to the view; the server receives whatever getPhoneNumber
     * returns from local storage.
     */
    override fun savePhone(phoneNumber: String) {
        view?.showProgressDialog()
        scope.launch {
            runCatching {
                // The server is updated with the number stored locally.
                interactor.updatePhone(interactor.useLocalRepository.getPhoneNumber())
            }.onSuccess {
                view?.hideProgressDialog()
                view?.onCompletedChangedUserPhone(phoneNumber)
            }.onFailure {
                // A failure with Wi-Fi present is shown as a bad number; without Wi-Fi the view is
                // asked to check the connection.
                view?.run {
                    if (hasWifiConnection()) {
                        hideProgressDialog()
                        notifyPhoneIsIncorrect()
                    } else {
                        hideProgressDialog()
                        verifyWifiConnection()
                    }
                }
            }
        }
    }

    /**
     * recordingSeconds must be an integer string, because toInt throws on anything else. Example:
     * subscription limit 30 and request "60" without premium means the previously stored value is
     * written back, the view is told premium is required, and false is returned.
     */
    override fun handleAudioRecording(recordingSeconds: String): Boolean {
        currentSecondsRecording = interactor.useLocalRepository.getSecondsRecording()
        return when {
            // With premium features on, the subscription limit is not checked.
            interactor.enabledPremiumFeatures() -> {
                view?.onCompletedUpdateRecordingSeconds(recordingSeconds.toInt())
                true
            }

            // Without premium features the subscription limits the recording length.
            recordingSeconds.toInt() > interactor.getTypeSubscription().secondsRecording -> {
                interactor.useLocalRepository.updateSecondsRecording(
                    currentSecondsRecording
                )
                view?.notifyRequiredPremiumFeatures(currentSecondsRecording)
                false
            }

            else -> {
                view?.onCompletedUpdateRecordingSeconds(recordingSeconds.toInt())
                true
            }
        }
    }

    override fun saveSecondsAudio(seconds: Int) {
        // Handler() is bound to the calling thread's looper; 500 ms later it stores the seconds
        // and notifies the view.
        Handler().postDelayed({
            interactor.useLocalRepository.updateSecondsRecording(seconds)
            view?.onCompletedUpdateRecordingSeconds(seconds)
        }, DELAY_UPDATE_SECONDS_AUDIO)
    }

    override fun retrieveSecondsRecording(): Int {
        return interactor.useLocalRepository.getSecondsRecording()
    }

    override fun retrievePhoneUser(): String {
        return interactor.useLocalRepository.getPhoneNumber()
    }

    override fun retrieveGender(): String {
        return interactor.useLocalRepository.getGender()
    }

    override fun retrieveUserName(): String {
        // Gives an empty string when there is no current user or no display name.
        return interactor.useLocalRepository.getCurrentUser()?.displayName ?: ""
    }

    override fun retrieveUserCountry(): String {
        return interactor.useLocalRepository.getCountryIso() ?: ""
    }
}
