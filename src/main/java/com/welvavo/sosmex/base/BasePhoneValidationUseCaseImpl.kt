/*
 * Gates the remote user-details fetch on a shared feature flag; clearing always goes to the remote
 * repository and can refetch afterwards.
 */
package com.welvavo.sosmex.base

import com.welvavo.dataemergency.DataResult
import com.welvavo.domainemergency.request.UserDetailNewResponse
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository

open class BasePhoneValidationUseCaseImpl(
    private val userRemoteRepository: UserRemoteRepository,
    private val featureConfig: SharedFeatureConfig,
    useLocalRepository: UseLocalRepository
) : BaseUseCaseImpl(useLocalRepository), BasePhoneValidationUseCase {

    override fun phoneValidationEnabled(): Boolean = featureConfig.phoneValidationEnabled

    override suspend fun clearUserDetails(reload: Boolean) {
        userRemoteRepository.clearUserDetails()
        // With reload true, which the interface sets as the default, a fresh fetch follows the
        // clear, and its empty callback drops the result.
        if (reload) {
            userRemoteRepository.getUserDetails { }
        }
    }

    override suspend fun getUserDetails(result: (DataResult<UserDetailNewResponse>) -> Unit) {

        // When the flag is off, the caller still gets one callback, a Failure, and the repository
        // is not queried.
        if (!phoneValidationEnabled()) {
            result.invoke(DataResult.Failure(Exception("feature not enabled")))
            return
        }

        userRemoteRepository.getUserDetails(result)
    }
}
