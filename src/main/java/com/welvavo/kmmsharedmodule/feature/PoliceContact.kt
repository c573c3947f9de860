/*
 * All fields have defaults, so absent keys decode to a disabled, empty contact.
 */
package com.welvavo.kmmsharedmodule.feature

import kotlinx.serialization.Serializable

@Serializable
data class PoliceContact(
    val isEnabled: Boolean = false,
    val phoneNumber: String = "",
    val displayName: String = "",
)
