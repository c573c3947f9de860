/*
 * Result of a token request: the token, possibly null, or an exception.
 */
package com.welvavo.sosmex.dependencies.tokenmanager

sealed class TokenManagerResult {

    data class OnResultToken(val token: String?) : TokenManagerResult()

    data class OnErrorToken(val exception: Exception?) : TokenManagerResult()
}
