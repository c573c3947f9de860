/*
 * Drops police contacts for staging or debug builds, matched case-insensitively; other build types
 * return the list unchanged.
 */
package com.welvavo.sosmex.utils.extensions

import com.welvavo.sosmex.dependencies.db.ContactEntity

fun List<ContactEntity>.filterPoliceByEnvironment(buildType: String): List<ContactEntity> {
    return if (buildType.equals("staging", true) ||
        buildType.equals("debug", true)
    ) {
        this.filter { !it.isPolice }
    } else {
        this
    }
}
