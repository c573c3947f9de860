/*
 * Result of a code check: success, not required, or failure carrying the string resource of its
 * error.
 */
package com.welvavo.kmmsharedmodule.model

import com.welvavo.kmmsharedmodule.resources.SharedResources

sealed class CodeResultVerification {
    object Successful : CodeResultVerification()
    object NotRequired : CodeResultVerification()
    data class UnSuccessful(val errorMessageResource: SharedResources.Strings) : CodeResultVerification()
}
