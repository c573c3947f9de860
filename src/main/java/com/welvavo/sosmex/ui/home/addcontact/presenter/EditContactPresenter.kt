/*
 * Presenter for the contact-editing screen that passes user actions to the use case and reports
 * results to the view. Picked contacts are saved with this presenter as the search listener, so
 * search callbacks return here and are relayed to the view. When the list changes, each contact
 * that is neither global nor police is looked up on the network, and a match fills in its name and
 * picture. Lookup subscriptions are kept in the base class's composite disposable.
 */
package com.welvavo.sosmex.ui.home.addcontact.presenter

import androidx.lifecycle.LiveData
import com.welvavo.domainemergency.request.UserFindResponse
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.dependencies.repository.PhoneNumberSearchContactListener
import com.welvavo.sosmex.ui.home.addcontact.EditContactContract
import com.wafflecopter.multicontactpicker.ContactResult
import io.reactivex.rxkotlin.addTo

class EditContactPresenter(
    private val useCase: EditContactContract.UseCase,
    private val featureConfig: SharedFeatureConfig
) : BasePresenterImplV2<EditContactContract.View>(),
    EditContactContract.Presenter,
    PhoneNumberSearchContactListener {

    init {
        // Runs once for each presenter instance, at construction.
        useCase.handlePoliceContact()
    }

    override fun handleInvitationPremium(totalContacts: Int) {
        // The prompt appears only when the count exactly equals the maximum; with a maximum of 3,
        // a count of 3 shows it and a count of 4 does not.
        if (totalContacts == useCase.maxContacts &&
            useCase.typeSubscription.isFreemium && !useCase.enabledPremiumFeatures()
        ) {
            view?.showInvitationPremium()
        }
    }

    override fun addContactsInUserConfiguration(contactResult: List<ContactResult>?) {
        // Compares the stored count, not the size of the picked list, so a selection larger than
        // the remaining room is still passed on while below the limit.
        if (useCase.sizeContacts < useCase.maxContacts) {
            useCase.saveContacts(contactResult, this)
        } else {
            view?.notifyMaxSizeContact(useCase.maxContacts)
        }
    }

    override fun getInvitationMessage(): String = useCase.displayName

    override fun onUserFind(firebaseId: String) {
        view?.notifyTrackEventFindUser(firebaseId)
    }

    override fun getAllContacts(): LiveData<List<ContactEntity>> = useCase.allContacts

    override fun deleteContact(contactEntity: ContactEntity) {
        // doFinally reports success whether the deletion completes or errors.
        if (!contactEntity.isPolice) {
            useCase.deleteContact(contactEntity)
                .doFinally { view?.notifyDeletedSuccessfully() }
                .subscribe()
        } else {
            view?.notifyContactIsGuard()
        }
    }

    override fun handleContacts(contacts: List<ContactEntity>?) {
        if (!contacts.isNullOrEmpty()) {
            // Descending on a Boolean puts police contacts (true) first.
            updateContacts(contacts.sortedByDescending { it.isPolice })
        } else {
            view?.notifyEmptyContacts()
        }
    }

    override fun getSizeContacts(): Int {
        return useCase.sizeContacts
    }

    override fun getMaxContacts(): Int = useCase.maxContacts

    override fun updateContacts(contactEntities: List<ContactEntity>) {
        // With no lookups needed, the view updates at once; otherwise every pending lookup's
        // doFinally updates it, so the view is notified once per pending contact.
        if (contactEntities.any { !it.globalUser && !it.isPolice }) {
            val pending = contactEntities.filter { !it.globalUser && !it.isPolice }
            pending.forEach { contactEntity ->
                findOnNetworkContact(contactEntities, contactEntity)
            }
        } else {
            view?.notifyContactsSuccessUpdated(contactEntities)
        }
    }

    private fun findOnNetworkContact(
        contactEntities: List<ContactEntity>,
        contactEntity: ContactEntity
    ) {
        useCase.findContacts(contactEntity.phone)
            .doOnSubscribe { onSearchingUser() }
            .doFinally {
                view?.apply {
                    hideProgressDialog()
                    notifyContactsSuccessUpdated(contactEntities)
                }
            }
            .subscribe(
                { response: UserFindResponse ->
                    if (!response.userName.isNullOrEmpty()) {
                        // Only a non-empty user name counts as a match. The entity is changed in
                        // place, so the list later passed to the view already shows it.
                        view?.notifyTrackEventFindUser(response.firebaseID)

                        contactEntity.apply {
                            name = response.userName.orEmpty()
                            picture = response.picture.orEmpty()
                            globalUser = true
                            useCase.updateContacts(this)
                        }
                    }
                },
                { /*No op*/ }
            ).addTo(compositeDisposable)
    }

    override fun onCountryCodeInvalid(countryCode: String) {
        view?.onCountryCodeInvalid(countryCode)
    }

    override fun onSearchingUser() {
        view?.showProgressDialog()
    }

    override fun onSearchFinished() {
        view?.hideProgressDialog()
    }

    override fun onAlreadyExistsContact() {
        view?.onUserAlreadyExists()
    }

    override fun launchPoliceCall(contactEntity: ContactEntity) {
        val phone = if (featureConfig.useRegionCodeToCallPhone) {
            contactEntity.phone
        } else {
            // The last ten characters are dialed; a shorter number is used whole.
            contactEntity.nationalPhone.takeLast(10)
        }
        view?.callPolice(phone)
    }
}
