/*
 * Implements the home use case by forwarding each member to one of several sources: the local
 * preference repository, the user endpoints, the contact and place repositories, the remote config
 * repository or the shared feature config. It adds little logic of its own. The same
 * userRemoteRepository, featureConfig and useLocalRepository instances are also handed to
 * BasePhoneValidationUseCaseImpl, so phone validation works against the same objects. Property
 * getters read their source on every access and cache nothing.
 */
package com.welvavo.sosmex.ui.home.presenter

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.SurveyResponse
import com.welvavo.domainemergency.request.UserRequest
import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.kmmsharedmodule.feature.MenuOption
import com.welvavo.kmmsharedmodule.feature.SharedDashboardConfiguration
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.base.BasePhoneValidationUseCaseImpl
import com.welvavo.sosmex.dependencies.db.ContactsRepository
import com.welvavo.sosmex.dependencies.db.PlacesRepository
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class HomeUseCase(
    private val useLocalRepository: UseLocalRepository,
    private val userEndpoints: UserEndpoints,
    private val userRemoteRepository: UserRemoteRepository,
    private val authProviderStrategy: AuthProviderStrategy,
    private val contactsRepository: ContactsRepository,
    private val placesRepository: PlacesRepository,
    private val applicationRemoteConfigRepository: AppRemoteConfigRepository,
    private val featureConfig: SharedFeatureConfig
) : BasePhoneValidationUseCaseImpl(userRemoteRepository, featureConfig, useLocalRepository),
    HomeContract.UseCase {


    override val sharedDashboardConfiguration: SharedDashboardConfiguration
        get() = featureConfig.dashboardConfiguration

    override fun userHasCountryIso(): Boolean {
        // The result is true only for a stored ISO that is neither null nor empty: null gives
        // false, while "mx" gives true.
        return useLocalRepository.getCountryIso().isNullOrEmpty().not()
    }


    override val helWomenPhoneNumber: String
        get() = featureConfig.helpWomenPhoneNumber ?: ""

    override fun shouldFetchRemotePlaces(): Boolean {
        return featureConfig.fetchRemoteSafePlaces
    }

    override fun requiresPurchase(): Boolean {
        // The flag is inverted here: enabledPremiumFeatures true means no purchase is required,
        // and false means one is.
        return !featureConfig.enabledPremiumFeatures
    }

    override fun safePlacesFeatureEnabled(): Boolean {
        return applicationRemoteConfigRepository.safePlacesFeatureEnabled()
    }

    override fun saveCountryIso(region: String) {
        // The ISO is stored lowercased with the default locale, so "MX" is saved as "mx" and
        // always reads back lowercased.
        useLocalRepository.saveCountryIso(region.lowercase(Locale.getDefault()))
    }

    override fun showCaseAlreadyShown(): Boolean {
        return useLocalRepository.showCaseAlreadyShown()
    }

    override fun onShowCaseCompleted() {
        useLocalRepository.notifyShowCaseShown()
    }

    override fun updateUserCountry(userUpdateRequest: UserRequest): Single<JsonResponse> =
        userEndpoints.updateUserCountry(userUpdateRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override val menuOptions: List<MenuOption>
        get() = featureConfig.menuOptions.toMutableList()

    override fun provideUserStrategy() = authProviderStrategy

    override suspend fun deleteContacts() {
        contactsRepository.deleteAllContactsSuspend()
    }

    override suspend fun deleteAllSafePlaces() {
        placesRepository.deleteAllPlaces()
    }

    override fun shouldRemoveData(): Boolean {
        return featureConfig.deleteDataWhenLogOut
    }


    override val useTestSos: Boolean
        get() = useLocalRepository.getUseTestSos()

    /**
     * There is no dispatcher switch here: the call runs in the caller's coroutine context, and any
     * exception it throws reaches the caller.
     */
    override suspend fun getSurvey(): SurveyResponse = userEndpoints.survey()


    override fun saveIdEvent(event: String) {
        useLocalRepository.saveIdEvent(event)
    }

    override val countryCode: Int
        get() = useLocalRepository.getCountryCode()

    override val genderDrawable: Int
        get() = useLocalRepository.getGenderDrawable()


    /**
     * Only local preference data is cleared here. Contacts and places are deleted by the separate
     * suspend methods, and the caller decides in which order these steps run.
     */
    override fun removePreferences() {
        useLocalRepository.removeAllData()
    }

    override fun shouldOpenFloatWindow() = useLocalRepository.floatWindowIsEnabled()
    override val enabledHelperFeature: Boolean
        get() = featureConfig.enabledHelperFeature

}
