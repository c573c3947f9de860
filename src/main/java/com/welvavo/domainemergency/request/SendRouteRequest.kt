/*
 * Gson body for sending a route: an optional Firebase id, start and end times as Longs, and origin
 * and destination as lists of numbers.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class SendRouteRequest(
    @SerializedName("firebaseId")
    val firebaseId: String? = null,
    @SerializedName("initDate")
    val initDate: Long,
    @SerializedName("endDate")
    val endDate: Long,
    @SerializedName("origin")
    val origin: List<Double>,
    @SerializedName("destination")
    val destination: List<Double>
)
