/*
 * Sign-up code checks: a server check reported through a callback, and a synchronous format check
 * returning validity plus a message.
 */
package com.welvavo.kmmsharedmodule.verifycode

import com.welvavo.kmmsharedmodule.model.CodeResultVerification

interface VerifySignUpCodeContract {
    fun tryVerifyCode(withCode: String, result: (CodeResultVerification) -> Unit)
    fun codePatternIsValid(withCode: String): Pair<Boolean, String>
}
