/*
 * Gson model pairing an event id, read from the snake-case key "id_event", with a nullable
 * timestamp and coordinates.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class SurveyResponse(
    @SerializedName("id_event")
    var idEvent: String? = null,
    @SerializedName("date")
    val date: Long? = null,
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lng")
    var lng: Double? = null
)
