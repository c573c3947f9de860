/*
 * Sealed set of outcomes an auth flow reports, covering sign-in, sign-up, password reset and user
 * deletion, some with an optional message or email-verification flag.
 */
package com.welvavo.sosmex.dependencies.repository

import com.welvavo.domainemergency.entities.User

sealed class AuthResultOperation {
    object OnLoadingSignIn: AuthResultOperation()
    /**
     * verifyEmail defaults to false, so a bare OnSuccessSignIn() reports no pending verification.
     */
    data class OnSuccessSignIn(val verifyEmail: Boolean = false): AuthResultOperation()
    data class OnSuccessSignUp(val user: User? = null, val verifyEmail: Boolean = false): AuthResultOperation()
    object OnThirdPartyError: AuthResultOperation()
    data class OnErrorSignIn(val message: String? = null): AuthResultOperation()
    object OnCancelSignIn: AuthResultOperation()
    object OnSuccessPasswordReset: AuthResultOperation()
    data class OnErrorPasswordReset(val message: String? = null): AuthResultOperation()
    object OnSuccessDeleteUser: AuthResultOperation()
    data class OnFailedDeleteUser(val message: String? = null): AuthResultOperation()
}
