/*
 * Lets the user view and edit a custom SOS alert message through a presenter. The presenter is
 * attached with the fragment's lifecycle in onActivityCreated, which runs before onResume, so it
 * already has a view when getUserDetail is called and can fill the field through
 * setCurrentSOSMessage. The send button hands the field's current text to updateMessageAlert, and
 * the presenter reports the outcome through the notify methods, which show snackbars.
 */
package com.welvavo.sosmex.ui.home.customalert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentCustomAlertBinding
import com.welvavo.sosmex.ui.home.customalert.presenter.CustomAlertContract
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.showSnackBarError
import com.welvavo.sosmex.utils.getStringWithAppName
import javax.inject.Inject

class CustomAlertFragment : BaseFragment(), CustomAlertContract.View {
    private lateinit var binding: FragmentCustomAlertBinding
    @Inject lateinit var presenter: CustomAlertContract.Presenter

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentCustomAlertBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSendTest.setOnClickListener {
            presenter.updateMessageAlert(binding.etConfigurationAlert.text.toString())
        }

        binding.tvMessage.text = getStringWithAppName(R.string.text_custom_alert_description)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.attachView(this, lifecycle)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen reloads the stored message and can
        // replace any unsent edit in the field.
        presenter.getUserDetail()
    }

    override fun notifyFailedMessageFetch() {
        showSnackBarError(R.string.error_message_fetch_failed)
    }

    override fun notifyFailedMessageUpdate(message: Int) {
        // On a failed update the field is cleared, so the rejected text is no longer shown.
        binding.etConfigurationAlert.setText("")
        showSnackBarError(message)
    }

    override fun notifySuccessMessageUpdate(message: String?) {
        showSnackBar(R.string.message_success_update_alert_message)
    }

    override fun notifyEmptyMessage() {
        showSnackBarError(R.string.error_empty_sos_message)
    }

    override fun setCurrentSOSMessage(message: String) {
        binding.etConfigurationAlert.setText(message)
    }

    companion object {
        fun newInstance() = CustomAlertFragment()
    }
}
