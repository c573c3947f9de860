package com.welvavo.sosmex.base

import com.welvavo.domainemergency.entities.User

interface BaseUseCase {
    /**
     * Returns the current user as a non-null User.
     */
    fun getCurrentUser(): User
}
