/*
 * Declares the app's remotely configurable settings: the forced-update version and its dialog
 * text, feature switches, sharing and forum paths, a reward code, and institution, product and
 * state data decoded from JSON.
 */
package com.welvavo.sosmex.dependencies.repository

import android.content.Context
import com.welvavo.domainemergency.response.InstitutionsWomen
import com.welvavo.domainemergency.response.Product
import com.welvavo.domainemergency.response.State

@Suppress("TooManyFunctions")
interface AppRemoteConfigRepository {
    fun initConfigurationManager(context: Context)
    fun getLastVersionCodeRemote(): Long
    fun getMessageUpdate(): String
    fun getTitleUpdate(): String
    fun enabledNewMaps(): Boolean

    // SAFE PLACES FEATURE
    fun safePlacesFeatureEnabled(): Boolean
    fun getShareRoutePath(): String
    fun getShareUbicationPath(): String
    fun getForumPath(): String
    fun getWomenInstitutions(): InstitutionsWomen
    fun getProductsBenefits(): List<Product>
    fun getStates(): List<State>
    fun getRewardCode(): String
}
