/*
 * Hosts the code-entry screen and passes everything it receives to the injected presenter: its
 * arguments, incoming message results and button taps. It turns the presenter's callbacks into
 * snackbar messages, or into a success notice for the hosting activity. The arguments are handed
 * over in onCreate, but the view is attached to the presenter only in onViewCreated. Listeners are
 * set up after that attachment.
 */
package com.welvavo.sosmex.ui.login.verifyphone.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.sms.OtpResultHandler
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentVerifyOtpBinding
import com.welvavo.sosmex.ui.login.VerifyCommunication
import com.welvavo.sosmex.utils.extensions.showSnackBar
import javax.inject.Inject

class VerifyOtpFragment : BaseFragment(), VerifyOtpContract.View, OtpResultHandler {
    /**
     * Already used in onCreate, so it must be injected before that call runs.
     */
    @Inject lateinit var presenter: VerifyOtpContract.Presenter

    private lateinit var binding: FragmentVerifyOtpBinding

    /**
     * Set in onAttach from the host context. The cast there throws if the host does not implement
     * VerifyCommunication.
     */
    lateinit var communication: VerifyCommunication

    companion object {
        /**
         * Argument key for a serialized Result<String>, which holds the received message text that
         * contains the code.
         */
        const val OTP_RESULT = "ot_result"
        const val USER_PHONE = "user_phone"
        fun newInstance(): VerifyOtpFragment = VerifyOtpFragment()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentVerifyOtpBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View = binding.root

    override fun onAttach(context: Context) {
        super.onAttach(context)
        communication = context as VerifyCommunication
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (containsKey(OTP_RESULT)) {
                // The cast is unchecked for the String type argument. Only the Result type itself
                // is checked at runtime.
                val data: Result<String> = this.getSerializable(OTP_RESULT) as Result<String>
                presenter.handleResultOtp(data)
            }

            if (containsKey(USER_PHONE)) {
                // The elvis keeps a non-null empty string for the presenter, even if the stored
                // value is null.
                val phone = getString(USER_PHONE, "") ?: ""
                presenter.setUserPhone(phone)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the listeners are set, so clicks always reach a presenter that has this
        // view.
        presenter.attachView(this, lifecycle)

        binding.buttonValidateOtp.setOnClickListener {
            presenter.sendVerification(getOtpText())
        }

        binding.tvSendOtpAgain.setOnClickListener {
            presenter.reSendPhoneVerification()
        }
    }

    /**
     * Called with events from the message handler. Anything that is not a Result is dropped by the
     * safe cast.
     */
    override fun onOtpResultEvent(otpResultEvent: Any?) {
        @Suppress("UNCHECKED_CAST")
        (otpResultEvent as? Result<String>)?.let { presenter.handleResultOtp(it) }
    }

    override fun fillOtp(otp: String) {
        binding.pvOtp.setText(otp)
    }

    override fun onInvalidPhone() {
        showSnackBar(R.string.error_invalid_verify_phone)
    }

    override fun onInvalidOtp() {
        showSnackBar(R.string.error_otp_validation_failed)
    }

    override fun showTooManyRequestsError() {
        showSnackBar(R.string.error_too_many_requests_activations)
    }

    override fun showTooManyRequestsOtpError() {
        showSnackBar(R.string.error_too_many_requests_verification)
    }

    override fun showExpiredOtpError() {
        showSnackBar(R.string.error_expired_result_code)
    }

    override fun onSuccessfulSentVerification() {
        // After a verified code, navigation is left to the host activity.
        communication.onOtpSuccessValidated()
    }

    override fun onResendSuccessful() {
        showSnackBar(R.string.message_otp_resent_again)
    }

    /**
     * Returns the raw field text. Length checks happen in the presenter's sendVerification.
     */
    private fun getOtpText(): String {
        return binding.pvOtp.text.toString()
    }
}
