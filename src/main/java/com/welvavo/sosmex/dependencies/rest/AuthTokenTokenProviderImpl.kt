/*
 * Supplies the uid for the network layer by reading the stored Firebase id from the local
 * repository on every call.
 */
package com.welvavo.sosmex.dependencies.rest

import com.welvavo.dataemergency.AuthTokenProvider
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

internal class AuthTokenTokenProviderImpl(
    private val useLocalRepository: UseLocalRepository,
) : AuthTokenProvider {

    override fun getUid() = useLocalRepository.getFirebaseId()
}
