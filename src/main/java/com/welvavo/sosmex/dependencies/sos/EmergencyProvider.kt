/*
 * Runs an SOS activation: it picks recipients, waits for a location, sends one start-alert request
 * to the backend and then starts SOSService. startSendPhones must run first. It resets state,
 * fills phoneList and asks the location strategy for fixes. Each fix arrives through
 * onLocationResult. While SOSService is not running, the first fix triggers the network request
 * and later ones go straight to the service. Outcomes and missing permissions are reported as
 * SosBackgroundEvent values on the default EventBus.
 */
package com.welvavo.sosmex.dependencies.sos

import android.app.Activity
import android.content.Context
import android.location.Location

import com.welvavo.dataemergency.HttpCodes.UNAUTHORIZED_CODE
import com.welvavo.dataemergency.HttpCodes.UNPROCESSED_ENTITY_CODE
import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.SosStartRequest
import com.welvavo.sosmex.background.sos.SOSService
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.dependencies.db.ContactsRepository
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.dependencies.repository.PhoneRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.utils.extensions.filterPoliceByEnvironment
import com.welvavo.sosmex.utils.extensions.isMyServiceRunning

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

class EmergencyProvider(
    private val context: Context,
    private val contactsRepository: ContactsRepository,
    private val endpoints: UserEndpoints,
    private val useLocalRepository: UseLocalRepository,
    private val emergencyLocationStrategy: EmergencyLocationStrategy,
    private val phoneRepository: PhoneRepository,
) : EmergencyLocationStrategy.CustomLocationManagerListener {

    private var isTest = false
    private val eventBus by lazy { EventBus.getDefault() }
    private var lastLocation: Location? = null
    private var compositeDisposable = CompositeDisposable()

    private val phoneList : ArrayList<ContactEntity> = arrayListOf()

    /**
     * Registers at construction. attachActivity registers again when handleFinallyResult has
     * removed the listener.
     */
    init {
        emergencyLocationStrategy.registerListener(this)
    }

    fun attachActivity(activity: Activity) {
        if(!emergencyLocationStrategy.isListenerRegister()){
            emergencyLocationStrategy.registerListener(this)
        }
        emergencyLocationStrategy.attachActivity(activity)
    }

    fun startSendPhones(isTest: Boolean) {
        this.isTest = isTest
        phoneList.clear()
        // With lastLocation cleared, the next fix sends a fresh start request.
        lastLocation = null
        if(!isTest) {
            phoneList.addAll(contactsRepository.getAllContacts().filterPoliceByEnvironment("release"))
        } else {
            // In test mode the only recipient is the user's own number, parsed with their region.
            // If parsing returns null, the list stays empty.
            val pos = phoneRepository.parserPhone(
                number = useLocalRepository.getPhoneNumber(),
                region = useLocalRepository.getRegion()
            )
            if (pos != null) {
                phoneList.add(
                    ContactEntity(
                        countryCode = pos.countryCode.toString(),
                        nationalPhone = pos.nationalNumber.toString()
                    )
                )
            }
        }
        eventBus.post(SosBackgroundEvent.ON_START_SOS)
        emergencyLocationStrategy.initFusedLocationClient()
    }

    private fun isServiceSosServiceRunning(): Boolean = context.isMyServiceRunning(SOSService::class.java)

    /**
     * True when a non-test alert was already requested in this run, so only the service needs
     * starting.
     */
    private fun shouldOnlySendMessageWhenNotTest(location: Location) = lastLocation != null && !isTest

    /**
     * Null fixes are dropped.
     */
    override fun onLocationResult(location: Location?) {
        location?.run(this::callLocationService)
    }

    private fun callLocationService(location: Location) {
        // Once SOSService is running, further fixes are ignored here.
        if (!isServiceSosServiceRunning()) {
            if (shouldOnlySendMessageWhenNotTest(location)) {
                SOSService.startSOSService(context, phoneList, location, isTest)
            } else {
                // Example: the first fix finds lastLocation null and sends the request. A later
                // fix, arriving before the service runs, finds lastLocation set and, outside test
                // mode, starts the service directly. In test mode every such fix sends another
                // request.
                endpoints.startSosAlert(buildStartRequest(location))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Set on subscribe, so any later location in this run skips a second
                        // request.
                        this.lastLocation = location
                    }
                    .doFinally {
                        // doFinally runs after success and after error, so the service starts even
                        // when the backend call fails.
                        handleFinallyResult(location)
                    }.subscribe({
                        eventBus.post(SosBackgroundEvent.SUCCESS_SOS_SENT)
                    }, this::handleError).addTo(compositeDisposable)
            }
        }
    }

    private fun buildStartRequest(location: Location) = SosStartRequest(
        phoneList = phoneList.map { it.phone },
        firebaseID = useLocalRepository.getFirebaseId(),
        isTest = isTest,
        lat = location.latitude,
        lng = location.longitude
    )

    /**
     * After the listener is removed, no more fixes reach this object until attachActivity
     * registers it again.
     */
    private fun handleFinallyResult(location: Location) {
        if (!isServiceSosServiceRunning()) {
            SOSService.startSOSService(context, phoneList, location, isTest)
        }
        emergencyLocationStrategy.removeListener()
    }

    private fun handleError(throwable: Throwable) {
        if (throwable is HttpException) {
            // UNAUTHORIZED_CODE maps to UNAUTHORIZED and UNPROCESSED_ENTITY_CODE to
            // REACHED_MAX_ACTIVATIONS. Any other HTTP status, or any non-HTTP error, maps to
            // FAILED.
            val errorEnum = when (throwable.code()) {
                UNAUTHORIZED_CODE -> SosBackgroundEvent.UNAUTHORIZED
                UNPROCESSED_ENTITY_CODE -> SosBackgroundEvent.REACHED_MAX_ACTIVATIONS
                else -> SosBackgroundEvent.FAILED
            }
            eventBus.post(errorEnum)
        } else {
            eventBus.post(SosBackgroundEvent.FAILED)
        }

    }

    override fun onPermissionsMissing() {
        eventBus.post(SosBackgroundEvent.PERMISSION_MISSING)
    }

}
