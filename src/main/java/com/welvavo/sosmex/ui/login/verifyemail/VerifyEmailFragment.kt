/*
 * Shows the email verification screen and forwards its three buttons to the injected presenter,
 * which reports back through the view callbacks. The hosting activity must implement
 * VerifyCommunication, which is captured in onAttach and told about verification or logout. On
 * every resume the presenter quietly checks whether the email is already verified, so the screen
 * can close without a tap.
 */
package com.welvavo.sosmex.ui.login.verifyemail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentVerifyEmailBinding
import com.welvavo.sosmex.ui.login.VerifyCommunication
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.showSnackBarError

import javax.inject.Inject

class VerifyEmailFragment : BaseFragment(), VerifyEmailContract.View {

    @Inject
    lateinit var presenter: VerifyEmailContract.Presenter
    private lateinit var binding: FragmentVerifyEmailBinding
    lateinit var communication: VerifyCommunication

    companion object {
        fun newInstance() = VerifyEmailFragment()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View = binding.root

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement VerifyCommunication,
        // so only such hosts can show this fragment.
        communication = context as VerifyCommunication
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this, lifecycle)

        binding.btnVerifyEmail.setOnClickListener {
            // Passing true makes an unverified result show an error, since the user asked
            // explicitly.
            presenter.checkEmailAlreadyVerified(true)
        }
        binding.tvVerifyEmailAgain.setOnClickListener {
            presenter.sendEmailVerification()
        }
        binding.btnCancelVerifyEmail.setOnClickListener {
            presenter.logout()
        }
    }

    override fun onResume() {
        super.onResume()
        // Passing false keeps a still-unverified result silent; only a confirmed verification acts
        // here.
        presenter.checkEmailAlreadyVerified(false)
    }

    override fun onEmailVerified() {
        communication.onEmailVerified()
        // Finishes the whole hosting activity, not just this fragment, once the host has been
        // told.
        activity?.finish()
    }

    override fun onEmailVerificationFailed() {
        showSnackBarError(R.string.message_email_not_verified_yet)
    }

    override fun notifySendEmailVerification(message: Int) {
        showSnackBar(message)
    }

    override fun logoutSuccess() {
        communication.onLogout()
    }
}
