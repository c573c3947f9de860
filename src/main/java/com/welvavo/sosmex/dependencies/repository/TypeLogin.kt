/*
 * Enumerates the sign-in methods as four fixed constants.
 */
package com.welvavo.sosmex.dependencies.repository

enum class TypeLogin {
    FACEBOOK, GOOGLE, HAUWEI, EMAIL
}
