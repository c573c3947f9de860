package com.welvavo.sosmex.base

import com.welvavo.domainemergency.entities.User

interface BaseUseCase {
    /**
     * Returns the signed-in user, or null when nobody is signed in.
     */
    fun getCurrentUser(): User?
}
