/*
 * Gson model of a user detail reply, mapping the JSON keys id_usuario and mensaje to Kotlin names.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class UserDetailResponse(
    @SerializedName("id_usuario")
    val idUsuario: String? = null,
    @SerializedName("mensaje")
    val messageSOS: String? = null,
    @SerializedName("isPro")
    val isPro: String? = null
)
