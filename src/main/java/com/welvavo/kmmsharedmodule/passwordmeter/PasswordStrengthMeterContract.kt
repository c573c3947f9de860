package com.welvavo.kmmsharedmodule.passwordmeter

interface PasswordStrengthMeterContract {
    /**
     * Returns the ordinal of the password's [PasswordLevel].
     */
    fun getSecurityLevel(password: String): Int
}
