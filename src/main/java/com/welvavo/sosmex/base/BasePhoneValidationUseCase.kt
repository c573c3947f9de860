/*
 * Phone-validation use case: checks the feature flag, fetches user details through a callback, and
 * clears them.
 */
package com.welvavo.sosmex.base

import com.welvavo.dataemergency.DataResult
import com.welvavo.domainemergency.request.UserDetailNewResponse

interface BasePhoneValidationUseCase : BaseUseCase {

    fun phoneValidationEnabled(): Boolean

    suspend fun getUserDetails(result: (DataResult<UserDetailNewResponse>) -> Unit)

    suspend fun clearUserDetails(reload: Boolean = true)
}
