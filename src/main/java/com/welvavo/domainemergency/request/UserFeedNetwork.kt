/*
 * Gson model of one feed user; firebaseID and userName are required, while picture may be absent.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class UserFeedNetwork(
    @SerializedName("firebaseID")
    val firebaseID: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("picture")
    val picture: String? = null
)
