/*
 * Holds the Remote Config key names and builds the map of default values that the config
 * repository installs before any fetched values are activated. Simple defaults are set inline. The
 * institutions, products and states defaults are raw JSON text read from bundled assets, which the
 * repository getters parse later.
 */
package com.welvavo.sosmex.dependencies.repository

import android.content.Context
import com.welvavo.sosmex.utils.extensions.getJsonDataFromAsset

object AppConfigMap {
    const val LAST_VERSION_CODE_REMOTE = "last_version_code_remote"
    const val REMOTE_DIALOG_TITLE = "dialog_title_remote"
    const val REMOTE_DIALOG_MESSAGE = "dialog_message_remote"
    const val HUAWEI_MAP_ENABLED = "huawei_map_enabled"

    const val SHARE_ROUTE_IS_ENABLED = "share_route_is_enabled"
    const val URL_SHARE_ROUTE_PATH = "url_share_route"
    const val URL_SHARE_UBICATION_PATH = "url_share_location"
    const val URL_FORUM_PATH = "url_forum_discussion"
    const val WOMEN_INSTITUTIONS = "institutions_women"
    const val PRODUCTS_BENEFITS = "subscriptions_benefits"
    const val STATE_MEXICO = "states_mexico"
    const val REWARD_CODE = "reward_code"


    fun getDefaults(context: Context): HashMap<String, Any> {
        val defaults = hashMapOf<String, Any>()

        // This is stored as an Int but read back through getLong, so until a remote value is
        // active the version code reads as 7L.
        defaults[LAST_VERSION_CODE_REMOTE] = 7
        defaults[REMOTE_DIALOG_TITLE] = "Existe una nueva versión de la app"
        defaults[REMOTE_DIALOG_MESSAGE] = "Para poder continuar, por favor actualiza la app a la última versión"
        defaults[HUAWEI_MAP_ENABLED] = false

        // SAFE PLACES FEATURE
        defaults[SHARE_ROUTE_IS_ENABLED] = true
        defaults[URL_SHARE_ROUTE_PATH] = "https://share.example/#/location/"
        defaults[URL_SHARE_UBICATION_PATH] = "?ubication=current"
        defaults[URL_FORUM_PATH] = "https://forum.example/"

        val jsonInstitutions: String? = context.getJsonDataFromAsset("data/institutions.json")
        // When the asset lookup yields null, an empty string is stored instead, because the map
        // only holds non-null values.
        defaults[WOMEN_INSTITUTIONS] = jsonInstitutions ?: ""

        val jsonPorducts: String? = context.getJsonDataFromAsset("data/products.json")
        defaults[PRODUCTS_BENEFITS] = jsonPorducts ?: ""

        val jsonStates: String? = context.getJsonDataFromAsset("data/state.json")
        defaults[STATE_MEXICO] = jsonStates ?: ""

        defaults[REWARD_CODE] = "apoyo"



        return defaults
    }
}
