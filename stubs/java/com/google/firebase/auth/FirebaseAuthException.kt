// Stand-in for com.google.firebase.auth.FirebaseAuthException (firebase-auth, not served here): the
// error codes are Firebase's ("ERROR_WRONG_PASSWORD", "ERROR_USER_NOT_FOUND", ...).
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
