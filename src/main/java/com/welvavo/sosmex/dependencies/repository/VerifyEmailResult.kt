/*
 * Holds whether an email check succeeded and an error resource, defaulting to false and -1.
 */
package com.welvavo.sosmex.dependencies.repository

data class VerifyEmailResult(
    val isSuccess: Boolean = false,
    val errorResource: Int = -1,
)
