/*
 * Screen that collects a phone number and asks the presenter to send a verification code. When the
 * view is created, it attaches the presenter, forwards the type_flow argument, wires the buttons
 * and opens the Google phone-number hint picker. A picked number fills the field and starts the
 * SMS Retriever, which then sends the request on success; a typed number is sent from the send
 * button. The presenter answers through the contract callbacks, and both routes to the OTP
 * fragment carry the entered phone.
 */
package com.welvavo.sosmex.ui.login.verifyphone.phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.sms.OtpResultHandler
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentVerifyPhoneBinding
import com.welvavo.sosmex.ui.login.VerifyCommunication
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.extensions.navigateSafe
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.visible
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.io.Serializable
import javax.inject.Inject

class VerifyPhoneFragment : BaseFragment(), VerifyPhoneContract.View, OtpResultHandler {

    @Inject
    lateinit var presenter: VerifyPhoneContract.Presenter

    /**
     * Host activity, cast in onAttach; attaching to an activity that does not implement
     * VerifyCommunication throws ClassCastException there.
     */
    lateinit var communication: VerifyCommunication
    lateinit var navController: NavController

    private lateinit var binding: FragmentVerifyPhoneBinding

    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * Request code that matches the hint picker's result in onActivityResult.
         */
        private const val RESOLVE_HINT = 100
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentVerifyPhoneBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View {
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        communication = context as VerifyCommunication
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        // Attached first, before any presenter call below, including handleOnCreate.
        presenter.attachView(this, lifecycle)

        handleFlow()

        binding.btnSendVerifyPhone.setOnClickListener {
            Utils.hideSoftInput(requireActivity())
            // The raw field text, possibly empty, is passed as is once the keyboard has been
            // hidden.
            presenter.sendVerification(binding.etPhone.text.toString())
        }

        binding.btnCancelVerifyPhone.setOnClickListener {
            activity?.let {
                communication.onVerificationFlowCanceled()
            }
        }

        // Runs on every view creation, so coming back to this screen reopens the number picker.
        requestHintPhone()
    }

    /**
     * Forwards the entry flow only when the type_flow key is present; its value must be a
     * TypeFlow, or the cast throws.
     */
    private fun handleFlow() {
        arguments?.let { arguments ->
            if (arguments.containsKey("type_flow")) {
                presenter.handleOnCreate(
                    arguments.getSerializable("type_flow") as TypeFlow
                )
            }
        }
    }

    private fun requestHintPhone() {
        val request = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()

        val intent = Credentials.getClient(requireActivity()).getHintPickerIntent(request)
        // Started from the fragment so that this fragment's onActivityResult receives the picker
        // result under RESOLVE_HINT.
        startIntentSenderForResult(intent.intentSender, RESOLVE_HINT, null, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, null)
    }

    /**
     * Starts listening for the incoming verification SMS and sends the request only after the
     * listener has started; if starting fails, nothing is sent until the user taps send.
     */
    private fun registerSmsRetriever() {
        SmsRetriever.getClient(requireContext())
            .startSmsRetriever()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    presenter.sendVerification(binding.etPhone.text.toString())
                }
            }
    }

    override fun onOtpResultEvent(otpResultEvent: Any?) {
        @Suppress("UNCHECKED_CAST")
        val result = otpResultEvent as? Result<String> ?: return
        val bundle = Bundle()
        // The OTP screen gets the SMS result under ot_result plus the phone under user_phone;
        // navigateOtpDetail sends only the phone.
        bundle.putSerializable("ot_result", result)
        bundle.putSerializable("user_phone", binding.etPhone.text.toString() as Serializable)
        navController.navigateSafe(R.id.action_verifyPhoneFragment_to_otpFragment, bundle)
    }

    override fun navigateOtpDetail() {
        val bundle = Bundle()
        bundle.putSerializable("user_phone", binding.etPhone.text.toString() as Serializable)
        navController.navigateSafe(R.id.action_verifyPhoneFragment_to_otpFragment, bundle)
    }

    override fun showCancelButton() {
        binding.btnCancelVerifyPhone.visible()
    }

    override fun onInvalidPhone() {
        showSnackBar(R.string.error_invalid_verify_phone)
    }

    override fun showTooManyRequestsError() {
        showSnackBar(R.string.error_too_many_requests_activations)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the hint picker's result is handled; a cancelled picker or a missing credential
        // leaves the field for manual entry.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == Activity.RESULT_OK) {
                val credential: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
                credential?.let {
                    // The cleaned credential id is shown first, so the send triggered by the SMS
                    // listener reads this same field value.
                    binding.etPhone.setText(presenter.cleanPhoneNumber(it.id))
                    registerSmsRetriever()
                }
            }
        }
    }
}
