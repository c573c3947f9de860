package com.welvavo.kmmsharedmodule.passwordmeter

/**
 * Length bounds of a password, in characters.
 */
enum class Digits(val value: Int) {
    MIN_LENGTH_PASSWORD(8),
    MAX_LENGTH_PASSWORD(20)
}
