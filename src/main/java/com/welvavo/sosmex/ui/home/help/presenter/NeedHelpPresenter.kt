/*
 * Answers the view's questions about help institutions and phone numbers. Institution data comes
 * from the remote config repository's getWomenInstitutions result, and the police number comes
 * from the shared feature config.
 */
package com.welvavo.sosmex.ui.home.help.presenter

import com.welvavo.domainemergency.response.Institution
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository
import com.welvavo.sosmex.ui.home.help.view.NeedHelpContract

class NeedHelpPresenter(
    private val appRemoteConfigRepository: AppRemoteConfigRepository,
    private val featureConfig: SharedFeatureConfig
) : BasePresenterImplV2<NeedHelpContract.View>(), NeedHelpContract.Presenter {

    override fun getInstitutions(): List<Institution>? {
        return appRemoteConfigRepository.getWomenInstitutions().institutions
    }

    /**
     * Reuses getInstitutions, so a null list, no institution with this key, or an empty phones
     * list all give null; with several matches only the first institution's first phone is used.
     */
    override fun getPhoneByKey(key: String): String? {
        return getInstitutions()?.firstOrNull { it.key == key }?.phones?.firstOrNull()
    }

    /**
     * Gives an empty string rather than null when the police contact list is empty.
     */
    override fun getPolicePhone(): String {
        return featureConfig.policeContact.firstOrNull()?.phoneNumber.orEmpty()
    }
}
