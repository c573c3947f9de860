/*
 * Pairs two nullable strings, code and typeCode, either of which may be null.
 */
package com.welvavo.domainemergency.response

data class SignupResultCode(
        val code: String?,
        val typeCode: String?
)
