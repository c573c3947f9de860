/*
 * Mutable user profile sent as a Gson-mapped request body; every field has a default, so an empty
 * instance can be built and filled in step by step.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class UserRequest(
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("firebaseID") var firebaseID: String? = null,
    @SerializedName("token") var fireBaseToken: String? = null,
    @SerializedName("isPro") var isPro: Boolean = false,
    @SerializedName("picture") var picture: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("countryIso") var countryIso: String? = null,
    @SerializedName("appId") var appId: String? = null
)
