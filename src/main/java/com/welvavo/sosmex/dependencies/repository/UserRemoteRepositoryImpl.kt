/*
 * Serves user details and safe places cache-first. Each call returns the item stored under its key
 * in cacheManager if there is one, and otherwise fetches it from userEndpoints. The result is then
 * written back to the cache and passed to the callback as a Success. Any exception from the
 * lookup, the network call or a cast is caught by runCatching and reported as a Failure instead of
 * being thrown. clearUserDetails removes only the user details entry, so the next getUserDetails
 * call goes to the network.
 */
package com.welvavo.sosmex.dependencies.repository

import com.welvavo.dataemergency.DataResult
import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.UserDetailNewResponse
import com.welvavo.domainemergency.response.VenusPlace
import com.welvavo.kmmsharedmodule.io.CacheManager

internal class UserRemoteRepositoryImpl(
    private val userEndpoints: UserEndpoints,
    private val useLocalRepository: UseLocalRepository,
    private val cacheManager: CacheManager,
) : UserRemoteRepository {

    override suspend fun getUserDetails(function: (DataResult<UserDetailNewResponse>) -> Unit) {
        runCatching {
            if (cacheManager.hasItem(USER_DETAILS_CACHE_KEY)) {
                // A cached value of another type throws ClassCastException here, and runCatching
                // reports it as a Failure.
                cacheManager.get(USER_DETAILS_CACHE_KEY) as UserDetailNewResponse
            } else {
                userEndpoints.detailUserNew()
            }
        }.onSuccess {
            // This also runs on a cache hit and stores the value that was just read back under the
            // same key.
            cacheManager.add(USER_DETAILS_CACHE_KEY, it)
            function(DataResult.Success(it))
        }
        .onFailure { function(DataResult.Failure(it)) }
    }

    override suspend fun getRemotePlaces(function: (DataResult<List<VenusPlace>>) -> Unit) {
        runCatching {
            if (cacheManager.hasItem(SAFE_PLACES_CACHE_KEY)) {
                cacheManager.get(SAFE_PLACES_CACHE_KEY) as List<*>
            } else {
                userEndpoints.venusPlace()
            }
        }.onSuccess { places ->
            // Cached items are untyped, so every element is checked as a VenusPlace
            val list = places.map { it as VenusPlace }
            cacheManager.add(SAFE_PLACES_CACHE_KEY, list)
            function(DataResult.Success(list))
        }
        .onFailure { function(DataResult.Failure(it)) }
    }

    override fun clearUserDetails() {
        cacheManager.remove(USER_DETAILS_CACHE_KEY)
    }

    companion object {
        const val USER_DETAILS_CACHE_KEY = "user_details"
        const val SAFE_PLACES_CACHE_KEY = "safe_places"
    }
}
