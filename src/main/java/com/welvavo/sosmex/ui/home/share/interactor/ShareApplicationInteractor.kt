/*
 * Supplies the share screen's presenter with the current user by passing the request straight to
 * the local repository, without caching or changing the result.
 */
package com.welvavo.sosmex.ui.home.share.interactor

import com.welvavo.domainemergency.entities.User
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.ui.home.share.ShareApplicationContract

open class ShareApplicationInteractor constructor(private val useLocalRepository: UseLocalRepository) :
    ShareApplicationContract.Interactor {

    override fun getCurrentUser(): User? = useLocalRepository.getCurrentUser()
}
