/*
 * Adds code verification and clearing of user details to the phone-verification use case. The
 * shared repositories and endpoints are passed up to that parent.
 */
package com.welvavo.sosmex.ui.login.verifyphone.otp

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.sosmex.dependencies.repository.PhoneRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneUseCase

class VerifyOtpUseCase(
    useLocalRepository: UseLocalRepository,
    phoneRepository: PhoneRepository,
    private val userEndpoints: UserEndpoints,
    private val userRemoteRepository: UserRemoteRepository
) : VerifyPhoneUseCase(useLocalRepository, phoneRepository, userEndpoints), VerifyOtpContract.UseCase  {

    override suspend fun verifyOtp(otp: String) {
        // Any exception from the endpoint goes to the presenter, which maps HTTP status codes to
        // messages.
        userEndpoints.verifyOtp(otp)
    }

    override fun clearUserDetails() {
        // The presenter calls this only after verifyOtp succeeded.
        userRemoteRepository.clearUserDetails()
    }
}
