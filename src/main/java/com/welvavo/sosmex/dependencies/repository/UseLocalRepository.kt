/*
 * Declares the contract for locally kept app state: region and country code, the user's phone,
 * gender, subscription tier, onboarding, review and showcase flags, recording length, emergency
 * message and event id, plus access to the signed-in user. PhoneRepositoryImpl reads region and
 * country code from it and saves validated phones through it.
 */
package com.welvavo.sosmex.dependencies.repository

import com.welvavo.domainemergency.entities.User
import com.welvavo.domainemergency.response.Product

interface UseLocalRepository {

    fun updateSubscribeHelper(result: Boolean)
    fun getRegion(): String
    fun getGenderDrawable(): Int
    fun getCountryIso(): String?
    fun getCountryCode(): Int
    fun getFirebaseId(): String
    fun isHelperSubscribe(): Boolean?
    fun isPro(): Boolean
    fun getTokenNotifications(): String?
    fun saveTokenNotifications(token: String)
    fun getCurrentUser(): User?
    fun getCountryCodeValue(): String
    fun saveUserPhone(phone: String)

    fun saveCountryIso(countryIso: String)
    fun getPhoneNumber(): String
    fun getGender(): String
    fun isIntroFinish(): Boolean
    fun getTypeSubscription(): Product
    fun hasValidSubscription(): Boolean
    fun setIsPro(result: Boolean)
    fun saveTypeSubscription(type: String)
    /**
     * Reports the outcome through the callback instead of a return value.
     */
    fun updateProfileName(name: String, result: (Boolean) -> Unit)
    fun getPictureUrl(): String?
    fun showCaseAlreadyShown(): Boolean
    fun notifyShowCaseShown()
    fun getSecondsRecording(): Int
    fun updateSecondsRecording(seconds: Int)
    fun setIntroFinish(result: Boolean)
    fun floatWindowIsEnabled(): Boolean
    fun getEmergencyMessage(): String
    fun saveEmergencyMessage(message: String)
    fun saveUseTestSos(check: Boolean)
    fun getUseTestSos(): Boolean

    /**
     * Wipes the stored state as a whole, while removeKey drops a single entry.
     */
    fun removeAllData()
    fun removeKey(key: String)
    fun setRequireValidateEmail(require : Boolean)
    fun requireValidateEmail(): Boolean
    fun alreadyReviewApp(): Boolean
    fun setAlreadyReviewApp(review: Boolean)
    /**
     * Limit on the number of contacts, which may depend on the subscription tier.
     */
    fun getMaxContacts(): Int
    /**
     * Read-only property rather than a function.
     */
    val isRealTimeLocationEnabled: Boolean
    fun saveIdEvent(event: String)
    fun getIdEvent(): String
}
