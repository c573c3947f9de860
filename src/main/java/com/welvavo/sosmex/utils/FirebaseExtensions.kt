/*
 * Resolves a profile photo URL for a user, preferring a picture URL built from the Facebook
 * provider's user id and otherwise falling back to the account's own stored photo URL.
 */
package com.welvavo.sosmex.utils

import android.net.Uri
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest

fun FirebaseUser.getCurrentUserProfile(): String? {
    var profileUrl: String? = null
    for (user in this.providerData) {
        if (user.providerId == FacebookAuthProvider.PROVIDER_ID) {
            val facebookUserId = user.uid
            val profile = UserProfileChangeRequest.Builder()
            val photoResolution = "500"
            val urlProfilePhoto = "https://graph.facebook.com/$facebookUserId/picture?height=$photoResolution"
            profile.setPhotoUri(Uri.parse(urlProfilePhoto)).build()
            // The profile update is not awaited, so the URL is returned before that update
            // finishes.
            FirebaseAuth.getInstance().currentUser?.updateProfile(profile.build())
            return urlProfilePhoto
        }
        else if (photoUrl.toString() == "null") {
            profileUrl = null
        } else {
            profileUrl = photoUrl.toString()
        }
    }
    return profileUrl
}
