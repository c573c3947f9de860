/*
 * Gson model of one nearby user, the element type of the feeds list in UserNearbyResponse.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

/**
 * Identity and coordinates may be null, but isTest, date, status and map have no defaults, so code
 * building one must supply them; the JSON key estatus maps to status.
 */
data class UserNearby(
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("picture")
    val picture: String? = null,
    @SerializedName("firebaseID")
    val firebaseID: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lng")
    val lng: Double? = null,
    @SerializedName("is_test")
    val isTest: Boolean,
    @SerializedName("date")
    val date: Long,
    @SerializedName("estatus")
    val status: String,
    @SerializedName("map")
    val map: String
)
