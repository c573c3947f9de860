/*
 * Backs the remote settings with Firebase Remote Config. initConfigurationManager sets a one-hour
 * minimum fetch interval, installs the asset-based defaults, starts a fetch and activates the
 * result only if the fetch succeeds. Every getter reads the shared FirebaseRemoteConfig instance
 * when called, so it returns the last activated value, or the default if nothing has been
 * activated yet. The three data getters decode the stored JSON with Gson and return an empty
 * result when decoding gives null.
 */
package com.welvavo.sosmex.dependencies.repository

import android.content.Context
import com.welvavo.domainemergency.response.InstitutionsWomen
import com.welvavo.domainemergency.response.Product
import com.welvavo.domainemergency.response.ProductConfigResponse
import com.welvavo.domainemergency.response.State
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class AppRemoteRemoteConfigRepositoryImpl : AppRemoteConfigRepository {

    override fun initConfigurationManager(context: Context) {
        // Any exception thrown during setup is caught and dropped, and the app keeps using
        // whatever values are already active.
        runCatching {
            FirebaseRemoteConfig.getInstance().apply {
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(REMOTE_CONFIG_CACHE_EXPIRATION)
                    .build()

                setConfigSettingsAsync(configSettings)
                setDefaultsAsync(AppConfigMap.getDefaults(context))

                // The same 3600 seconds is passed as the cache age for this fetch, so a fetch
                // within an hour of the last one may be answered from cache.
                fetch(REMOTE_CONFIG_CACHE_EXPIRATION).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Without activate the fetched values stay pending, and the getters keep
                        // returning the older values.
                        activate()
                    }
                }
            }
        }
    }

    override fun getLastVersionCodeRemote(): Long =
        FirebaseRemoteConfig.getInstance().getLong(AppConfigMap.LAST_VERSION_CODE_REMOTE)

    override fun getMessageUpdate(): String =
        FirebaseRemoteConfig.getInstance().getString(AppConfigMap.REMOTE_DIALOG_MESSAGE)

    override fun getTitleUpdate(): String =
        FirebaseRemoteConfig.getInstance().getString(AppConfigMap.REMOTE_DIALOG_TITLE)

    override fun enabledNewMaps(): Boolean = false

    override fun safePlacesFeatureEnabled(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean(AppConfigMap.SHARE_ROUTE_IS_ENABLED)

    override fun getShareRoutePath(): String =
        FirebaseRemoteConfig.getInstance().getString(AppConfigMap.URL_SHARE_ROUTE_PATH)

    override fun getShareUbicationPath(): String =
        FirebaseRemoteConfig.getInstance().getString(AppConfigMap.URL_SHARE_UBICATION_PATH)

    override fun getForumPath(): String =
        FirebaseRemoteConfig.getInstance().getString(AppConfigMap.URL_FORUM_PATH)

    override fun getRewardCode(): String =
        FirebaseRemoteConfig.getInstance().getString(AppConfigMap.REWARD_CODE)

    override fun getProductsBenefits(): List<Product> {
        val productsJson = FirebaseRemoteConfig.getInstance().getString(AppConfigMap.PRODUCTS_BENEFITS)
        val gson = GsonBuilder().create()
        val products = gson.fromJson(productsJson, ProductConfigResponse::class.java)
        // If decoding gives null, an empty list is returned instead.
        return products?.products ?: listOf()
    }

    override fun getWomenInstitutions(): InstitutionsWomen {
        val institutionsJson = FirebaseRemoteConfig.getInstance().getString(AppConfigMap.WOMEN_INSTITUTIONS)
        val gson = GsonBuilder().create()
        val institutions = gson.fromJson(institutionsJson, InstitutionsWomen::class.java)
        return institutions ?: InstitutionsWomen(null)
    }

    override fun getStates(): List<State> {
        val statesJson = FirebaseRemoteConfig.getInstance().getString(AppConfigMap.STATE_MEXICO)
        // A TypeToken keeps the full List<State> type, which a plain class literal would lose to
        // generic type erasure.
        val listType = object : TypeToken<List<State>>() {}.type
        val states: List<State>? = Gson().fromJson(statesJson, listType)
        return states ?: arrayListOf()
    }

    companion object {
        private const val REMOTE_CONFIG_CACHE_EXPIRATION: Long = 3600
    }
}
