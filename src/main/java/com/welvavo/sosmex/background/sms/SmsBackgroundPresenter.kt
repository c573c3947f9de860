/*
 * Sends each message to all the given contacts through the user endpoints, using one coroutine per
 * message on the presenter's scope. Each request also carries the Firebase id read from the local
 * repository, plus the contacts' phone numbers. When a request finishes, the presenter tells the
 * attached view to stop its service. Messages passed to addPendingMessage are kept in a list.
 */
package com.welvavo.sosmex.background.sms

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.SendSmsRequest
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import kotlinx.coroutines.launch
import java.util.LinkedList

class SmsBackgroundPresenter(
    private val userEndpoints: UserEndpoints,
    private val useLocalRepository: UseLocalRepository
) : BasePresenterImplV2<SmsBackgroundContract.View>(), SmsBackgroundContract.Presenter {

    private val pendingMessages = LinkedList<String>()

    override fun startSendSms(contactEntities: ArrayList<ContactEntity>?, messages: ArrayList<String>) {
        // A null contact list sends nothing and never calls killService.
        if (contactEntities != null) {
            messages.forEach { message ->
                scope.launch {
                    // runCatching catches any exception from the call, so a failed send also
                    // reaches handleFinalResult; success and failure end the same way.
                    runCatching {
                        userEndpoints.sendSms(
                            SendSmsRequest(
                                useLocalRepository.getFirebaseId(),
                                contactEntities.map { it.phone },
                                message
                            )
                        )
                    }.onSuccess {
                        handleFinalResult()
                    }.onFailure {
                        handleFinalResult()
                    }
                }
            }
        }
    }

    private fun handleFinalResult() {
        // If no view is attached, the safe call makes this do nothing.
        view?.killService()
    }

    override fun addPendingMessage(message: String) {
        pendingMessages.add(message)
    }
}
