/*
 * Gson body for an SOS start: phones under "phones", an id under "firebaseID" (capital ID, unlike
 * the other bodies' "firebaseId"), a test flag defaulting to false, and optional lat and lng.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class SosStartRequest(
    @SerializedName("phones")
    var phoneList: List<String>? = null,
    @SerializedName("firebaseID")
    var firebaseID: String? = null,
    @SerializedName("isTest")
    var isTest: Boolean = false,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lng")
    val lng: Double? = null
)
