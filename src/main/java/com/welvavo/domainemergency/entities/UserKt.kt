/*
 * Builds a UserRequest from a User, renaming its profile fields and adding caller-supplied contact
 * and app values.
 */
@file:JvmName("UserKt")

package com.welvavo.domainemergency.entities

import com.welvavo.domainemergency.request.UserRequest

/**
 * displayName becomes userName, uid becomes firebaseID and photoUrl becomes picture; phone and
 * countryIso default to null, while appId must be given.
 */
fun User.toUserRequestModel(
    phone: String? = null,
    countryIso: String? = null,
    appId: String
) = UserRequest(
    userName = displayName,
    email = email,
    firebaseID = uid,
    picture = photoUrl,
    phone = phone,
    countryIso = countryIso,
    appId = appId
)
