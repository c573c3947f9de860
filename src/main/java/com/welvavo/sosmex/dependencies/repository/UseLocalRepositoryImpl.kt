/*
 * Implements the local store mostly on SharedPreferences. Region and country code are derived from
 * a stored ISO code. User identity and name updates go to the auth provider strategy, and the
 * SOS-test flag goes to a shared user repository. The stored subscription id is combined with the
 * injected product list and the feature config to decide premium access, contact limits and live
 * location. Writes use apply, so later reads see them at once while the disk write happens in the
 * background.
 */
package com.welvavo.sosmex.dependencies.repository

import android.content.SharedPreferences
import com.welvavo.domainemergency.entities.User
import com.welvavo.domainemergency.response.Product
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract
import com.welvavo.sosmex.R
import com.welvavo.sosmex.utils.di.Country

class UseLocalRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val authProviderStrategy: AuthProviderStrategy,
    private val listProducts: List<Product>,
    private val featureConfig: SharedFeatureConfig,
    private val sharedUserRepository: SharedUserRepositoryContract
) : UseLocalRepository {

    /**
     * One editor is created at construction and reused by most setters; some setters open a fresh
     * editor instead, and both write to the same preferences.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    override fun getCurrentUser() = authProviderStrategy.provideUser()

    /**
     * Empty string when no user is signed in.
     */
    override fun getFirebaseId() = getCurrentUser()?.uid ?: ""

    /**
     * Each country getter resolves the stored ISO through Country.fromCountryIso, which also
     * receives the empty default when no ISO has been saved.
     */
    override fun getRegion() = Country.fromCountryIso(getCountryIso()).countryIso

    override fun getCountryCode() = Country.fromCountryIso(getCountryIso()).countryCode

    override fun getCountryCodeValue() = "${Country.fromCountryIso(getCountryIso()).countryCode}"

    /**
     * Gender "1" maps to the boy avatar; any other value, including the "0" default, maps to the
     * girl avatar.
     */
    override fun getGenderDrawable(): Int = when (sharedPreferences.getString("pref_user_gender", "0")) {
        "1" -> R.drawable.ic_contact_avatar_boy
        else -> R.drawable.ic_contact_avatar_girl
    }

    override fun getCountryIso(): String? = sharedPreferences.getString("pref_country_iso_service", "")

    override fun saveCountryIso(countryIso: String) {
        editor.putString("pref_country_iso_service", countryIso).apply()
    }

    override fun getPictureUrl() = getCurrentUser()?.photoUrl

    override fun getPhoneNumber() = sharedPreferences.getString("pref_user_phone", "") ?: ""

    override fun saveUserPhone(phone: String) {
        editor.putString("pref_user_phone", phone).apply()
    }

    override fun updateSubscribeHelper(result: Boolean) {
        editor.putBoolean("pref_become_helper", result).apply()
    }

    override fun isHelperSubscribe() = sharedPreferences.getBoolean("pref_become_helper", false)

    override fun isPro(): Boolean {
        return sharedPreferences.getBoolean("USER_IS_PRO", false)
    }

    override fun setIsPro(result: Boolean) {
        editor.putBoolean("USER_IS_PRO", result)?.apply()
    }

    /**
     * The default here is "-1", unlike the "0" used by getGenderDrawable, so an unset gender reads
     * differently in the two getters.
     */
    override fun getGender() = sharedPreferences.getString("pref_user_gender", "-1") ?: ""

    override fun isIntroFinish(): Boolean {
        // The intro counts as finished if its flag was set or if any country ISO is saved, so
        // saving a country alone is enough.
        return sharedPreferences.getBoolean("pref_intro_show", false) || !getCountryIso().isNullOrEmpty()
    }

    override fun setIntroFinish(result: Boolean) {
        editor.putBoolean("pref_intro_show", result)?.apply()
    }

    /**
     * With a stored id, the product with that exact id is returned and first throws
     * NoSuchElementException if none matches; without one, the first freemium product is used,
     * which also throws if the list has none.
     */
    override fun getTypeSubscription(): Product = if (sharedPreferences.contains("pref_type_suscription")) {
        sharedPreferences.getString("pref_type_suscription", "freemium_subscription")
            .let { subscription ->
                listProducts.first { it.id == subscription }
            }
    } else {
        listProducts.first { it.isFreemium }
    }

    override fun hasValidSubscription(): Boolean =
        !getTypeSubscription().isFreemium || featureConfig.enabledPremiumFeatures

    override fun saveTypeSubscription(type: String) {
        sharedPreferences.edit().putString("pref_type_suscription", type).apply()
    }

    override fun updateProfileName(name: String, result: (Boolean) -> Unit) {
        authProviderStrategy.updateProfileName(name, result)
    }

    override fun saveTokenNotifications(token: String) {
        editor.putString("token_notifications", token).apply()
    }

    override fun getTokenNotifications() = sharedPreferences.getString("token_notifications", "")

    override fun showCaseAlreadyShown(): Boolean = sharedPreferences.getBoolean("show_case_showed", false)

    override fun notifyShowCaseShown() {
        editor.putBoolean("show_case_showed", true).apply()
    }

    /**
     * Kept as a string; when unset this yields 10, and a stored value that isn't an integer makes
     * toInt throw NumberFormatException.
     */
    override fun getSecondsRecording() =
        sharedPreferences.getString("pref_seconds_audio_file", "10")?.toInt() ?: 10

    override fun updateSecondsRecording(seconds: Int) {
        editor.putString("pref_seconds_audio_file", "$seconds").apply()
    }

    override fun floatWindowIsEnabled(): Boolean = sharedPreferences.getBoolean("pref_enabled_float_window", false)

    override fun getEmergencyMessage() = sharedPreferences.getString("pref_emergency_message", "") ?: ""

    override fun saveEmergencyMessage(message: String) {
        editor.putString("pref_emergency_message", message).apply()
    }

    override fun saveUseTestSos(check: Boolean) {
        sharedUserRepository.setUserAlreadyTestSOS(check)
    }

    override fun getUseTestSos(): Boolean = sharedUserRepository.getUserAlreadyTestSOS()

    override fun removeAllData() {
        // Clears every key in these preferences, including country, phone, intro flag and
        // subscription, so isIntroFinish turns false and getTypeSubscription falls back to the
        // freemium product.
        editor.clear().apply()
    }

    override fun removeKey(key: String) {
        editor.remove(key).apply()
    }

    override fun setRequireValidateEmail(require: Boolean) {
        sharedPreferences.edit().putBoolean("pref_require_validate_email", require).apply()
    }

    override fun requireValidateEmail(): Boolean = sharedPreferences.getBoolean("pref_require_validate_email", false)


    override fun alreadyReviewApp(): Boolean =
        sharedPreferences.getBoolean("pref_user_already_review", false)

    override fun setAlreadyReviewApp(review: Boolean) {
        sharedPreferences.edit().putBoolean("pref_user_already_review", review).apply()
    }

    /**
     * The feature config limit wins when premium features are enabled; otherwise the limit comes
     * from the current product, for example the freemium product's maxContacts.
     */
    override fun getMaxContacts(): Int = if (featureConfig.enabledPremiumFeatures) {
        featureConfig.maxContacts
    } else {
        getTypeSubscription().maxContacts
    }

    override val isRealTimeLocationEnabled: Boolean
        get() = if (featureConfig.shareLocationAutomatically) {
            true
        } else {
            sharedPreferences.getBoolean("use_realtime_location", featureConfig.shareLocationAutomatically)
        }

    override fun saveIdEvent(event: String) {
        sharedPreferences.edit().putString("user_id_event", event).apply()
    }

    override fun getIdEvent(): String = sharedPreferences.getString("user_id_event", "") ?: ""
}
