/*
 * Fetches the Firebase instance-ID token and reports the outcome through the inherited stateToken
 * LiveData instead of returning it.
 */
package com.welvavo.sosmex.dependencies

import android.content.Context
import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.tokenmanager.BaseTokenManager
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManagerResult
import com.google.firebase.iid.FirebaseInstanceId

class TokenManagerResultImpl(
    context: Context,
    userEndpoints: UserEndpoints,
    userLocalRepository: UseLocalRepository
) : BaseTokenManager(context, userEndpoints, userLocalRepository) {

    override var providerId: String? = "1"

    /**
     * wrap FirebaseInstanceId.getInstance()
     */
    override suspend fun requestToken() {
        // Returns once the listener is registered. The outcome arrives later, and postValue hands
        // it to stateToken observers on the main thread. A null stateToken drops it, and a
        // successful task may still carry a null token.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    this.stateToken?.postValue(TokenManagerResult.OnResultToken(task.result?.token))
                } else {
                    this.stateToken?.postValue(TokenManagerResult.OnErrorToken(task.exception))
                }
            }
    }

}
