/*
 * Wraps the JSON feeds array of UserNearby entries, exposed as list.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class UserNearbyResponse(@SerializedName("feeds") val list: List<UserNearby>? = null)
