/*
 * Declares remote fetches of places and user details that deliver their result through callbacks,
 * plus a call to clear user details.
 */
package com.welvavo.sosmex.dependencies.repository

import com.welvavo.dataemergency.DataResult
import com.welvavo.domainemergency.request.UserDetailNewResponse
import com.welvavo.domainemergency.response.VenusPlace

interface UserRemoteRepository {
    suspend fun getRemotePlaces(result: (DataResult<List<VenusPlace>>) -> Unit)
    suspend fun getUserDetails(result: (DataResult<UserDetailNewResponse>) -> Unit)
    fun clearUserDetails()
}
