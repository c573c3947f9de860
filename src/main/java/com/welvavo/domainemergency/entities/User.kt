package com.welvavo.domainemergency.entities

/**
 * User entity class
 */
data class User(
    val displayName: String? = null,
    val email: String? = null,
    val photoUrl: String? = null,
    val uid: String? = null,
    val providerInfo: String? = null
)
