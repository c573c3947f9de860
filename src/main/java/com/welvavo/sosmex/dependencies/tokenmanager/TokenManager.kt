package com.welvavo.sosmex.dependencies.tokenmanager

import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.sosmex.utils.livedata.SingleLiveEvent

import io.reactivex.Single

interface TokenManager {

    /**
     * This works to save the data to know which provider is
     * trying to set the token to server
     */
    var providerId: String?
    var stateToken: SingleLiveEvent<TokenManagerResult>

    suspend fun requestToken()

    fun getLocalToken(): String?
    fun saveLocalToken(token: String?)

    /**
     * The nullable token and user id go into the server request as given.
     */
    fun updateTokenInServer(token: String?, userId: String?): Single<JsonResponse>
}
