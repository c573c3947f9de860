/*
 * Gson model holding a single name, read from the JSON key name.
 */
package com.welvavo.domainemergency.response

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("name") val name: String
)
