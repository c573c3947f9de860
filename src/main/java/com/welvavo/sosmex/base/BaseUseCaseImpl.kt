/*
 * Exposes the signed-in user by delegating to the local repository, giving null when none is
 * stored.
 */
package com.welvavo.sosmex.base

import com.welvavo.domainemergency.entities.User
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

open class BaseUseCaseImpl(private val useLocalRepository: UseLocalRepository) {
    fun getCurrentUser(): User? {
        return useLocalRepository.getCurrentUser()
    }
}
