// Stand-in for com.google.firebase.auth.AdditionalUserInfo (firebase-auth, not served here).
package com.google.firebase.auth

class AdditionalUserInfo internal constructor(val isNewUser: Boolean)
