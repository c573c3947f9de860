// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here): accounts are
// kept on the device in a private SharedPreferences file instead of on Google's servers.
package com.google.firebase.auth

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Patterns
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.security.MessageDigest
import java.util.UUID

/**
 * Each account is one JSON entry of the preferences file, keyed by its uid; "current_uid" names the
 * signed-in one. Results come back through completed Tasks, whose listeners run on the main thread.
 * The verification and reset mails cannot leave the device: an account counts as verified once its
 * "emailVerified" entry is true (what following the mailed link does).
 */
class FirebaseAuth private constructor(private val app: FirebaseApp, private val store: SharedPreferences) {

    var currentUser: FirebaseUser? = store.getString(KEY_CURRENT, null)?.let { account(it) }?.let { FirebaseUser(this, it) }
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        checkEmail(email)?.let { return Tasks.forException(it) }
        if (password.length < 6) {
            return fail("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more.")
        }
        if (findAccount { it.optString("email").equals(email, true) } != null) {
            return fail("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
        }
        val salt = UUID.randomUUID().toString()
        val account = JSONObject()
            .put("uid", newUid())
            .put("email", email)
            .put("provider", PASSWORD_PROVIDER)
            .put("providerUid", email)
            .put("salt", salt)
            .put("passwordHash", hash(salt, password))
            .put("emailVerified", false)
        save(account)
        return Tasks.forResult(signIn(account, isNewUser = true))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        checkEmail(email)?.let { return Tasks.forException(it) }
        val account = findAccount { it.optString("email").equals(email, true) }
            ?: return fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        if (!account.has("passwordHash") || hash(account.getString("salt"), password) != account.getString("passwordHash")) {
            return fail("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.")
        }
        return Tasks.forResult(signIn(account, isNewUser = false))
    }

    /**
     * The provider's servers cannot be asked here, so the provider account is identified from the
     * token itself: a JWT (Google's ID token) gives its "sub", "email", "name" and "picture" claims;
     * any other token (Facebook's access token) stands for the provider account as it is.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val token = credential.token
        if (token.isBlank()) {
            return fail("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.")
        }
        val claims = jwtClaims(token)
        val providerUid = claims?.optString("sub")?.takeIf { it.isNotEmpty() } ?: token
        val existing = findAccount {
            it.optString("provider") == credential.provider && it.optString("providerUid") == providerUid
        }
        val account = existing ?: JSONObject()
            .put("uid", newUid())
            .put("provider", credential.provider)
            .put("providerUid", providerUid)
            .put("email", claims?.optString("email").orEmpty())
            .put("displayName", claims?.optString("name").orEmpty())
            .put("photoUrl", claims?.optString("picture").orEmpty())
            .put("emailVerified", true)
            .also { save(it) }
        return Tasks.forResult(signIn(account, isNewUser = existing == null))
    }

    fun sendPasswordResetEmail(email: String): Task<Void> {
        checkEmail(email)?.let { return Tasks.forException(it) }
        findAccount { it.optString("email").equals(email, true) }
            ?: return fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        return Tasks.forResult<Void>(null)
    }

    fun signOut() {
        store.edit().remove(KEY_CURRENT).apply()
        currentUser = null
    }

    internal fun account(uid: String): JSONObject? = store.getString(ACCOUNT_PREFIX + uid, null)?.let { JSONObject(it) }

    internal fun save(account: JSONObject) {
        store.edit().putString(ACCOUNT_PREFIX + account.getString("uid"), account.toString()).apply()
    }

    internal fun remove(uid: String) {
        store.edit().remove(ACCOUNT_PREFIX + uid).apply()
        if (currentUser?.uid == uid) signOut()
    }

    private fun signIn(account: JSONObject, isNewUser: Boolean): AuthResult {
        store.edit().putString(KEY_CURRENT, account.getString("uid")).apply()
        val user = FirebaseUser(this, account)
        currentUser = user
        return AuthResult(user, AdditionalUserInfo(isNewUser))
    }

    private fun findAccount(match: (JSONObject) -> Boolean): JSONObject? =
        store.all.filterKeys { it.startsWith(ACCOUNT_PREFIX) }.values
            .map { JSONObject(it as String) }
            .firstOrNull(match)

    private fun checkEmail(email: String): FirebaseAuthException? =
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) null
        else FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")

    private fun <T> fail(code: String, message: String): Task<T> =
        Tasks.forException(FirebaseAuthException(code, message))

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").substring(0, 28)

    private fun hash(salt: String, password: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray())
            .joinToString("") { "%02x".format(it) }

    private fun jwtClaims(token: String): JSONObject? = runCatching {
        val payload = token.split(".").takeIf { it.size == 3 }?.get(1) ?: return null
        JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
    }.getOrNull()

    companion object {
        internal const val PASSWORD_PROVIDER = "password"
        private const val PREFS = "com.google.firebase.auth.accounts"
        private const val KEY_CURRENT = "current_uid"
        private const val ACCOUNT_PREFIX = "account_"
        private var instance: FirebaseAuth? = null

        /** One per default FirebaseApp, which must be initialized first, as for the real one. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseAuth {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseAuth(
                app, app.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ).also { instance = it }
        }
    }
}
