/*
 * Runs sign-in, sign-up, email verification, profile, password-reset and account deletion on
 * Firebase Authentication, with Google sign-in going through a GoogleApiClient bound to the host
 * activity. Results reach callers either through a callback parameter or as an AuthResultOperation
 * posted to the inherited authResultOperation. Failures are turned into localized strings by
 * getAuthErrorMessage, which needs the activity held in weakActivity. The Google flow needs an
 * order of calls: onCreate builds the client, signInWithGoogle launches the intent, and the
 * activity result must reach handleActivityForResult, which passes the ID token to
 * signInWithAnyAccessToken. Successful sign-in and sign-up paths also set shouldVerifyPhone from
 * whether Firebase reports a new user.
 */
package com.welvavo.sosmex.dependencies.repository

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.welvavo.domainemergency.entities.User
import com.welvavo.sosmex.R
import com.welvavo.sosmex.utils.getCurrentUserProfile
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserInfo
import com.google.firebase.auth.UserProfileChangeRequest

class AuthProviderStrategyImpl(private val context: Context) : BaseAuthProviderStrategy() {

    /**
     * Assigned only in onCreate, and only when weakActivity yields an activity. signInWithGoogle
     * and onDestroy read it without a check, so a successful onCreate must come first or they
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var googleApiClient: GoogleApiClient

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate() {
        // The ID token is requested for the web client id so the returned account carries an
        // idToken that GoogleAuthProvider.getCredential accepts later.
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        // The guard stops a repeated ON_CREATE from building a second client. If the activity
        // reference is null or cleared, no client is built and the field stays uninitialized.
        if (!::googleApiClient.isInitialized) {
            weakActivity?.get()?.let { activity ->
                googleApiClient = GoogleApiClient.Builder(context)
                    .enableAutoManage(activity as FragmentActivity) { }
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build()

            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        weakActivity?.get()?.let {
            // Auto-manage is stopped for the same activity it was enabled on before disconnecting.
            // If the activity reference is already gone, neither call runs.
            googleApiClient.stopAutoManage(it as FragmentActivity)
            googleApiClient.disconnect()
        }
    }

    /**
     * Returns null when nobody is signed in. Otherwise it copies name, email, the
     * getCurrentUserProfile value and uid from the current Firebase user.
     */
    override fun provideUser(): User? {
        val firebaseUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
        return if (firebaseUser == null) {
            null
        } else {
            User(
                firebaseUser.displayName,
                firebaseUser.email,
                firebaseUser.getCurrentUserProfile(),
                firebaseUser.uid
            )
        }
    }

    /**
     * True only when the current user has a "password" provider entry and the email is still
     * unverified. For example, a Google-only account with an unverified email gives false. With no
     * user, the list is null and verification defaults to true, so the result is false.
     */
    override fun shouldVerifiedEmail(): Boolean {
        val firebaseUserInfo: MutableList<out UserInfo>? =
            FirebaseAuth.getInstance().currentUser?.providerData
        var isEmailLoginProvider = false
        if (firebaseUserInfo != null) {
            for (it in firebaseUserInfo) {
                if (it.providerId == "password") {
                    isEmailLoginProvider = true
                    break
                }
            }
        }
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        val isEmailAlreadyVerified = firebaseUser?.isEmailVerified ?: true
        return isEmailLoginProvider && !isEmailAlreadyVerified
    }

    override fun isEmailVerified(isVerified: (Boolean) -> Unit) {
        val firebaseUser = FirebaseAuth.getInstance()
        // The user is reloaded before isEmailVerified is read, so the flag reflects the server.
        // With no signed-in user, or when the reload fails, isVerified is never called.
        val firebaseUserTaskReloaded = firebaseUser.currentUser?.reload()
        firebaseUserTaskReloaded?.addOnSuccessListener {
            val isEmailAlreadyVerified = firebaseUser.currentUser?.isEmailVerified ?: false
            isVerified.invoke(isEmailAlreadyVerified)
        }
    }

    override fun sendEmailVerification(result: (VerifyEmailResult) -> Unit) {
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        val firebaseUserTaskSendEmailVerification: Task<Void>? =
            firebaseUser?.sendEmailVerification()
        firebaseUserTaskSendEmailVerification?.addOnCompleteListener {
            if (it.isSuccessful) {
                result.invoke(VerifyEmailResult(true))
            } else {
                // Any failure other than too-many-requests is reported with -1, so callers must
                // treat -1 as no message resource. With no signed-in user the callback never runs.
                val messageError = if (it.exception is FirebaseTooManyRequestsException) {
                    R.string.error_login_too_many_attempts
                } else {
                    -1
                }
                result.invoke(
                    VerifyEmailResult(
                        isSuccess = false,
                        errorResource = messageError
                    )
                )
            }
        }
    }

    override fun signInWithHauweiId() {
        // This implementation always throws, whatever the state.
        throw Exception("Cannot access using play store implementation")
    }

    override fun signInWithGoogle() {
        // Loading is posted before the intent starts. If the activity reference is gone, the
        // intent is not launched and nothing else is posted for this attempt.
        authResultOperation.postValue(AuthResultOperation.OnLoadingSignIn)
        val signInIntent: Intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient)
        // The request code must match the branch in handleActivityForResult, or the Google result
        // is never processed.
        weakActivity?.get()
            ?.startActivityForResult(signInIntent, SIGN_CODE_GOOGLE)
    }

    /**
     * On success, when a verification email is due, it is sent first and OnSuccessSignIn(true) is
     * posted once the send completes, whether or not it succeeded. Failures are posted only while
     * the activity reference is alive, because getAuthErrorMessage needs a Context.
     */
    override fun signInWithEmail(email: String, passKey: String) {
        val firebaseUser: FirebaseAuth = FirebaseAuth.getInstance()
        val firebaseUserTask: Task<AuthResult> =
            firebaseUser.signInWithEmailAndPassword(email, passKey)
        firebaseUserTask.addOnSuccessListener { authResult ->
            authResult?.user?.let {
                // shouldVerifiedEmail reads FirebaseAuth.currentUser, which here is the user who
                // just signed in.
                val shouldSendVerifyEmail = shouldVerifiedEmail()
                shouldVerifyPhone = shouldVerifyPhone(authResult)
                if (shouldSendVerifyEmail) {
                    sendEmailVerification {
                        authResultOperation.postValue(
                            AuthResultOperation.OnSuccessSignIn(shouldSendVerifyEmail)
                        )
                    }
                } else {
                    authResultOperation.postValue(
                        AuthResultOperation.OnSuccessSignIn(shouldSendVerifyEmail)
                    )
                }
            }
        }.addOnFailureListener { exception ->
            weakActivity?.get()?.let { activity ->
                authResultOperation.postValue(
                    AuthResultOperation.OnErrorSignIn(getAuthErrorMessage(exception, activity))
                )
            }
        }
    }


    override fun logOut(result: (Boolean) -> Unit) {
        // signOut completes synchronously, so the callback always receives true straight away.
        FirebaseAuth.getInstance().signOut()
        result.invoke(true)
    }

    override fun deleteAccount() {
        val firebaseUser = FirebaseAuth.getInstance()
        // With no signed-in user the chain short-circuits and nothing is posted. Otherwise the
        // outcome is posted as OnSuccessDeleteUser or OnFailedDeleteUser.
        firebaseUser.currentUser?.delete()?.addOnSuccessListener {
            authResultOperation.postValue(AuthResultOperation.OnSuccessDeleteUser)
        }?.addOnFailureListener { exception ->
            weakActivity?.get()?.let { activity ->
                authResultOperation.postValue(
                    AuthResultOperation.OnFailedDeleteUser(getAuthErrorMessage(exception, activity))
                )
            }
        }
    }

    override fun updateProfileName(name: String, result: (Boolean) -> Unit) {
        val firebaseUserProfileChangeRequest = UserProfileChangeRequest.Builder()
            .setDisplayName(name)
            .build()

        FirebaseAuth.getInstance().currentUser?.updateProfile(firebaseUserProfileChangeRequest)
            ?.addOnCompleteListener {
                // Reports whether the update succeeded. With no signed-in
                // user the callback is never invoked.
                result.invoke(it.isSuccessful)
            }
    }

    override fun handleActivityForResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first; only the Google sign-in request is handled here.
        super.handleActivityForResult(requestCode, resultCode, data)
        // Only SIGN_CODE_GOOGLE is handled here. Other request codes are left to the base class
        // call above.
        when (requestCode) {
            SIGN_CODE_GOOGLE -> {
                val task: Task<GoogleSignInAccount?> = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult rethrows a failed sign-in as ApiException so its status code can
                    // be checked. A null account or null idToken makes signInWithAnyAccessToken do
                    // nothing.
                    val account = task.getResult(ApiException::class.java)
                    signInWithAnyAccessToken(account?.idToken, TypeLogin.GOOGLE)
                } catch (e: ApiException) {
                    // Only a status equal to ERROR_CODE_CANCEL_BY_USER counts as a cancel. Every
                    // other status is posted as a third-party error.
                    if (e.statusCode != ERROR_CODE_CANCEL_BY_USER) {
                        authResultOperation.postValue(AuthResultOperation.OnThirdPartyError)
                    } else {
                        authResultOperation.postValue(AuthResultOperation.OnCancelSignIn)
                    }
                }
            }
        }
    }

    /**
     * Facebook tokens are passed as access tokens, and Google tokens as ID tokens with a null
     * access token. Every other TypeLogin returns null.
     */
    private fun getCredentialWithClient(token: String, typeLogin: TypeLogin): AuthCredential? {
        var authCredential: AuthCredential? = null
        when (typeLogin) {
            TypeLogin.FACEBOOK -> {
                authCredential = FacebookAuthProvider.getCredential(token)
            }
            TypeLogin.GOOGLE -> {
                authCredential = GoogleAuthProvider.getCredential(token, null)
            }
            else -> {
            }
        }
        return authCredential
    }

    override fun signInWithAnyAccessToken(token: String?, typeLogin: TypeLogin) {
        // A null token posts nothing at all, not even an error.
        token?.let {
            val firebaseAuth = FirebaseAuth.getInstance()
            // Precondition: only FACEBOOK or GOOGLE may be passed, because a null credential
            // throws NullPointerException at the assertion.
            val credentials = getCredentialWithClient(it, typeLogin)!!
            firebaseAuth.signInWithCredential(credentials)
                .addOnSuccessListener { authResult ->
                    authResult?.user?.let {
                        shouldVerifyPhone = shouldVerifyPhone(authResult)
                        // Token sign-ins always post OnSuccessSignIn(false), so these providers
                        // skip the email-verification step.
                        authResultOperation.postValue(AuthResultOperation.OnSuccessSignIn(false))
                    }
                }.addOnFailureListener { exception ->
                    weakActivity?.get()?.let { activity ->
                        authResultOperation.postValue(
                            AuthResultOperation.OnErrorSignIn(
                                getAuthErrorMessage(
                                    exception,
                                    activity
                                )
                            )
                        )
                    }
                }
        }
    }

    /**
     * The account is created, which signs the user in, and the display name is set. Only then is
     * OnSuccessSignUp posted with provideUser(), so the User already carries the new name. If the
     * name update fails, the account still exists but OnErrorSignIn is posted.
     */
    override fun signUpEmail(email: String, passKey: String, userName: String) {
        val firebaseAuth = FirebaseAuth.getInstance()
        firebaseAuth.createUserWithEmailAndPassword(email, passKey)
            .addOnCompleteListener {
                // A failed task is reported by the failure listener and a canceled one only by the
                // branch below, so each outcome is posted once.
                if (it.isSuccessful) {
                    // it.result is read only inside the success branch, where the task has a
                    // result.
                    shouldVerifyPhone = shouldVerifyPhone(it.result)
                    val firebaseUserProfile = UserProfileChangeRequest.Builder()
                        .setDisplayName(userName)
                        .build()
                    firebaseAuth.currentUser?.updateProfile(firebaseUserProfile)
                        ?.addOnSuccessListener {
                            authResultOperation.postValue(
                                AuthResultOperation.OnSuccessSignUp(
                                    provideUser(),
                                    true
                                )
                            )
                        }
                        ?.addOnFailureListener { exception ->
                            weakActivity?.get()?.let { activity ->
                                authResultOperation.postValue(
                                    AuthResultOperation.OnErrorSignIn(
                                        getAuthErrorMessage(
                                            exception,
                                            activity
                                        )
                                    )
                                )
                            }
                        }
                } else if (it.isCanceled) {
                    // A canceled Task has a null exception, so this branch normally posts
                    // OnErrorSignIn with a null message.
                    weakActivity?.get()?.let { activity ->
                        authResultOperation.postValue(
                            AuthResultOperation.OnErrorSignIn(
                                it.exception?.let {
                                    getAuthErrorMessage(
                                        exception = it,
                                        context = activity
                                    )
                                }
                            )
                        )
                    }
                }
            }.addOnFailureListener { exception ->
                weakActivity?.get()?.let { activity ->
                    authResultOperation.postValue(
                        AuthResultOperation.OnErrorSignIn(
                            getAuthErrorMessage(
                                exception,
                                activity
                            )
                        )
                    )
                }
            }
    }

    override fun sendPasswordResetEmail(email: String) {
        // Same split as signUpEmail: success and cancel are handled here, and ordinary failures
        // are mapped by the failure listener. A cancel posts the raw localizedMessage, which is
        // null for a canceled task.
        FirebaseAuth.getInstance().sendPasswordResetEmail(email).addOnCompleteListener {
            if (it.isSuccessful) {
                authResultOperation.postValue(AuthResultOperation.OnSuccessPasswordReset)
            } else if (it.isCanceled) {
                authResultOperation.postValue(
                    AuthResultOperation.OnErrorPasswordReset(
                        message = it.exception?.localizedMessage
                    )
                )
            }
        }.addOnFailureListener { exception ->
            weakActivity?.get()?.let { activity ->
                authResultOperation.postValue(
                    AuthResultOperation.OnErrorPasswordReset(
                        getAuthErrorMessage(exception, activity)
                    )
                )
            }
        }
    }

    /**
     * Checks run in priority order. A FirebaseAuthException is looked up in authErrors by its
     * error code, and unknown codes fall back to the default string, so later branches never see
     * it. Otherwise too-many-requests is checked before the general FirebaseException network
     * message, because it is a subclass of it. Any other exception gets the default string.
     */
    private fun getAuthErrorMessage(exception: Exception, context: Context): String {
        var errorMessage = R.string.error_login_default_error
        val errorCode = if (exception is FirebaseAuthException) {
            authErrors[exception.errorCode] ?: R.string.error_login_default_error
        } else {
            null
        }
        if (errorCode != null) {
            errorMessage = errorCode
        } else if (exception is FirebaseTooManyRequestsException) {
            errorMessage = R.string.error_login_too_many_attempts
        } else if (exception is FirebaseException) {
            errorMessage = R.string.error_verify_network_connection
        }
        return context.getString(errorMessage)
    }

    private fun shouldVerifyPhone(authResult: AuthResult): Boolean {
        // isNewUser is true only for the sign-in that created the account, so phone verification
        // is flagged just for new accounts.
        return authResult.additionalUserInfo.isNewUser
    }

    companion object {
        /**
         * Compared with ApiException.statusCode in handleActivityForResult to tell a cancel apart
         * from other Google sign-in failures.
         */
        private const val ERROR_CODE_CANCEL_BY_USER: Int = 12501
    }
}
