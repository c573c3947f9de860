// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging, not served here):
// campaigns come from Firebase's servers, so none is ever shown; the suppression switch is kept.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {

    var isMessagesSuppressed: Boolean = false

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}
