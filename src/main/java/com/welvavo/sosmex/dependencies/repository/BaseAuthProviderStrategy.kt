/*
 * Shared base for auth provider strategies that drives Facebook login and reports every outcome
 * through the single authResultOperation LiveData. Callers must first call provideAuthActivity,
 * then a sign-in method, and must forward activity results to handleActivityForResult so the
 * Facebook SDK can complete. A successful Facebook login hands its access token to
 * signInWithAnyAccessToken, which the concrete subclass supplies. authErrors maps error code
 * strings to user-facing string resources.
 */
package com.welvavo.sosmex.dependencies.repository

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.welvavo.sosmex.R
import com.welvavo.sosmex.utils.livedata.SingleLiveEvent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import java.lang.ref.WeakReference

abstract class BaseAuthProviderStrategy: AuthProviderStrategy {
    companion object {
        const val SIGN_CODE_HAUWEI = 9901
        const val SIGN_CODE_GOOGLE = 9902
        const val SIGN_CODE_FACEBOOK = 9903

        const val PROVIDER_CODE_HAUWEI = "1"
    }

    override var shouldVerifyPhone: Boolean = false

    /**
     * Held weakly so the strategy does not keep a finished Activity alive, and it is null until
     * provideAuthActivity runs.
     */
    protected var weakActivity: WeakReference<Activity>? = null
    /**
     * postValue is used throughout because it can be called from any thread, including SDK
     * callbacks.
     */
    override val authResultOperation: MutableLiveData<AuthResultOperation> = SingleLiveEvent()

    /**
     * Created lazily on first use and then reused, so the callback registration and later result
     * forwarding share one manager.
     */
    protected val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    override fun provideAuthActivity(activity: Activity) {
        this.weakActivity = WeakReference(activity)
    }

    override fun signInWithFacebook() {
        // If no activity was provided or it has been collected, the call returns silently and
        // posts no event at all, not even loading.
        weakActivity?.get()?.let { activity ->
            authResultOperation.postValue(AuthResultOperation.OnLoadingSignIn)
            // Requests public_profile and email read permissions, which opens the Facebook login
            // UI for the given activity.
            LoginManager.getInstance().logInWithReadPermissions(
                activity,
                listOf("public_profile", "email")
            )

            //Register callback
            LoginManager.getInstance().registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    // Only the token string is passed on, tagged with TypeLogin.FACEBOOK, so the
                    // subclass finishes the sign-in and posts the final result.
                    override fun onSuccess(result: LoginResult) {
                        signInWithAnyAccessToken(
                            token = result.accessToken.token,
                            typeLogin = TypeLogin.FACEBOOK
                        )
                    }

                    override fun onCancel() {
                        authResultOperation.postValue(AuthResultOperation.OnCancelSignIn)
                    }

                    // Every Facebook error becomes the same OnThirdPartyError, and its detail is
                    // not passed on.
                    override fun onError(error: FacebookException) {
                        authResultOperation.postValue(AuthResultOperation.OnThirdPartyError)
                    }
                }
            )
        }
    }

    /**
     * Forwards every result unfiltered, and without this call the Facebook callbacks registered
     * above would never fire.
     */
    override fun handleActivityForResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A code missing from this map yields null on lookup, so callers need their own fallback
     * message.
     */
    protected val authErrors = mapOf(
        "ERROR_INVALID_CUSTOM_TOKEN" to R.string.error_login_custom_token,
        "ERROR_CUSTOM_TOKEN_MISMATCH" to R.string.error_login_custom_token_mismatch,
        "ERROR_INVALID_CREDENTIAL" to R.string.error_login_credential_malformed_or_expired,
        "ERROR_INVALID_EMAIL" to R.string.error_login_invalid_email,
        "ERROR_WRONG_PASSWORD" to R.string.error_login_wrong_password,
        "ERROR_USER_MISMATCH" to R.string.error_login_user_mismatch,
        "ERROR_REQUIRES_RECENT_LOGIN" to R.string.error_login_requires_recent_login,
        "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" to R.string.error_login_accounts_exits_with_different_credential,
        "ERROR_EMAIL_ALREADY_IN_USE" to R.string.error_login_email_already_in_use,
        "ERROR_CREDENTIAL_ALREADY_IN_USE" to R.string.error_login_credential_already_in_use,
        "ERROR_USER_DISABLED" to R.string.error_login_user_disabled,
        "ERROR_USER_TOKEN_EXPIRED" to R.string.error_login_user_token_expired,
        "ERROR_USER_NOT_FOUND" to R.string.error_login_user_not_found,
        "ERROR_INVALID_USER_TOKEN" to R.string.error_login_invalid_user_token,
        "ERROR_OPERATION_NOT_ALLOWED" to R.string.error_login_operation_not_allowed,
        "ERROR_WEAK_PASSWORD" to R.string.error_login_password_is_weak,
    )
}
