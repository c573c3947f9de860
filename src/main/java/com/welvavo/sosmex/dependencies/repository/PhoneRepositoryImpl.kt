/*
 * Turns typed phone text into a parsed number for the stored region, checks it against the stored
 * country code and a minimum national length, and saves it through the local repository.
 * savePhoneNumber drives this path: parsePhone parses, isValidPhone checks, and the listener then
 * gets exactly one callback.
 */
package com.welvavo.sosmex.dependencies.repository

import android.text.TextUtils
import com.welvavo.sosmex.utils.extensions.fullPhoneNumber
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

class PhoneRepositoryImpl(
    private val phoneNumberUtils: PhoneNumberUtil,
    private val useLocalRepository: UseLocalRepository
) : PhoneRepository {

    /**
     * Plus signs are removed before parsing, so the text is always parsed relative to the stored
     * region rather than as an explicitly international number.
     */
    override fun parsePhone(number: String) = parserPhone(cleanNumber(number), useLocalRepository.getRegion())

    override fun parserPhone(number: String, region: String): PhoneNumber? {
        // Any exception from the parser, such as for text it cannot read, is turned into null.
        return runCatching {
            phoneNumberUtils.parse(number, region)
        }.getOrNull()
    }

    override fun isValidPhone(phoneNumber: PhoneNumber) = isValidPhone(useLocalRepository.getCountryCode(), phoneNumber)

    /**
     * Valid only when the country code matches and the national number has at least 8 digits; for
     * example 5512345678 (10 digits) with a matching code passes, while 1234567 fails.
     */
    override fun isValidPhone(countryCode: Int, phoneNumber: PhoneNumber) =
        phoneNumber.countryCode == countryCode && phoneNumber.nationalNumber.toString().length >= 8

    private fun cleanNumber(number: String) = number.replace("+", "")

    override fun savePhoneNumber(number: String, listener: PhoneNumberValidationListener) {
        val phone = parsePhone(number)
        if (phone == null) {
            listener.onNumberInvalid()
        } else {
            if (isValidPhone(phone)) {
                useLocalRepository.saveUserPhone(phone.fullPhoneNumber())
                listener.onSuccessSavePhone(phone.fullPhoneNumber())
            } else if (phone.countryCode == useLocalRepository.getCountryCode()) {
                listener.onNumberInvalid()
            } else {
                listener.onCountryCodeInvalid(useLocalRepository.getCountryCodeValue())
            }
        }
    }

    override fun tryParsePhone(phone: String) = try {
        // Text containing any non-digit is rejected before parsing, a null parse result falls back
        // to false, and any thrown exception also yields false.
        TextUtils.isDigitsOnly(phone) && parsePhone(phone)?.let(::isValidPhone) ?: false
    } catch (e: Exception) {
        false
    }
}
