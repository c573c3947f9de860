/*
 * Carries out the presenter's three deletion steps. It sends a delete request with the user's uid
 * and reason to the backend, wipes the stored contacts and clears the cached user details. Each
 * step is a single suspend call to one endpoint or repository.
 */
package com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.dataemergency.encodeAsBase64
import com.welvavo.domainemergency.request.DeleteAccountRequest
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.db.ContactsRepository
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository

class DeleteAccountUseCase(
    override val strategy: AuthProviderStrategy,
    useLocalRepository: UseLocalRepository,
    private val userEndpoints: UserEndpoints,
    private val contactsRepository: ContactsRepository,
    private val userRemoteRepository: UserRemoteRepository
) : BaseUseCaseImpl(useLocalRepository), DeleteAccountContract.UseCase {
    /**
     * Read once when the use case is built, so every request made by this instance uses that uid.
     */
    private var userUid: String? = getCurrentUser()?.uid

    override suspend fun sendDeleteAccountRequest(reason: String) {
        userEndpoints.deleteAccount(
            DeleteAccountRequest(userUid, reason),
            "BASIC ${userUid?.encodeAsBase64()}"
        )
    }

    override suspend fun deleteContacts() {
        contactsRepository.deleteAllContactsSuspend()
    }

    override suspend fun deleteCache() {
        userRemoteRepository.clearUserDetails()
    }
}
