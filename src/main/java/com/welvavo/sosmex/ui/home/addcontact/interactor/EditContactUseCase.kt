/*
 * Implements the contact-editing use case over the contacts repository, a phone parser, local user
 * settings, a remote user lookup and the shared feature config. In saveContacts, the first phone
 * of the first picked contact is parsed, validated and checked against stored contacts. It is then
 * looked up remotely and stored as a ContactEntity, marked as a global user when the lookup
 * succeeds and as a plain contact when it fails. handlePoliceContact stores the enabled police
 * contacts from the feature config through the same save method, skipping the remote lookup. New
 * ids come from the last stored contact plus one.
 */
package com.welvavo.sosmex.ui.home.addcontact.interactor

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.UserFindResponse
import com.welvavo.domainemergency.response.Product
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.dependencies.db.ContactsRepository
import com.welvavo.sosmex.dependencies.repository.PhoneNumberSearchContactListener
import com.welvavo.sosmex.dependencies.repository.PhoneRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.ui.home.addcontact.EditContactContract
import com.welvavo.sosmex.utils.extensions.fullPhoneNumber
import com.wafflecopter.multicontactpicker.ContactResult
import io.michaelrocks.libphonenumber.android.Phonenumber
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class EditContactUseCase(
    private val endpoints: UserEndpoints,
    private val contactRepository: ContactsRepository,
    private val useLocalRepository: UseLocalRepository,
    private val phoneNumberRepository: PhoneRepository,
    private val featureConfig: SharedFeatureConfig
) : BaseUseCaseImpl(useLocalRepository), EditContactContract.UseCase {

    /**
     * Collects the lookup subscriptions that saveContacts starts.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read once when the object is built, so a later change to the stored limit is not seen by
     * this instance.
     */
    override val maxContacts: Int = useLocalRepository.getMaxContacts()

    /**
     * An empty or null list gives 1 and three stored contacts give 3. The repository is queried
     * again for the size.
     */
    override val sizeContacts: Int
        get() = if (contactRepository.getAllContacts().isNullOrEmpty())
            1
        else
            contactRepository.getAllContacts().size


    /**
     * Falls back to an empty string when no current user is stored.
     */
    override val displayName: String
        get() = useLocalRepository.getCurrentUser()?.displayName ?: ""


    override val allContacts: LiveData<List<ContactEntity>>
        get() = contactRepository.getAllContactsLiveData()

    override fun handlePoliceContact() {
        // The id follows the last stored contact, so it never reuses an existing id.
        featureConfig.policeContact.forEach { contact ->
            if (contact.isEnabled) {
                // Police numbers that fail to parse give null and are skipped without notice.
                val parsedPhone = parsePhone(contact.phoneNumber)
                // A null answer from existsContact counts as not existing, so the contact is
                // saved.
                if (parsedPhone != null && existsContact(parsedPhone.fullPhoneNumber()) != true) {
                    executeSaveContactsDatabase(
                        getNewContactId(),
                        contact.displayName,
                        parsedPhone,
                        isGlobalUser = false,
                        isPoliceContact = true
                    )
                }
            }
        }
    }

    /**
     * A stored contact matches when its phone equals either fullPhoneNumber() of the parsed number
     * or the national number digits alone, so a number stored in either form is found. An empty
     * contact list gives false.
     */
    override fun existsContact(phoneNumber: String): Boolean? {
        val number: Phonenumber.PhoneNumber? = phoneNumberRepository.parsePhone(phoneNumber)
        val allContacts = contactRepository.getAllContacts()
        val isExists = allContacts.any { contact: ContactEntity ->
            contact.phone == number?.fullPhoneNumber() || contact.phone == number?.nationalNumber.toString()
        }
        return isExists
    }

    @SuppressLint("CheckResult")
    override fun saveContacts(
        contactResult: List<ContactResult>?,
        listener: PhoneNumberSearchContactListener
    ) {
        // Any exception inside, such as first() on an empty but non-null list, is reported as an
        // invalid country code. A null list reports nothing.
        try {
            // Only the first picked contact and its first phone number are used; the rest are
            // ignored.
            contactResult?.first()?.let { contact ->
                if (contactHasValidPhone(contact)) {
                    val parsedPhone =
                        phoneNumberRepository.parsePhone(contact.phoneNumbers.first().number)
                    // A number that fails to parse ends here with no listener callback.
                    parsedPhone?.let {
                        if (phoneNumberRepository.isValidPhone(it)) {
                            val phone = it.fullPhoneNumber()
                            // The id is taken before the async lookup, so both the success branch
                            // and the error branch store the contact under this same id.
                            val contactId: Long = getNewContactId()
                            // The not-null assertion holds because existsContact always returns a
                            // Boolean.
                            if (!existsContact(phone)!!) {
                                // The listener is told when the search starts and ends, whatever
                                // the result. A failed lookup still saves the contact, only
                                // without global-user data.
                                findContacts(phone)
                                    .doOnSubscribe { listener.onSearchingUser() }
                                    .doFinally { listener.onSearchFinished() }
                                    .subscribe({ findUser ->
                                        findUser.firebaseID?.let { id -> listener.onUserFind(id) }
                                        executeSaveContactsDatabase(
                                            contactId,
                                            contact.displayName,
                                            it,
                                            isGlobalUser = true,
                                            userPicture = findUser.picture,
                                            userName = findUser.userName
                                        )
                                    }, { _ ->
                                        executeSaveContactsDatabase(
                                            contactId,
                                            contact.displayName,
                                            it,
                                            isGlobalUser = false
                                        )
                                    })
                                    .addTo(compositeDisposable)
                            } else {
                                // The number is already stored, so no lookup runs and nothing is
                                // saved.
                                listener.onAlreadyExistsContact()
                            }
                        } else {
                            // The number parsed but is not valid; the stored country code is
                            // passed so the screen can show it.
                            listener.onCountryCodeInvalid(useLocalRepository.getCountryCodeValue())
                        }
                    }
                } else {
                    // Reached when the picked contact has no phone numbers at all.
                    listener.onCountryCodeInvalid(useLocalRepository.getCountryCodeValue())
                }
            }
        } catch (exception: Exception) {
            listener.onCountryCodeInvalid(useLocalRepository.getCountryCodeValue())
        }
    }

    /**
     * Uses the last contact in list order, not the highest id: a last id of 7 gives 8, and an
     * empty list gives 1.
     */
    private fun getNewContactId(): Long {
        return contactRepository.getAllContacts().lastOrNull()?.id?.plus(1L) ?: 1L
    }

    private fun contactHasValidPhone(contact: ContactResult): Boolean {
        return contact.phoneNumbers.isNotEmpty()
    }

    override fun parsePhone(phone: String): Phonenumber.PhoneNumber? {
        return phoneNumberRepository.parsePhone(phone)
    }

    override fun executeSaveContactsDatabase(
        contactId: Long,
        displayName: String,
        phoneNumber: Phonenumber.PhoneNumber,
        isGlobalUser: Boolean,
        userName: String?,
        userPicture: String?,
        isPoliceContact: Boolean
    ) {
        // The name falls back to displayName when userName is null or empty, and the picture falls
        // back to an empty string when it is null.
        val contactEntity = ContactEntity().apply {
            nationalPhone = phoneNumber.nationalNumber.toString()
            countryCode = phoneNumber.countryCode.toString()
            picture = userPicture ?: ""
            globalUser = isGlobalUser
            isPolice = isPoliceContact
            name = if (!userName.isNullOrEmpty()) userName else displayName
            id = contactId
        }
        // The insert is subscribed without callbacks, so callers get no signal when it completes
        // or fails.
        contactRepository.insert(contactEntity).subscribe()
    }

    override val contacts: List<ContactEntity>
        get() = contactRepository.getAllContacts()

    /**
     * The number is sent with the stored region. The request runs on the io scheduler and results
     * arrive on the main thread, where the saveContacts listener callbacks are invoked.
     */
    override fun findContacts(phone: String): Single<UserFindResponse> {
        return endpoints.findUser(phone, useLocalRepository.getRegion())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The update subscribes itself and returns nothing. deleteContact instead returns its
     * Completable, so the delete runs only once the caller subscribes.
     */
    override fun updateContacts(contactEntity: ContactEntity) {
        contactRepository.updateContact(contactEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    override fun deleteContact(contactEntity: ContactEntity): Completable {
        return contactRepository.deleteContact(contactEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Read from local storage on each access, unlike maxContacts.
     */
    override val typeSubscription: Product
        get() = useLocalRepository.getTypeSubscription()

    override fun enabledPremiumFeatures(): Boolean {
        return featureConfig.enabledPremiumFeatures
    }
}
