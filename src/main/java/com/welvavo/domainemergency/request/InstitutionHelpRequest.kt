/*
 * Optional help-request details: type, contact data, age, state and comments.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null; the comments key reads "addtional_comments" in
 * JSON.
 */
data class InstitutionHelpRequest (
        @SerializedName("type_help") var typeHelp: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("email") var email: String? = null,
        @SerializedName("phone") var phone: String? = null,
        @SerializedName("age") var age: Int? = null,
        @SerializedName("state") var state: String? = null,
        @SerializedName("addtional_comments") var addtionalComments: String? = null
)
