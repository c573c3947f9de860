/*
 * Defines the home screen's model-view-presenter roles as three nested interfaces. The View
 * exposes what the screen can do on request: dialogs, navigation targets, drawer and back-stack
 * handling, the sensor service and the float window, plus a few Boolean queries about the device.
 * The Presenter is bound to a View through BasePresenterV2 and takes lifecycle and user events,
 * such as handleOnCreate, handleOnActivityResult and menu selections, which it turns into View
 * calls. The UseCase supplies configuration flags and local and remote data, so data moves from
 * UseCase through Presenter to View.
 */
package com.welvavo.sosmex.ui.home.presenter

import com.welvavo.domainemergency.request.SurveyResponse
import com.welvavo.domainemergency.request.UserRequest
import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.kmmsharedmodule.feature.MenuOption
import com.welvavo.kmmsharedmodule.feature.SharedDashboardConfiguration
import com.welvavo.kmmsharedmodule.feature.SharedDashboardOption
import com.welvavo.sosmex.base.BasePhoneValidationUseCase
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeFlow
import io.reactivex.Single

interface HomeContract {

    interface View : BaseView {
        fun showSocialNetworksDialog()
        fun showLegalDialog()
        fun onSuccessSurvey()
        fun onSuccessLogOut()
        fun showSignOutDialog()
        fun showCountryPicker()
        fun showVerifyPhone(typeFlow: TypeFlow)
        /**
         * All three arguments default to null, so a caller can pass the name, email or picture
         * alone, and an implementation has to accept null for any of them.
         */
        fun setUserInformation(name: String? = null, email: String? = null, picture: String? = null)
        fun hideEmailDrawer()
        fun showForum()
        fun operateNormalDrawer()
        fun operateNormalBackStack()
        fun navigateFeed()
        fun navigateTestSos()
        fun navigateInviteFriend()
        fun navigateEditMessageAlert()
        fun navigateRedeem()
        fun navigateTechnicalSupport()
        fun navigateConvertPremium()
        fun navigateNeedHelp()
        /**
         * Both dashboard slots arrive in one call, so the left and right options are applied
         * together.
         */
        fun applyDashboardOptions(
            leftOption: SharedDashboardOption,
            rightOption: SharedDashboardOption
        )

        fun showSafePlacesWithRemote()
        fun showSafePlaceWithoutRemote()
        fun pockBackStack()
        fun callWomenPhone(phone: String)
        /**
         * These Boolean queries, along with grantedPermissionWindowOverlay and hasAccelerometer,
         * let the presenter read device state through the View before it picks which View action
         * to call.
         */
        fun isSensorServiceRunning(): Boolean
        fun startSensorService()
        fun grantedPermissionWindowOverlay(): Boolean
        fun showFloatWindow()
        fun hasAccelerometer(): Boolean
        fun notifyDeviceWithoutAccelerometer()
        fun showMessageSuccessChangeCountry()
        fun loadPurchaseInfo()
        fun showSosActiveOption()
        fun notifyShowCase()
        fun showMyFeed()
    }

    interface Presenter : BasePresenterV2<View> {
        fun getUserDrawablePicture(): Int
        /**
         * listMenu and authProviderStrategy are exposed as properties to be read, unlike the other
         * Presenter members, which are triggered as events.
         */
        val listMenu: List<MenuOption>
        val authProviderStrategy: AuthProviderStrategy
        fun getUseTestSos(): Boolean
        fun getEnabledHelperFeature(): Boolean

        fun getSurvey()
        fun logoOut()
        fun handleOpenDrawer()
        fun handleBackStack()
        fun handleShowVerifyPhone()
        fun updateCountryIsoUser(region: String)
        fun verifyUserHasCountryIso()
        fun handleUserSession()
        fun handleDashboardOptions()
        fun handleShowDynamicLeftOptionDashboard()
        fun handleSafePlaceOption()
        fun handleMenuOptionSelected(menuOption: MenuOption)
        fun handleCallWomenPhone()
        fun handleServiceIsRunning()
        fun verifyDevicesHasAccelerometer()
        fun handleShowFloatWindow()
        /**
         * The raw request and result codes are passed through, so the presenter does the matching
         * of codes to actions.
         */
        fun handleOnActivityResult(requestCode: Int, resultCode: Int)
        fun showUserInformation()
        fun handleOnCreate(typeFlow: TypeFlow)
        fun handleRequireLoadPurchase()
        fun verifyShowCaseIsAlreadyShown()
        fun notifyShowCaseCompleted()
    }

    /**
     * Extends BasePhoneValidationUseCase, so any implementation also carries the phone-validation
     * members declared there.
     */
    interface UseCase : BasePhoneValidationUseCase {
        val enabledHelperFeature: Boolean
        val sharedDashboardConfiguration: SharedDashboardConfiguration
        val menuOptions: List<MenuOption>
        val countryCode: Int
        val genderDrawable: Int
        val helWomenPhoneNumber: String
        val useTestSos: Boolean

        /**
         * getSurvey, deleteContacts and deleteAllSafePlaces are suspend functions, so they can
         * only be called from a coroutine. updateUserCountry returns an RxJava Single instead, so
         * callers handle two async styles.
         */
        suspend fun getSurvey(): SurveyResponse
        fun saveIdEvent(event: String)
        fun saveCountryIso(region: String)
        fun userHasCountryIso(): Boolean
        fun provideUserStrategy(): AuthProviderStrategy
        suspend fun deleteContacts()
        suspend fun deleteAllSafePlaces()
        fun removePreferences()
        fun shouldRemoveData(): Boolean
        fun shouldFetchRemotePlaces(): Boolean
        fun requiresPurchase(): Boolean
        fun safePlacesFeatureEnabled(): Boolean
        fun shouldOpenFloatWindow(): Boolean
        fun showCaseAlreadyShown(): Boolean
        fun onShowCaseCompleted()

        fun updateUserCountry(userUpdateRequest: UserRequest): Single<JsonResponse>
    }
}
