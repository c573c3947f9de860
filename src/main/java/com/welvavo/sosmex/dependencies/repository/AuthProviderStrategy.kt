/*
 * Declares the sign-in contract for several providers, along with account deletion, email
 * verification, password reset, profile name and logout operations. Observers can watch the
 * MutableLiveData of AuthResultOperation, while several operations report back through callbacks
 * instead. Extending LifecycleObserver lets an implementation be attached to a lifecycle, and
 * handleActivityForResult takes the request code, result code and Intent that an Activity receives
 * back.
 */
package com.welvavo.sosmex.dependencies.repository

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.welvavo.domainemergency.entities.User

interface AuthProviderStrategy : LifecycleObserver {
    val authResultOperation: MutableLiveData<AuthResultOperation>
    fun onCreate()
    fun handleActivityForResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun provideAuthActivity(activity: Activity)
    fun provideUser(): User?
    fun deleteAccount()
    var shouldVerifyPhone: Boolean
    fun shouldVerifiedEmail(): Boolean

    fun signInWithHauweiId()
    fun signInWithGoogle()
    fun signInWithEmail(email: String, passKey: String)
    fun signInWithFacebook()
    fun signInWithAnyAccessToken(token: String?, typeLogin: TypeLogin)
    fun signUpEmail(email: String, passKey: String, userName: String)

    fun isEmailVerified(isVerified: (Boolean) -> Unit)
    fun sendEmailVerification(result: (VerifyEmailResult) -> Unit)
    fun sendPasswordResetEmail(email: String)
    fun updateProfileName(name: String, result: (Boolean) -> Unit)

    fun logOut(result: (Boolean) -> Unit)
}
