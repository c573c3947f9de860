/*
 * Thin interactor that forwards the custom phone screen's reads and writes to two repositories.
 * The stored number and the test-SOS flag go through the local repository, while saving a new
 * number goes through the phone repository.
 */
package com.welvavo.sosmex.ui.home.testsos.interactor

import com.welvavo.sosmex.dependencies.repository.PhoneNumberValidationListener
import com.welvavo.sosmex.dependencies.repository.PhoneRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.ui.home.testsos.contract.CustomPhoneContract

class CustomPhoneUseCase(
    val useLocalRepository: UseLocalRepository,
    val phoneRepository: PhoneRepository
) : CustomPhoneContract.UseCase {

    override val phoneNumber: String
        get() = useLocalRepository.getPhoneNumber()

    override fun saveUseTestSos(check: Boolean) {
        useLocalRepository.saveUseTestSos(check)
    }

    override fun savePhoneNumber(number: String, listener: PhoneNumberValidationListener) {
        phoneRepository.savePhoneNumber(number, listener)
    }
}
