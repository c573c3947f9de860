/*
 * Supplies the sign-up screen's operations: it sends a new user to the backend, records whether
 * the intro has been finished, and rates how strong a password is. Before the backend call, the
 * user is turned into a request model tagged with the current app's identifier. The returned
 * stream is set to do its work on the IO scheduler and deliver its result on Android's main
 * thread. Intro state goes to the local repository, which is also passed to the base class.
 */
package com.welvavo.sosmex.ui.login.signup.usecase

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.entities.User
import com.welvavo.domainemergency.entities.toUserRequestModel
import com.welvavo.domainemergency.response.SignupResultCode
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.kmmsharedmodule.passwordmeter.PasswordStrengthMeterContract
import com.welvavo.kmmsharedmodule.verifycode.VerifySignUpCodeContract
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SignUpUseCase(
    override val strategy: AuthProviderStrategy,
    private val userEndpoints: UserEndpoints,
    private val useLocalRepository: UseLocalRepository,
    override val featureConfig: SharedFeatureConfig,
    override val verifySignUpCode: VerifySignUpCodeContract,
    override val passwordStrengthMeter: PasswordStrengthMeterContract
) : BaseUseCaseImpl(useLocalRepository), SignUpContract.UseCase {

    override fun createUser(user: User): Single<SignupResultCode> {
        // Because the result is observed on the main thread, subscribers can update views directly
        // without switching threads themselves.
        return userEndpoints.createUser(
            user.toUserRequestModel(appId = featureConfig.currentApp.identifier)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun setIntroFinish(result: Boolean) {
        useLocalRepository.setIntroFinish(result)
    }

    override fun getPasswordSecurityLevel(password: String): Int {
        return passwordStrengthMeter.getSecurityLevel(password)
    }

}
