// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, not served here).
package com.google.firebase.auth

class AuthResult internal constructor(
    val user: FirebaseUser?,
    val additionalUserInfo: AdditionalUserInfo
)
