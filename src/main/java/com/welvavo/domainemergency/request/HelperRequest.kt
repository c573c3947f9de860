/*
 * Request body with a Firebase ID and a private Boolean phone flag.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class HelperRequest (
        @SerializedName("fireBaseID") var fireBaseID: String? = null,
        @SerializedName("phone") private val phone: Boolean? = null
)
