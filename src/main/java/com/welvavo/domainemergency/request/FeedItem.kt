/*
 * One feed entry as Gson maps it, with JSON keys set by the annotations.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

/**
 * The key "estatus" fills status; coordinates, userNetwork and phone alone default to null.
 */
data class FeedItem(
    @SerializedName("is_test") val isTest: Boolean,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("userNetwork") val userNetwork: UserFeedNetwork? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("estatus") val status: String,
    @SerializedName("date") val date: Long,
    @SerializedName("map") val map: String
)
