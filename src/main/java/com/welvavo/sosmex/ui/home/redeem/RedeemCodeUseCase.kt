package com.welvavo.sosmex.ui.home.redeem

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.response.RedeemCodeResponse
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.utils.extensions.removeWhiteSpacesAtEnd

class RedeemCodeUseCase(
    useLocalRepository: UseLocalRepository,
    private val userEndpoints: UserEndpoints
) : BaseUseCaseImpl(useLocalRepository), RedeemCodeContract.UseCase {

    /**
     * The presenter only passes non-empty codes. The code goes through removeWhiteSpacesAtEnd
     * before reaching the endpoint.
     */
    override suspend fun redeemCode(code: String): RedeemCodeResponse {
        return userEndpoints.redeemCode(code.removeWhiteSpacesAtEnd())
    }
}
