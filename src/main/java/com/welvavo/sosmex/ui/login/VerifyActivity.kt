/*
 * Runs a phone or email verification flow inside a navigation host, picks the graph from the
 * intent extras and reports the outcome to the caller as an activity result. While the activity is
 * started, OTP results arrive over EventBus and go to the first child fragment that handles them.
 * Activity results are passed on to the same child fragments.
 */
package com.welvavo.sosmex.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.sms.OtpResultEvent
import com.welvavo.sosmex.background.sms.OtpResultHandler
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeFlow
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeVerify
import com.welvavo.sosmex.utils.extensions.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VerifyActivity : AppCompatActivity(), VerifyCommunication {

    private var eventBus: EventBus = EventBus.getDefault()

    private val navController: NavController by lazy {
        findNavController(R.id.nav_host_verify_otp)
    }

    private val typeFlow: TypeFlow by lazy {
        // Both extras are read lazily, and a missing or wrongly typed extra makes the cast throw
        // on first access.
        intent.getSerializableExtra(TYPE_FLOW) as TypeFlow
    }

    private val typeVerify: TypeVerify by lazy {
        intent.getSerializableExtra(TYPE_VERIFY) as TypeVerify
    }

    override fun onStart() {
        super.onStart()
        // The activity is registered only between onStart and onStop, so OTP events posted while
        // it is stopped do not reach it.
        eventBus.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_verify_phone)

        handleTypeVerify(typeVerify)
    }

    private fun handleTypeVerify(typeVerify: TypeVerify) {
        when (typeVerify) {
            is TypeVerify.Phone -> {
                // The intent extras become the graph's start arguments, so the start destination
                // also receives type_flow and type_verify.
                navController.setGraph(R.navigation.navigation_graph_otp, intent.extras)
            }

            is TypeVerify.Email -> {
                navController.setGraph(R.navigation.navigation_graph_email, intent.extras)
            }
        }
    }

    // Back navigation is only allowed when the flow was started from home
    override fun onBackPressed() {
        // The match is by request code, so any flow that shares HomeFlow's code also allows back.
        if(typeFlow.requestCode == TypeFlow.HomeFlow.requestCode) {
            super.onBackPressed()
        }
    }

    @Subscribe
    fun onOtpEvent(event: OtpResultEvent) {
        // If no child fragment handles OTP results, the event is dropped.
        getInstanceOtpResultHandler()?.onOtpResultEvent(event.result)
    }

    override fun onOtpSuccessValidated() {
        setResult(Activity.RESULT_OK)
        toast(R.string.message_phone_verified_successfully)
        finish()
    }

    override fun onVerificationFlowCanceled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onEmailVerified() {
        setResult(Activity.RESULT_OK)
        toast(R.string.message_email_verified_successfully)
        finish()
    }

    override fun onLogout() {
        // Logging out is reported as a cancellation, the same result as abandoning the flow.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments inside the primary navigation fragment are reached, and each gets the
        // same result. Nothing is forwarded when there is no primary navigation fragment.
        supportFragmentManager
            .primaryNavigationFragment
            ?.childFragmentManager
            ?.fragments
            ?.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
    }

    private fun getInstanceOtpResultHandler(): OtpResultHandler? {
        val fragmentChild = supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager
            ?.fragments
        // Takes the first matching fragment in the fragment manager's order.
        val fragment = fragmentChild?.filterIsInstance<OtpResultHandler>()?.firstOrNull()
        return fragment
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    companion object {
        const val TYPE_FLOW = "type_flow"
        const val TYPE_VERIFY = "type_verify"

        fun startActivityForResult(activity: Activity, typeFlow: TypeFlow, typeVerify: TypeVerify) {
            val intent = Intent(activity, VerifyActivity::class.java)
            intent.putExtra(TYPE_FLOW, typeFlow)
            intent.putExtra(TYPE_VERIFY, typeVerify)
            // The flow's request code is also the result request code, so the caller's
            // onActivityResult can tell which flow finished.
            activity.startActivityForResult(intent, typeFlow.requestCode)
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every finish, including the one a back press triggers, so each exit uses the
        // same transition.
        overridePendingTransition(R.anim.slide_down_reverse, R.anim.slide_up_reverse)
    }
}
