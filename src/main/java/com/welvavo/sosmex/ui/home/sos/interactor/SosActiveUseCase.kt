/*
 * Wraps several repositories behind the SOS screen's use-case contract. The photo URL and phone
 * number come from the local config repository, and contact existence comes from the contacts
 * repository. Safe places come from the local places store or the remote user repository, and a
 * shared feature flag decides whether remote ones are fetched.
 */
package com.welvavo.sosmex.ui.home.sos.interactor

import com.welvavo.dataemergency.DataResult
import com.welvavo.domainemergency.response.VenusPlace
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.db.ContactsRepository
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.db.PlacesRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository
import com.welvavo.sosmex.ui.home.sos.contract.SosActiveContract

open class SosActiveUseCase(
    val respository: ContactsRepository,
    val configRepository: UseLocalRepository,
    val placesRepository: PlacesRepository,
    val userRemoteRepository: UserRemoteRepository,
    val featureConfig: SharedFeatureConfig,
): BaseUseCaseImpl(configRepository), SosActiveContract.UseCase {

    override fun getUserPhotoUrl(): String? = configRepository.getPictureUrl()

    override fun getPhoneNumber(): String? = configRepository.getPhoneNumber()

    /**
     * Loads every contact and tests for at least one, so this nullable return is never actually
     * null.
     */
    override fun hasContacts(): Boolean? = respository.getAllContacts().isNotEmpty()

    override suspend fun getRemotePlaces(
        result: (DataResult<List<VenusPlace>>) -> Unit,
    ) {
        userRemoteRepository.getRemotePlaces(result)
    }

    override suspend fun getMySafePlaces(): List<PlaceEntity> = placesRepository.getPlaces()

    override fun shouldFetchRemotePlaces(): Boolean = featureConfig.fetchRemoteSafePlaces

}
