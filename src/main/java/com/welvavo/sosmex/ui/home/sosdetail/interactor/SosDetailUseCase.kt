/*
 * Answers the presenter's questions from the contacts repository and the app configuration. Each
 * call reads its source again, with nothing held between calls.
 */
package com.welvavo.sosmex.ui.home.sosdetail.interactor

import com.welvavo.sosmex.dependencies.app.AppConfiguration
import com.welvavo.sosmex.dependencies.db.ContactsRepository
import com.welvavo.sosmex.ui.home.sosdetail.contract.SosDetailContract

class SosDetailUseCase(
    private val dbRepository: ContactsRepository,
    private val appConfiguration: AppConfiguration
) : SosDetailContract.UseCase {

    /**
     * True when at least one contact is returned. The whole list is loaded only to test it for
     * emptiness.
     */
    override fun hasContacts(): Boolean = dbRepository.getAllContacts().isNotEmpty()

    override fun getSecondsDurationSOS(): Int = appConfiguration.secondsDurationSOS
}
