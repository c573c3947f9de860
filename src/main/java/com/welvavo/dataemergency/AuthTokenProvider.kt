/*
 * Supplies the user id; null or empty skips the Authorization header.
 */
package com.welvavo.dataemergency

interface AuthTokenProvider {
    fun getUid(): String?
}
