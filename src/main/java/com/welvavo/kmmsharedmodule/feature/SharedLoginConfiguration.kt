/*
 * Serializable login settings: code verification, username digit bounds, sign-up capitalization
 * and whether social network login is shown.
 */
package com.welvavo.kmmsharedmodule.feature

import kotlinx.serialization.Serializable

@Serializable
data class SharedLoginConfiguration (
    val verifyCode: Boolean,
    val userMinDigits: Int,
    val userMaxDigits: Int,
    val signUpUserNameAllTextCaps: Boolean,
    val showSocialNetworksLogin: Boolean
)
