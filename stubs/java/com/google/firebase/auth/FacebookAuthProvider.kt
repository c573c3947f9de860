// Stand-in for com.google.firebase.auth.FacebookAuthProvider (firebase-auth, not served here).
package com.google.firebase.auth

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential(PROVIDER_ID, accessToken)
}
