/*
 * Runs the onboarding slides. It decides whether to start with email verification or the intro,
 * enables or disables the next button by slide position, and drops slides the feature config
 * excludes. A permission result either moves on to the country step or saves the default country
 * through a remote call, and that call advances the flow when it ends. Message updates run in a
 * coroutine and map a conflict response to a profanity error. Storage and network work go through
 * OnBoardingUseCase, and every view call is skipped while the view is null.
 */
package com.welvavo.sosmex.ui.onboarding

import android.app.Activity

import androidx.fragment.app.Fragment

import com.welvavo.dataemergency.HttpCodes.CONFLICT
import com.welvavo.domainemergency.request.UserRequest
import com.welvavo.kmmsharedmodule.feature.SharedApp
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.kmmsharedmodule.model.SliderType
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeFlow

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import retrofit2.HttpException

class OnBoardingPresenter(
    private val useCase: OnBoardingUseCase,
    override val featureConfig: SharedFeatureConfig,
    private val authProviderStrategy: AuthProviderStrategy,
) : BasePresenterImplV2<OnBoardingContract.View>(), OnBoardingContract.Presenter {

    override var message: String = ""

    override fun handleOnCreate(requireEmailVerification: Boolean) {
        if (requireEmailVerification) {
            // The check is asynchronous, so the UI branch and the stored flag only change inside
            // this callback. The verification screen appears only after the verification email
            // callback fires.
            authProviderStrategy.isEmailVerified { isVerified ->
                val shouldRequireEmail = (requireEmailVerification && !isVerified)
                if (shouldRequireEmail) {
                    authProviderStrategy.sendEmailVerification {
                        view?.initEmailVerification()
                    }
                } else {
                    view?.initIntro()
                }

                // Stores whether verification is still pending, after either branch has run.
                useCase.setRequireValidateEmail(shouldRequireEmail)
            }
        } else {
            view?.initIntro()
        }
    }

    override fun notifyEmailIsValidated() {
        useCase.setRequireValidateEmail(false)
        view?.initIntro()
    }

    override fun handleNavigation(position: Int) {
        // The button is disabled only at position 4 while country choice is on. Every other
        // position, and every position when the feature is off, enables it.
        if (position == 4 && featureConfig.isCountryChooseEnabled) {
            view?.notifyDisableNextButton()
        } else view?.notifyEnabledNextButton()
    }

    /**
     * The permission slide's index depends on the list size. For 6 items it is index 3 with
     * country choice on and index 4 with it off.
     */
    override fun isPermissionPosition(currentItem: Int, itemsList: List<Any>): Boolean {
        return if (featureConfig.isCountryChooseEnabled) {
            currentItem == itemsList.size - 3
        } else {
            currentItem == itemsList.size - 2
        }
    }

    override fun isCustomMessage(): Boolean = featureConfig.isCustomMessage

    override fun saveUserIntroFinish() {
        useCase.saveUserIntroFinished()
        view?.navigateHome()
    }

    override fun handlePermissionResult() {
        val featureConfig = featureConfig
        // With country choice off, the default country is saved instead. The button stays disabled
        // until the request's doFinally turns it back on.
        if (!featureConfig.isCountryChooseEnabled) {
            view?.notifyDisableNextButton()
            updateCountryIsoUser(featureConfig.defaultSelectedCountry)
        } else {
            view?.navigateNextStep()
        }
    }

    override fun updateCountryIsoUser(region: String) {
        // The ISO code is saved locally in lowercase before the remote call, so the local value is
        // kept even if the request fails.
        useCase.useLocalRepository.saveCountryIso(region.lowercase())
        val serviceCall = useCase.endpoints.updateUserCountry(
            UserRequest(
                firebaseID = useCase.useLocalRepository.getFirebaseId(),
                countryIso = region.lowercase(),
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressDialog() }
            .doFinally {
                // doFinally runs after success, error or disposal. Because the error handler is
                // empty, a failed update still re-enables the button and moves on.
                view?.apply {
                    hideProgressDialog()
                    notifyEnabledNextButton()
                    navigateNextStep()
                }
            }
            .ignoreElement()
            .subscribe({}, {})
        // Tied to the base presenter's compositeDisposable.
        serviceCall.addTo(compositeDisposable)
    }

    /**
     * An empty message counts as a success without any request. With no connection, the failure is
     * shown before anything is sent.
     */
    override fun updateMessageAlert() {
        view?.let { view ->
            if (message.isNotEmpty()) {
                if (view.hasNetworkConnection()) {
                    view.showProgressDialog()
                    scope.launch {
                        runCatching {
                            useCase.sendUpdateMessageRequest(message = message)
                        }.onSuccess {
                            view.hideProgressDialog()
                            view.notifySuccessMessageUpdate()
                            // The message is stored locally only inside getUserDetails' callback,
                            // after the server accepted it. The qualified reference reads the
                            // presenter's message field.
                            useCase.run {
                                getUserDetails {
                                    saveEmergencyMessage(this@OnBoardingPresenter.message)
                                }
                            }
                        }.onFailure {
                            view.hideProgressDialog()
                            onHandleOnError(it)
                        }
                    }
                } else {
                    view.notifyFailedMessageUpdate(R.string.error_message_update_failed)
                }
            } else {
                view.notifySuccessMessageUpdate()
            }
        }
    }

    /**
     * Only an HttpException carrying the CONFLICT code gets the profanity message. Every other
     * failure gets the generic error.
     */
    private fun onHandleOnError(exception: Throwable) {
        view?.let { view ->
            if (exception is HttpException) {
                when (exception.code()) {
                    CONFLICT -> view.notifyFailedMessageUpdate(R.string.message_profanity_error)
                    else -> view.notifyFailedMessageUpdate(R.string.error_message_update_failed)
                }
            } else view.notifyFailedMessageUpdate(R.string.error_message_update_failed)
        }
    }

    /**
     * Only the intro flow's request code is handled. Any result other than OK or CANCELED is
     * ignored.
     */
    override fun handleOnActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == TypeFlow.IntroFlow.requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    notifyEmailIsValidated()
                }
                Activity.RESULT_CANCELED -> {
                    view?.finishIntro()
                }
            }
        }
    }

    /**
     * The casts need the view's list to be mutable, because slides are removed from it in place.
     * remove does nothing when find returned null. A non-CORE app with country choice off loses
     * both slides, and a null view yields an empty list.
     */
    override fun fragmentList(): List<Fragment> {
        val slides = view?.getFragmentList()
        val countrySlide = slides?.find { it.first == SliderType.SliderCountry }
        val sponsoredSlide = slides?.find { it.first == SliderType.SliderSponsored }
        // Drop the slides that don't apply to the current configuration
        if (slides != null) {
            if (!featureConfig.isCountryChooseEnabled) {
                (slides as MutableCollection<Pair<SliderType, Fragment>?>).remove(countrySlide)
            }
            if (featureConfig.currentApp != SharedApp.CORE) {
                (slides as MutableCollection<Pair<SliderType, Fragment>?>).remove(sponsoredSlide)
            }
        }
        return slides?.map { it.second }?.toMutableList() ?: mutableListOf()
    }
}
