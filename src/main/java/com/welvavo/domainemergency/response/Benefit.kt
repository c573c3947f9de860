/*
 * Gson-mapped description text paired with a boolean feature flag.
 */
package com.welvavo.domainemergency.response

import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("description") val description: String,
    @SerializedName("feature") val feature: Boolean
)
