/*
 * Screen for sending a test SOS to a typed phone number. The send button opens a confirmation
 * dialog; accepting it requests permissions, then has the presenter check the number, and a
 * correct number makes the emergency provider start sending. SosBackgroundEvent messages from the
 * event bus go to the result handler once the fragment is resumed. Callbacks such as
 * showSuccessSos and showFailedSos then show result dialogs or leave the screen. The host must
 * implement SosHomeCommunication, which hides the toolbar and bottom navigation while this screen
 * is visible and restores them afterwards.
 */
package com.welvavo.sosmex.ui.home.testsos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentTestSosBinding
import com.welvavo.sosmex.dependencies.sos.EmergencyProvider
import com.welvavo.sosmex.dependencies.sos.EmergencyResultHandler
import com.welvavo.sosmex.dependencies.sos.SosBackgroundEvent
import com.welvavo.sosmex.ui.home.sos.SosHomeCommunication
import com.welvavo.sosmex.ui.home.testsos.contract.CustomPhoneContract
import com.welvavo.sosmex.ui.widgets.SuccessDialogListener
import com.welvavo.sosmex.ui.widgets.SuccessDialogState
import com.welvavo.sosmex.utils.AdjustingViewGlobalLayoutListener
import com.welvavo.sosmex.utils.extensions.isRealTimeLocationRunningExt
import com.welvavo.sosmex.utils.extensions.reloadFragment
import com.welvavo.sosmex.utils.extensions.requestPermissions
import com.welvavo.sosmex.utils.extensions.showCustomDialog
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.showSnackBarError
import com.welvavo.sosmex.utils.getStringWithAppName
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import javax.inject.Inject

class TestAlertFragment : BaseFragment(), CustomPhoneContract.View, SuccessDialogListener {

    private lateinit var binding: FragmentTestSosBinding
    private lateinit var communication: SosHomeCommunication

    @Inject
    lateinit var presenter: CustomPhoneContract.Presenter

    @Inject
    lateinit var emergencyProvider: EmergencyProvider

    @Inject
    lateinit var emergencyResultHandler: EmergencyResultHandler

    private var successDialogState: SuccessDialogState? = null

    private var layoutListener: AdjustingViewGlobalLayoutListener? = null

    override fun getBindView(): View = binding.root

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentTestSosBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement SosHomeCommunication,
        // so this fragment only works inside such a host.
        communication = context as SosHomeCommunication
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this, lifecycle)
        // Both are bound to the fragment lifecycle, and the handler's isTest flag is set before
        // any event can reach it through onMessageEvent.
        emergencyResultHandler.attachView(this, lifecycle)
        emergencyResultHandler.isTest = true
        with(binding) {
            btnSendTest.setOnClickListener {
                // REQUEST_CODE_SEND_TEST travels with the dialog so that onAcceptClicked can tell
                // this confirmation apart from others.
                showCustomDialog(
                    getString(R.string.app_name),
                    getString(R.string.message_test_sos),
                    false,
                    REQUEST_CODE_SEND_TEST,
                    getString(R.string.text_continue),
                    getString(R.string.button_text_cancel)
                )
            }
            // The listener is kept in a field only so that onDestroyView can remove the same
            // instance from the view tree observer.
            layoutListener = AdjustingViewGlobalLayoutListener(containerPhone).also {
                rootView.viewTreeObserver.addOnGlobalLayoutListener(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, so registration is guarded.
        // Unregistering happens only in onDestroy, so events still arrive while the fragment is
        // stopped.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onAcceptClicked(requestCode: Int) {
        // Verification runs only inside the permission callback, and the number is read from
        // etPhone at that moment, not when the dialog opened.
        requestPermissions {
            when (requestCode) {
                REQUEST_CODE_SEND_TEST -> {
                    presenter.verifyPhoneNumber(binding.etPhone.text.toString())
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resize mode is set on the whole activity window, and onDestroy resets it to
        // SOFT_INPUT_ADJUST_NOTHING.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        presenter.loadPhoneNumber()
    }

    override fun onResume() {
        super.onResume()
        // These bars are hidden on every resume and shown again in both onStop and onDestroy.
        communication.hideToolbar()
        communication.hideBottomNavigation()
    }

    override fun setPhoneNumberUser(phone: String) {
        binding.etPhone.setText(phone)
    }

    override fun notifyPhoneIsCorrect() {
        startSosCallTest()
    }

    override fun notifyPhoneIsIncorrect() {
        showSnackBar(R.string.error_phone_number_is_incorrect)
    }

    override fun onCountryCodeInvalid(countryCode: String) {
        showSnackBarError(getString(R.string.error_invalid_country_code, countryCode))
    }

    override fun onStop() {
        super.onStop()
        communication.showToolbar()
        communication.showBottomNavigation()
    }

    override fun onDestroyView() {
        // Removal uses the current binding, so it must run before super.onDestroyView.
        layoutListener?.let { binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
        // The dialog is dismissed allowing state loss because onDestroy may run after the instance
        // state has been saved.
        successDialogState?.dismissAllowingStateLoss()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        communication.showToolbar()
        communication.showBottomNavigation()
    }

    @Subscribe
    fun onMessageEvent(event: SosBackgroundEvent) {
        // launchWhenResumed suspends the block until the fragment is resumed. An event received
        // while stopped is therefore handled when the screen returns, and it is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launchWhenResumed {
            emergencyResultHandler.handleEvent(event)
        }
    }

    override fun isLocationServiceRunning(): Boolean {
        // A detached fragment has a null context, which yields false.
        return context?.isRealTimeLocationRunningExt() == true
    }

    override fun showDialogUpgradePremium() {
        hideProgressDialog()
        communication.showDialogUpgradePremium()
    }

    override fun showMissingPermission() {
        hideProgressDialog()
        showSnackBar(getStringWithAppName(R.string.message_provide_location_service))
    }

    override fun showFailedSos() {
        hideProgressDialog()

        // The reference is kept so that onDestroy can dismiss the dialog; each new result dialog
        // replaces it.
        successDialogState = SuccessDialogState.newInstance(
            getString(R.string.text_message_sos_failed),
            getString(R.string.message_sos_sent_failed_detail),
            R.drawable.animation_wrong
        ).apply {
            // This fragment implements SuccessDialogListener and is set as the dialog's target.
            setTargetFragment(this@TestAlertFragment, 0)
            this@TestAlertFragment.showDialogFragmentOnce(this)
        }
    }

    override fun showSuccessSos() {
        hideProgressDialog()

        successDialogState = SuccessDialogState.newInstance(
            getString(R.string.text_message_sos_sent),
            getStringWithAppName(R.string.message_sos_sent_detail),
            R.drawable.animation_right
        ).apply {
            setTargetFragment(this@TestAlertFragment, 0)
            this@TestAlertFragment.showDialogFragmentOnce(this)
        }
    }

    override fun onDismissSuccessDialog() {
        // Closing a result dialog is forwarded to the handler, which decides the next step.
        emergencyResultHandler.handleDismissEvent()
    }

    override fun notifySuccessSosFinished() {
        // A review prompt is attempted before the screen is popped.
        communication.tryShowReviewStoreDialog()
        safePopBackStackImmediate()
    }

    override fun notifyUnhandledScenario() {
        safePopBackStackImmediate()
    }

    private fun safePopBackStackImmediate() {
        try {
            // popBackStackImmediate throws IllegalStateException after state is saved, so popping
            // is skipped when the fragment is detached or its state is saved, and otherwise
            // deferred until resumed.
            if (isAdded && !isStateSaved) {
                lifecycleScope.launchWhenResumed {
                    parentFragmentManager.popBackStackImmediate()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun startSosCallTest() {
        // requireActivity throws if the fragment is detached; the provider needs the activity
        // attached before sending starts.
        emergencyProvider.attachActivity(requireActivity())
        emergencyProvider.startSendPhones(true)
    }

    override fun showDialogMaxActivationsReached() {
        communication.showDialogMaxActivationsReached()
    }

    companion object {
        private const val REQUEST_CODE_SEND_TEST = 10
        /**
         * This code is matched only in onActivityResult.
         */
        private const val REQUEST_CODE_OPEN_SETTINGS = 15
        private const val ARG_CURRENT_PHONE = "arg_current_phone"

        /**
         * The phone number is stored as a Serializable under ARG_CURRENT_PHONE.
         */
        fun newInstance(currentPhoneUser: String) = TestAlertFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_CURRENT_PHONE, currentPhoneUser)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the request tagged REQUEST_CODE_OPEN_SETTINGS reloads the fragment
        // whatever the resultCode; other request codes are ignored.
        when (requestCode) {
            REQUEST_CODE_OPEN_SETTINGS -> {
                reloadFragment()
            }
        }
    }
}
