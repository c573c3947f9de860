/*
 * Gson model holding one nullable shortUrl, read from the JSON key of the same name.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class ShortFileResponse(
    @SerializedName("shortUrl")
    val shortUrl: String? = null,
)
