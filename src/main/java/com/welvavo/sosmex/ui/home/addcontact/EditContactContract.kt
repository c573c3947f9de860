/*
 * Declares the contract for the contact-editing screen as three nested interfaces: a View that
 * receives outcomes, a Presenter that the screen drives, and a UseCase that owns lookup, parsing
 * and storage. Requests go from the view to the presenter, which hands the work to the use case.
 * The presenter then reports results back through the View's notify and on callbacks. Contacts are
 * exposed both as a plain list read on demand and as LiveData that observers can follow.
 */
package com.welvavo.sosmex.ui.home.addcontact

import androidx.lifecycle.LiveData
import com.welvavo.domainemergency.request.UserFindResponse
import com.welvavo.domainemergency.response.Product
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.dependencies.repository.PhoneNumberSearchContactListener
import com.wafflecopter.multicontactpicker.ContactResult
import io.michaelrocks.libphonenumber.android.Phonenumber
import io.reactivex.Completable
import io.reactivex.Single

interface EditContactContract {
    /**
     * Each method reports one outcome to the screen, such as a finished update, a duplicate, an
     * invalid country code or the contact limit.
     */
    interface View : BaseView {
        fun notifyContactsSuccessUpdated(contactEntities: List<ContactEntity>)
        fun onUserAlreadyExists()
        fun notifyContactIsGuard()
        fun onCountryCodeInvalid(countryCode: String)
        fun notifyMaxSizeContact(maxContacts: Int)
        fun notifyEmptyContacts()
        fun notifyTrackEventFindUser(firebaseId: String?)
        fun callPolice(number: kotlin.String)
        fun notifyDeletedSuccessfully()
        fun showInvitationPremium()
        fun notifySendInvitationEvent()

    }

    /**
     * The presenter receives picked or stored contacts from the screen and answers through the
     * View callbacks above.
     */
    interface Presenter : BasePresenterV2<View> {
        fun addContactsInUserConfiguration(contactResult: List<ContactResult>?)
        fun handleContacts(contacts: List<ContactEntity>?)
        fun updateContacts(contactEntities: List<ContactEntity>)
        fun getAllContacts(): LiveData<List<ContactEntity>>
        fun deleteContact(contactEntity: ContactEntity)
        fun getMaxContacts(): Int
        fun getSizeContacts(): Int
        fun getInvitationMessage(): String
        fun handleInvitationPremium(totalContacts: Int)
        fun launchPoliceCall(contactEntity: ContactEntity)
    }


    interface UseCase : BaseUseCase {

        /**
         * contacts is a list read at the moment of access, while allContacts is LiveData that
         * emits again when the stored contacts change.
         */
        val contacts: List<ContactEntity>
        fun findContacts(phone: kotlin.String): Single<UserFindResponse>
        /**
         * Results are reported through the listener, not a return value, because the user lookup
         * inside completes asynchronously.
         */
        fun saveContacts(
            contactResult: List<ContactResult>?,
            listener: PhoneNumberSearchContactListener
        )

        /**
         * Returns null when the text cannot be parsed as a phone number.
         */
        fun parsePhone(phone: kotlin.String): Phonenumber.PhoneNumber?
        fun existsContact(phoneNumber: kotlin.String): Boolean?
        fun updateContacts(contactEntity: ContactEntity)
        /**
         * EditContactUseCase reports 1 here when nothing is stored, so zero and one contacts give
         * the same value.
         */
        val sizeContacts: Int
        val allContacts: LiveData<List<ContactEntity>>
        val maxContacts: Int
        fun deleteContact(contactEntity: ContactEntity): Completable
        /**
         * Kotlin does not let an override redeclare these defaults, so implementations inherit
         * null name and picture and a non-police contact, and callers override them by name.
         */
        fun executeSaveContactsDatabase(
            contactId: Long, displayName: String, phoneNumber: Phonenumber.PhoneNumber, isGlobalUser: Boolean, userName: String? = null, userPicture: String? = null, isPoliceContact: Boolean = false
        )

        val typeSubscription: Product
        fun handlePoliceContact()
        fun enabledPremiumFeatures(): Boolean
        val displayName: String
    }
}
