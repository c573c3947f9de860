/*
 * Turns background SOS events into calls on an attached emergency view, and keeps the last event
 * so a later dismiss can choose the follow-up step. attachView must come first. Until then, and
 * after the lifecycle's ON_DESTROY clears the view, handleEvent only updates lastEvent.
 */
package com.welvavo.sosmex.dependencies.sos

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

class EmergencyResultHandlerImpl(
    private val useLocalRepository: UseLocalRepository
) : EmergencyResultHandler {

    /**
     * When true, each success also records in the local repository that a test SOS was used.
     */
    override var isTest = false

    override var lastEvent: SosBackgroundEvent? = null

    private var view: BaseEmergencyView? = null

    /**
     * Registers this handler on the given lifecycle so its ON_DESTROY drops the view; with a null
     * lifecycle the view stays attached.
     */
    override fun attachView(view: BaseEmergencyView?, viewLifecycle: Lifecycle?) {
        this.view = view
        viewLifecycle?.addObserver(this)
    }

    override fun handleEvent(event: SosBackgroundEvent) {
        view?.apply {
            // While the location service runs and the app is in the background, every event just
            // closes the progress dialog and the screen instead of showing a result.
            if (isLocationServiceRunning() && appIsInBackground()) {
                hideProgressDialog()
                dismissScreen()
            } else {
                when (event) {
                    SosBackgroundEvent.UNAUTHORIZED -> showDialogUpgradePremium()
                    // Both events take the same success path; handleDismissEvent later tells them
                    // apart through lastEvent.
                    SosBackgroundEvent.REACHED_MAX_ACTIVATIONS -> handleSuccessEvent()
                    SosBackgroundEvent.ON_START_SOS -> showProgressDialog()
                    SosBackgroundEvent.SUCCESS_SOS_SENT -> handleSuccessEvent()
                    SosBackgroundEvent.FAILED -> showFailedSos()
                    SosBackgroundEvent.PERMISSION_MISSING -> showMissingPermission()
                    else -> Unit
                }
            }
        }

        // Stored even when no view is attached or the screen was dismissed.
        lastEvent = event
    }

    private fun handleSuccessEvent() {
        if (isTest) {
            useLocalRepository.saveUseTestSos(true)
        }
        view?.showSuccessSos()
    }

    override fun handleDismissEvent() {
        view?.apply {
            when (lastEvent) {
                SosBackgroundEvent.REACHED_MAX_ACTIVATIONS -> showDialogMaxActivationsReached()
                SosBackgroundEvent.SUCCESS_SOS_SENT -> notifySuccessSosFinished()
                else -> notifyUnhandledScenario()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        view = null
    }
}
