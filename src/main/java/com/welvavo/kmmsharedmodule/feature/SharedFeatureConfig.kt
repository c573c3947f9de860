/*
 * Holds one app's feature settings as a single serializable value: four fields must be supplied,
 * and every other flag, text or list falls back to an off, empty or null default.
 */
package com.welvavo.kmmsharedmodule.feature

import kotlinx.serialization.Serializable

/**
 * Decoding fails when currentApp, loginConfiguration, mediaRecodingConfiguration or legal is
 * missing, because none of them has a default. An omitted dashboardConfiguration is built from
 * false and two default SharedDashboardOption values.
 */
@Serializable
data class SharedFeatureConfig(
    val currentApp: SharedApp,
    val shortCutAppUrl: String = "",
    val language: String = "",
    val defaultSelectedCountry: String = "",
    val isCountryChooseEnabled: Boolean = false,
    val loginConfiguration: SharedLoginConfiguration,
    val isCustomMessage: Boolean = false,
    val policeContact: List<PoliceContact> = emptyList(),
    val helpWomenPhoneNumber: String? = null,
    val enabledPremiumFeatures: Boolean = false,
    val enabledForceUpdate: Boolean = false,
    val enabledHelperFeature: Boolean = false,
    val fetchRemoteSafePlaces: Boolean = false,
    val maxContacts: Int = 0,
    val deleteDataWhenLogOut: Boolean = false,
    val shareLocationAutomatically: Boolean = false,
    val phoneValidationEnabled: Boolean = false,
    val mediaRecodingConfiguration: MediaRecodingConfiguration,
    val quickActionIcon: String = "",
    val dashboardConfiguration: SharedDashboardConfiguration =
        SharedDashboardConfiguration(false, SharedDashboardOption(), SharedDashboardOption()),
    val menuOptions: List<MenuOption> = emptyList(),
    val useRegionCodeToCallPhone: Boolean = false,
    val legal: LegalConfiguration
)
