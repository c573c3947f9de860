/*
 * Adapter from the token use case contract to TokenManager: each call is passed on unchanged, and
 * the repository goes only to the base class.
 */
package com.welvavo.sosmex.background.token

import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager
import io.reactivex.Single

class TokenServiceUseCase(
    useLocalRepository: UseLocalRepository,
    private val tokenManager: TokenManager) :
    BaseUseCaseImpl(useLocalRepository), TokenServiceContract.UseCase
{
    // The presenter passes only the token, so userId here is the contract's default taken from the
    // current user.
    override fun updateTokenInServer(token: String, userId: String?): Single<JsonResponse> {
        return tokenManager.updateTokenInServer(token, userId)
    }

    override fun getLocalToken(): String? {
        return tokenManager.getLocalToken()
    }

    override fun saveLocalToken(token: String) {
        tokenManager.saveLocalToken(token)
    }
}
