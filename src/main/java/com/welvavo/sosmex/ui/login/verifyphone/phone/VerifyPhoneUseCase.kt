/*
 * Sends a phone verification request. The number is parsed, turned into its full form and sent to
 * UserEndpoints.verifyPhone with the stored region.
 */
package com.welvavo.sosmex.ui.login.verifyphone.phone

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.PhoneRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.utils.extensions.fullPhoneNumber

open class VerifyPhoneUseCase(
    private val useLocalRepository: UseLocalRepository,
    private val phoneRepository: PhoneRepository,
    private val userEndpoints: UserEndpoints,
) : BaseUseCaseImpl(useLocalRepository), VerifyPhoneContract.UseCase {

    override fun tryParsePhone(phone: String): Boolean {
        return phoneRepository.tryParsePhone(phone)
    }

    override suspend fun sendVerification(phone: String) {
        // If parsing returns null, an empty string is sent instead of stopping the request.
        val fullPhone = phoneRepository.parsePhone(phone)?.fullPhoneNumber().orEmpty()
        val region = useLocalRepository.getRegion()
        userEndpoints.verifyPhone(fullPhone, region)
    }
}
