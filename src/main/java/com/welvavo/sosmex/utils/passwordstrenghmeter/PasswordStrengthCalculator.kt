package com.welvavo.sosmex.utils.passwordstrenghmeter

/**
 * Rates passwords for [PasswordStrengthMeter]; a level is an index into the meter's levels.
 */
interface PasswordStrengthCalculator {
    fun passwordAccepted(level: Int): Boolean
    fun calculatePasswordSecurityLevel(password: String): Int
    fun getMinimumLength(): Int
}
