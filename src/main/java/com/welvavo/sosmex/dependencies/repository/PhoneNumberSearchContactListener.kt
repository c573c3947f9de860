/*
 * Listener for phone-number contact lookups, adding search progress and found-user callbacks.
 */
package com.welvavo.sosmex.dependencies.repository

interface PhoneNumberSearchContactListener: PhoneNumberValidationListener {
    fun onSearchingUser()
    fun onSearchFinished()
    fun onUserFind(firebaseId: String)
}
