/*
 * Callbacks for phone-number validation, where only onCountryCodeInvalid must be implemented.
 */
package com.welvavo.sosmex.dependencies.repository

interface PhoneNumberValidationListener {
    fun onSuccessSavePhone(phoneNumber: String) {}
    fun onCountryCodeInvalid(countryCode: String)
    fun onNumberInvalid() {}
    fun onAlreadyExistsContact() {}
}
