/*
 * Hosts the sign-in screens and serves as their shared callback target. It navigates to home or
 * onboarding, toggles the logo and progress bar, and hands activity results to the auth provider
 * strategy. The injected messaging manager is switched to suppressed as soon as the activity is
 * created.
 */
package com.welvavo.sosmex.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welvavo.sosmex.base.BaseActivity
import com.welvavo.sosmex.databinding.ActivitySignInBinding
import com.welvavo.sosmex.dependencies.messagin.MessagingManager
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.login.privacypolicy.PrivacyPolicyContract
import com.welvavo.sosmex.ui.login.signin.presenter.SignInContract
import com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.visible
import javax.inject.Inject

class SignInActivity : BaseActivity(),
    SignInContract.Communication,
    SignUpContract.Communication,
    PrivacyPolicyContract {

    @Inject
    lateinit var messagingManager: MessagingManager

    @Inject
    lateinit var authProviderStrategy: AuthProviderStrategy

    private lateinit var binding: com.welvavo.sosmex.databinding.ActivitySignInBinding

    override fun bindView() {
        // binding is lateinit, so calling getBindView before bindView throws.
        binding = ActivitySignInBinding.inflate(layoutInflater)
    }

    override fun getBindView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // messagingManager is lateinit, so it must be injected by the time super.onCreate returns
        // or this line throws.
        messagingManager.setMessagesSuppressed(true)
    }

    override fun onNavigateHome() {
        goToActivitySingleTop(NewHomeActivity::class.java)
        // Finishing removes sign-in from the back stack, so pressing back from home does not
        // return here.
        finish()
    }

    override fun onNavigateIntro(verifyEmail: Boolean) {
        OnBoardingActivity.startActivity(this, verifyEmail)
        finish()
    }

    override fun showLogo() {
        binding.ivLogo.visible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded whatever its request code, so the strategy has to ignore codes
        // it did not start.
        authProviderStrategy.handleActivityForResult(requestCode, resultCode, data)
    }

    override fun showProgressIndeterminate() {
        binding.progressSignIn.visible()
    }

    override fun hideProgressIndeterminate() {
        binding.progressSignIn.gone()
    }
}
