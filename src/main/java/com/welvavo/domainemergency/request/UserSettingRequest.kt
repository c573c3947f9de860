/*
 * Gson-mapped settings request holding a message, a token and two IDs; only providerId is
 * read-only after construction.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class UserSettingRequest(
    @SerializedName("mensaje") var mensaje: String? = null,
    @SerializedName("token") var fireBaseToken: String? = null,
    @SerializedName("fireBaseID") var fireBaseID: String? = null,
    @SerializedName("providerId") val providerId: String? = null
)
