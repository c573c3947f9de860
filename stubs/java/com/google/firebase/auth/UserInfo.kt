// Stand-in for com.google.firebase.auth.UserInfo (firebase-auth, not served here).
package com.google.firebase.auth

import android.net.Uri

interface UserInfo {
    val uid: String
    val providerId: String
    val email: String?
    val displayName: String?
    val photoUrl: Uri?
}
