/*
 * Parses and validates phone numbers with libphonenumber types, and savePhoneNumber reports its
 * outcome through a PhoneNumberValidationListener rather than a return value.
 */
package com.welvavo.sosmex.dependencies.repository

import io.michaelrocks.libphonenumber.android.Phonenumber

interface PhoneRepository {
    fun parserPhone(number: String, region: String): Phonenumber.PhoneNumber?
    fun parsePhone(number: String): Phonenumber.PhoneNumber?

    fun tryParsePhone(phone: String): Boolean

    fun isValidPhone(phoneNumber: Phonenumber.PhoneNumber): Boolean
    fun isValidPhone(countryCode: Int, phoneNumber: Phonenumber.PhoneNumber): Boolean

    fun savePhoneNumber(number: String, listener: PhoneNumberValidationListener)
}
