// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served here): the provider and
// the token it issued.
package com.google.firebase.auth

open class AuthCredential internal constructor(val provider: String, internal val token: String)
