package com.welvavo.kmmsharedmodule.passwordmeter

class PasswordStrengthMeter(
    private val maxLength: Int,
    private val minLength: Int
) : PasswordStrengthMeterContract {

    /**
     * A password outside [minLength]..[maxLength] is VERY_WEAK. Otherwise each character class it
     * uses (lower case, upper case, digits, symbols) raises the level by one, up to STRONG.
     */
    override fun getSecurityLevel(password: String): Int {
        if (password.length !in minLength..maxLength) return PasswordLevel.VERY_WEAK.ordinal

        val classes = listOf(
            password.any { it.isLowerCase() },
            password.any { it.isUpperCase() },
            password.any { it.isDigit() },
            password.any { !it.isLetterOrDigit() }
        ).count { it }

        return classes.coerceAtMost(PasswordLevel.STRONG.ordinal)
    }
}
