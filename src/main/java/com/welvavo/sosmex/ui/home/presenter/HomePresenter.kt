/*
 * Drives the home screen by turning lifecycle events, menu taps and activity results into use-case
 * queries and view commands. handleOnCreate runs a fixed series of startup checks. Some of these
 * checks run inline and some are launched in the coroutine scope, and any of them may prompt the
 * view. Two fields hold shared state. typeFlow is set on create and later passed to phone
 * verification. showingCountryPicker blocks normal drawer and back-stack handling while the
 * country picker is open. Every view call goes through view?., so a result that arrives while no
 * view is attached causes no UI change.
 */
package com.welvavo.sosmex.ui.home.presenter

import android.app.Activity
import com.welvavo.dataemergency.DataResult
import com.welvavo.domainemergency.request.UserRequest
import com.welvavo.kmmsharedmodule.feature.MenuOption
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeFlow
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import java.util.Locale

open class HomePresenter(private val useCase: HomeContract.UseCase) :
    BasePresenterImplV2<HomeContract.View>(), HomeContract.Presenter {

    /**
     * Defaults to HomeFlow until handleOnCreate replaces it. The asynchronous phone-verification
     * callback reads it when it fires, not when it is launched.
     */
    private var typeFlow: TypeFlow = TypeFlow.HomeFlow
    /**
     * Set in verifyUserHasCountryIso and cleared in the doFinally step of updateCountryIsoUser.
     * While it is true, handleOpenDrawer and handleBackStack do nothing.
     */
    private var showingCountryPicker: Boolean = false

    override val authProviderStrategy: AuthProviderStrategy
        get() = useCase.provideUserStrategy()

    override fun handleOnCreate(typeFlow: TypeFlow) {
        // Stored before the checks run so that handleShowVerifyPhone sees the flow passed here
        // rather than the default.
        this.typeFlow = typeFlow
        verifyDevicesHasAccelerometer()
        verifyUserHasCountryIso()
        handleRequireLoadPurchase()
        handleShowVerifyPhone()
        verifyShowCaseIsAlreadyShown()
    }

    override fun handleMenuOptionSelected(menuOption: MenuOption) {
        view?.run {
            // Options not listed fall into the else branch and do nothing. If the view is null, no
            // option is handled at all.
            when (menuOption) {
                MenuOption.EMERGENCY_MESSAGE -> navigateEditMessageAlert()
                MenuOption.SAFE_PLACES -> handleSafePlaceOption()
                MenuOption.LEGAL -> showLegalDialog()
                MenuOption.SOCIAL_NETWORKS -> showSocialNetworksDialog()
                MenuOption.CONVERT_PREMIUM -> navigateConvertPremium()
                MenuOption.TEST_PANIC_BUTTON -> navigateTestSos()
                MenuOption.SIGN_OUT -> showSignOutDialog()
                MenuOption.INVITE_FRIEND -> navigateInviteFriend()
                MenuOption.TECHNICAL_SUPPORT -> navigateTechnicalSupport()
                MenuOption.FEED -> navigateFeed()
                MenuOption.REDEEM -> navigateRedeem()
                MenuOption.NEED_HELP -> navigateNeedHelp()
                MenuOption.WOMEN_PHONE_ATTENTION -> handleCallWomenPhone()
                else -> {}
            }
        }
    }

    override fun handleUserSession() {
        view?.run {
            // With no current user, the view receives onSuccessLogOut instead of user information,
            // so a missing session is handled like a completed sign-out.
            useCase.getCurrentUser()?.also {
                showUserInformation()
                handleServiceIsRunning()
            } ?: onSuccessLogOut()
        }
    }

    override fun showUserInformation() {
        useCase.getCurrentUser()?.let {
            // The name falls back from displayName to email to an empty string, and the subtitle
            // falls back from email to providerInfo. For example, a user with only providerInfo
            // gets an empty name and providerInfo as the subtitle.
            view?.setUserInformation(
                it.displayName ?: it.email ?: "",
                it.email ?: it.providerInfo,
                it.photoUrl
            )

            // The drawer email row is hidden only when both email and providerInfo are null or
            // empty, which is exactly when the subtitle above would be blank.
            if (it.email.isNullOrEmpty()) {
                if (it.providerInfo.isNullOrEmpty()) {
                    view?.hideEmailDrawer()
                }
            }
        }
    }

    override fun handleServiceIsRunning() {
        // Comparing with false means a null view gives null, so the service is not started when no
        // view is attached.
        if (view?.isSensorServiceRunning() == false) {
            view?.startSensorService()
        }
    }

    override fun handleDashboardOptions() {
        useCase.sharedDashboardConfiguration.run {
            view?.applyDashboardOptions(leftOption, rightOption)
        }
    }

    override fun handleShowVerifyPhone() {
        scope?.launch {
            useCase.getUserDetails {
                // Only a Success whose requirePhoneValidation is true opens verification. Failures
                // and other results are ignored silently.
                if (it is DataResult.Success && it.value.requirePhoneValidation) {
                    view?.showVerifyPhone(typeFlow)
                }
            }
        }
    }

    override fun handleRequireLoadPurchase() {
        if (useCase.requiresPurchase()) view?.loadPurchaseInfo()
    }

    override fun handleOnActivityResult(requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A successful result from either the intro or the home flow clears the stored
                // user details. Any other request code or result code is ignored.
                TypeFlow.IntroFlow.requestCode, TypeFlow.HomeFlow.requestCode -> scope?.launch {
                    useCase.clearUserDetails()
                }
            }
        }
    }

    override fun handleShowFloatWindow() {
        // Both conditions must hold. A null view makes the permission check false, so the window
        // is not shown.
        if (useCase.shouldOpenFloatWindow() && view?.grantedPermissionWindowOverlay() == true) {
            view?.showFloatWindow()
        }
    }

    override fun handleSafePlaceOption() {
        if (useCase.shouldFetchRemotePlaces()) {
            view?.showSafePlacesWithRemote()
        } else {
            view?.showSafePlaceWithoutRemote()
        }
    }

    override fun handleCallWomenPhone() =
        view?.callWomenPhone(useCase.helWomenPhoneNumber) ?: kotlin.Unit

    override fun verifyUserHasCountryIso() {
        if (!useCase.userHasCountryIso()) {
            showingCountryPicker = true
            view?.showCountryPicker()
        } else {
            view?.showSosActiveOption()
        }
    }

    override fun verifyShowCaseIsAlreadyShown() {
        if (!useCase.showCaseAlreadyShown()) {
            view?.notifyShowCase()
        }
    }

    override val listMenu: List<MenuOption>
        get() = useCase.menuOptions.toMutableList().run {
            // This removes entries from a copy of the configured menu options and returns that
            // copy.
            if (!useCase.useTestSos) remove(MenuOption.TEST_PANIC_BUTTON)
            if (!useCase.safePlacesFeatureEnabled()) remove(MenuOption.SAFE_PLACES)
            // NEED_HELP is kept only when countryCode is exactly 52. Any other value, for example
            // 1, removes it from the returned copy.
            if (useCase.countryCode != 52) remove(MenuOption.NEED_HELP)
            return@run this
        }

    override fun notifyShowCaseCompleted() {
        useCase.onShowCaseCompleted()
    }

    override fun updateCountryIsoUser(region: String) {
        // The region is lowercased with the default locale, for example "US" becomes "us". The
        // same conversion is repeated for the request, so the saved value and the sent value
        // match.
        val iso = region.lowercase(Locale.getDefault())
        useCase.saveCountryIso(iso)
        useCase.updateUserCountry(
            UserRequest(
                firebaseID = useCase.getCurrentUser()?.uid,
                countryIso = region.lowercase(Locale.getDefault())
            )
        )
            .doOnSubscribe { view?.showProgressDialog() }
            .doFinally {
                // doFinally runs after either success or error. In both cases the dialog is
                // hidden, the back stack is popped and the SOS option is shown.
                view?.apply {
                    hideProgressDialog()
                    pockBackStack()
                    showSosActiveOption()
                    // The picker flag is reset inside view?.apply, so it changes only when a view
                    // is attached at that moment.
                    showingCountryPicker = false
                }
            }
            .subscribe(
                {
                    view?.showMessageSuccessChangeCountry()
                },
                {
                    view?.showInternetConnectionError()
                }
            )
            .addTo(compositeDisposable)
    }

    override fun handleOpenDrawer() {
        if (!showingCountryPicker) view?.operateNormalDrawer()
    }

    override fun handleBackStack() {
        if (!showingCountryPicker) view?.operateNormalBackStack()
    }

    override fun verifyDevicesHasAccelerometer() {
        // The check uses == false so that a null view does not trigger the notice.
        if (view?.hasAccelerometer() == false) {
            view?.notifyDeviceWithoutAccelerometer()
        }
    }

    override fun getUserDrawablePicture(): Int = useCase.genderDrawable

    override fun logoOut() {
        // Both branches first run their cleanup inside runCatching and log out only if it
        // succeeds. The logOut callback hides the progress dialog and reports success. A thrown
        // exception shows the connection error and skips logout.
        if (useCase.shouldRemoveData()) {
            scope?.launch {
                // If deleteContacts throws, deleteAllSafePlaces is not attempted and the failure
                // branch runs.
                runCatching {
                    useCase.deleteContacts()
                    useCase.deleteAllSafePlaces()
                }
                    .onSuccess {
                        // Preferences are removed only after both deletions have succeeded, just
                        // before logging out.
                        useCase.removePreferences()
                        useCase.provideUserStrategy().logOut {
                            view?.hideProgressDialog()
                            view?.onSuccessLogOut()
                        }
                    }
                    .onFailure {
                        view?.showInternetConnectionError()
                    }
            }
        } else {
            scope?.launch {
                runCatching {
                    useCase.clearUserDetails(false)
                }
                    .onSuccess {
                        useCase.provideUserStrategy().logOut {
                            view?.hideProgressDialog()
                            view?.onSuccessLogOut()
                        }
                    }
                    .onFailure {
                        view?.showInternetConnectionError()
                    }
            }
        }
    }

    override fun handleShowDynamicLeftOptionDashboard() {
        if (useCase.sharedDashboardConfiguration.showForum) {
            view?.showForum()
        } else {
            view?.showMyFeed()
        }
    }

    override fun getUseTestSos(): Boolean = useCase.useTestSos

    override fun getEnabledHelperFeature(): Boolean = useCase.enabledHelperFeature

    override fun getSurvey() {
        // The progress dialog is shown before the launch and hidden in both the success and
        // failure branches.
        view?.showProgressDialog()
        scope?.launch {
            runCatching {
                useCase.getSurvey()
            }
                .onSuccess {
                    // idEvent is saved only when it is non-null, but onSuccessSurvey is called in
                    // either case.
                    it.idEvent?.let { id -> useCase.saveIdEvent(id) }
                    view?.hideProgressDialog()
                    view?.onSuccessSurvey()
                }.onFailure {
                    view?.hideProgressDialog()
                }
        }
    }
}
