/*
 * Gson body tying a Firebase ID to a phone and country ISO code.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

/**
 * Only fireBaseID is reassignable.
 */
data class PhoneRequest (
    @SerializedName("fireBaseID") var fireBaseID: String? = null,
    @SerializedName("phone") private val phone: String? = null,
    @SerializedName("countryIso") private val countryIso: String? = null
)
