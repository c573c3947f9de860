// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served here): a snapshot of an
// account that the device-local FirebaseAuth stand-in keeps.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    private var account: JSONObject
) : UserInfo {

    override val uid: String get() = account.getString("uid")
    override val providerId: String get() = "firebase"
    override val email: String? get() = account.optString("email").ifEmpty { null }
    override val displayName: String? get() = account.optString("displayName").ifEmpty { null }
    override val photoUrl: Uri? get() = account.optString("photoUrl").ifEmpty { null }?.let { Uri.parse(it) }

    /** As last read: [reload] refreshes it. */
    val isEmailVerified: Boolean get() = account.optBoolean("emailVerified")

    /** This user's own entry, then the entry of the provider it signed in with. */
    val providerData: MutableList<out UserInfo>
        get() = mutableListOf(this, ProviderEntry(account))

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        val fresh = auth.account(uid) ?: return userGone()
        if (request.displayNameSet) fresh.put("displayName", request.displayName.orEmpty())
        if (request.photoUriSet) fresh.put("photoUrl", request.photoUri?.toString().orEmpty())
        auth.save(fresh)
        account = fresh
        return Tasks.forResult<Void>(null)
    }

    /** No mail leaves the device; the account stays unverified until its entry says otherwise. */
    fun sendEmailVerification(): Task<Void> {
        auth.account(uid) ?: return userGone()
        return Tasks.forResult<Void>(null)
    }

    fun reload(): Task<Void> {
        account = auth.account(uid) ?: return userGone()
        return Tasks.forResult<Void>(null)
    }

    fun delete(): Task<Void> {
        auth.account(uid) ?: return userGone()
        auth.remove(uid)
        return Tasks.forResult<Void>(null)
    }

    private fun userGone(): Task<Void> = Tasks.forException(
        FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
    )

    private class ProviderEntry(private val account: JSONObject) : UserInfo {
        override val uid: String get() = account.getString("providerUid")
        override val providerId: String get() = account.getString("provider")
        override val email: String? get() = account.optString("email").ifEmpty { null }
        override val displayName: String? get() = account.optString("displayName").ifEmpty { null }
        override val photoUrl: Uri? get() = account.optString("photoUrl").ifEmpty { null }?.let { Uri.parse(it) }
    }
}
