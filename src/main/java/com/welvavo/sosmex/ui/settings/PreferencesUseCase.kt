/*
 * Gives the settings presenter a thin layer over local storage, phone parsing, recording
 * permissions, the shared feature configuration and the user endpoints. The flag methods read
 * straight from the configuration. The suspend methods build requests with the stored Firebase id
 * and send them.
 */
package com.welvavo.sosmex.ui.settings

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.HelperRequest
import com.welvavo.domainemergency.request.PhoneRequest
import com.welvavo.domainemergency.response.Product
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.dependencies.messagin.MessagingManager
import com.welvavo.sosmex.dependencies.record.RecordRepository
import com.welvavo.sosmex.dependencies.repository.PhoneRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

/**
 * open allows subclassing. The presenter reaches useLocalRepository, phoneRepository and
 * messagingManager directly, so those stay public.
 */
open class PreferencesUseCase(
    val useLocalRepository: UseLocalRepository,
    val phoneRepository: PhoneRepository,
    val messagingManager: MessagingManager,
    private val recordRepository: RecordRepository,
    private val featureConfig: SharedFeatureConfig,
    val userEndpoints: UserEndpoints
) : PreferencesContract.UseCase {

    override fun tryParsePhone(phone: String): Boolean {
        return phoneRepository.tryParsePhone(phone)
    }

    override fun phoneValidationEnabled(): Boolean {
        return featureConfig.phoneValidationEnabled
    }

    override fun shareLocationAutomatically(): Boolean {
        return featureConfig.shareLocationAutomatically
    }

    override fun enabledPremiumFeatures(): Boolean {
        return featureConfig.enabledPremiumFeatures
    }

    override fun helperFeatureEnabled(): Boolean {
        return featureConfig.enabledHelperFeature
    }

    override fun signUpCodeVerificationEnabled(): Boolean {
        return featureConfig.loginConfiguration.verifyCode
    }

    override fun getTypeSubscription(): Product {
        return useLocalRepository.getTypeSubscription()
    }

    override fun permissionsGranted(): Boolean {
        return recordRepository.verifyPermissionsGranted()
    }

    /**
     * Inverts the configuration flag: true means country choice is disabled, and the presenter
     * then hides that option.
     */
    override fun hideCountryChooseOption(): Boolean {
        return !featureConfig.isCountryChooseEnabled
    }

    /**
     * Pairs the stored Firebase id with the helper flag; exceptions from the endpoint reach the
     * caller's runCatching.
     */
    override suspend fun updateHelper(isHelper: Boolean) {
        userEndpoints.updateHelper(HelperRequest(useLocalRepository.getFirebaseId(), isHelper))
    }

    /**
     * Builds the request from the stored Firebase id, the given phone and the stored country ISO,
     * which may be null.
     */
    override suspend fun updatePhone(phone: String) {
        userEndpoints.updatePhone(
            PhoneRequest(
                useLocalRepository.getFirebaseId(), phone,
                useLocalRepository.getCountryIso()
            )
        )
    }
}
