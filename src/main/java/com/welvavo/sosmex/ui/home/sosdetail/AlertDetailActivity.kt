/*
 * Runs a countdown screen that sends an SOS alert when the countdown ends, unless the user cancels
 * first. onCreate reads the start value and location name from the intent and hands them to the
 * presenter. The presenter calls back either initFlowAlert, which starts the pulse and the
 * countdown animator, or initWithoutContactsFlow, which closes the screen. When the animator ends
 * and mFromCancel is still false, emergencyProvider sends the alert. Results come back as
 * SosBackgroundEvent through EventBus, and emergencyResultHandler turns them into the show and
 * notify callbacks below.
 */
package com.welvavo.sosmex.ui.home.sosdetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseActivity
import com.welvavo.sosmex.databinding.ActivityHomeSosDetailBinding
import com.welvavo.sosmex.dependencies.app.AppConfiguration
import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.sos.BaseEmergencyView
import com.welvavo.sosmex.dependencies.sos.EmergencyProvider
import com.welvavo.sosmex.dependencies.sos.EmergencyResultHandler
import com.welvavo.sosmex.dependencies.sos.SosBackgroundEvent
import com.welvavo.sosmex.ui.home.sosdetail.contract.SosDetailContract
import com.welvavo.sosmex.ui.widgets.SuccessDialogListener
import com.welvavo.sosmex.ui.widgets.SuccessDialogState
import com.welvavo.sosmex.utils.getStringWithAppName
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.extensions.callPhoneDial
import com.welvavo.sosmex.utils.extensions.getColorCompat
import com.welvavo.sosmex.utils.extensions.isRealTimeLocationRunningExt
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.showToastMessage

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AlertDetailActivity : BaseActivity(), SosDetailContract.View, SuccessDialogListener {

    private val eventBus by lazy { EventBus.getDefault() }

    @Inject
    lateinit var presenter: SosDetailContract.Presenter

    @Inject
    lateinit var emergencyProvider: EmergencyProvider

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var useLocalRepository: UseLocalRepository

    @Inject
    lateinit var emergencyResultHandler: EmergencyResultHandler

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var sharedFeatureConfig: SharedFeatureConfig

    /**
     * Every path that cancels the animator sets this first, because ValueAnimator.cancel() still
     * calls onAnimationEnd; without the flag a cancel would send the alert.
     */
    private var mFromCancel = false
    /**
     * Stays null until initFlowAlert runs, so the cancel calls in onCancelSos and onDestroy use
     * safe calls.
     */
    private var mValueAnimator: ValueAnimator? = null

    private lateinit var binding: ActivityHomeSosDetailBinding

    override fun bindView() {
        binding = ActivityHomeSosDetailBinding.inflate(layoutInflater)
    }

    override fun getBindView(): View {
        return binding.root
    }

    companion object {

        /**
         * Intent key for the countdown start value; when it is absent onCreate falls back to
         * SECOND_DURATION_SOS_APP (0).
         */
        const val ARG_SECOND_WIDGET_SOS = "arg_second_duration_sos"
        private const val EXTRA_LOCATION_NAME = "extra_location_name"
        const val SECOND_DURATION_SOS_APP = 0
        const val SECOND_WIDGET_SOS = 3
        /**
         * Animation length in milliseconds; the countdown always takes this long whatever its
         * start value.
         */
        private const val INTERVAL_ANIMATE = 10000L

        fun startActivity(context: Context?, location: String) {
            val intent = Intent(context, AlertDetailActivity::class.java).apply {
                putExtra(EXTRA_LOCATION_NAME, location)
            }
            // With a null context the intent is built but no activity starts.
            context?.startActivity(intent)
        }
    }

    private fun handleStart() {
        // Runs on every start, so the screen closes as soon as no current user is stored.
        if (useLocalRepository.getCurrentUser() == null) finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times while onDestroy unregisters once, and EventBus rejects
        // registering the same subscriber twice.
        if (!eventBus.isRegistered(this)) eventBus.register(this)

        handleStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val time = intent.getIntExtra(ARG_SECOND_WIDGET_SOS, SECOND_DURATION_SOS_APP)
        // Lets the countdown appear over the lock screen.
        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        disabledDoubleBackToExitPressedOnce = false
        presenter.attachView(this, lifecycle)
        // The widget starts this screen without a location name, which is shown as empty.
        presenter.verifyFlow(intent.getStringExtra(EXTRA_LOCATION_NAME).orEmpty(), time)

        // The handler is bound to this activity's lifecycle and reports results through the
        // BaseEmergencyView callbacks it implements.
        emergencyResultHandler.attachView(this as BaseEmergencyView, lifecycle)

        binding.buttonCallEmergency.setOnClickListener {
            // Dials the first police contact; with no contacts the dialer gets an empty number.
            this.callPhoneDial(sharedFeatureConfig.policeContact.firstOrNull()?.phoneNumber.orEmpty())
        }

        binding.buttonCancelSOS.setOnClickListener {
            onCancelSos()
        }

        cancelNotification()
    }

    override fun onDoubleBackPressed() {
        onCancelSos()
    }

    private fun cancelNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(120)
    }

    private fun onCancelSos() {
        // The flag has to be set before the animator is cancelled so that onAnimationEnd skips
        // sending.
        mFromCancel = true
        binding.tvTimerSosDetail.clearAnimation()
        mValueAnimator?.cancel()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
        // Teardown cancels the animator too, so the flag keeps a destroyed screen from sending the
        // alert.
        mFromCancel = true
        mValueAnimator?.cancel()
    }

    @Suppress("SameParameterValue")
    private fun animateTextView(
        initialValue: Int,
        finalValue: Int,
        textview: TextView?
    ) {
        mValueAnimator = ValueAnimator.ofInt(initialValue, finalValue)

        mValueAnimator?.apply {
            duration = INTERVAL_ANIMATE
            // Shows each intermediate integer, so a start of 3 displays 3, 2, 1 and 0 across the
            // 10 seconds.
            addUpdateListener { textview?.text = animatedValue.toString() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Countdown finished without being cancelled: send the alert
                    if (!mFromCancel) {
                        // The provider gets this activity before sending starts.
                        emergencyProvider.attachActivity(this@AlertDetailActivity)
                        emergencyProvider.startSendPhones(false)
                    }
                }
            })
            start()
        }
    }

    override fun initFlowAlert(location: String, time: Int) {
        binding.plHomeSos.setColor(getColorCompat(R.color.colorPrimary))
        binding.plHomeSos.start()
        binding.tvLocation.text = location
        // Counts down from the given time to 0; a widget start passes 3, and an app start passes
        // 0, which holds 0 for the full interval before sending.
        animateTextView(time, SECOND_DURATION_SOS_APP, binding.tvTimerSosDetail)
    }

    override fun initWithoutContactsFlow() {
        showToastMessage(R.string.message_sos_add_contacts)
        // No animator exists yet on this path, so cancelling only sets the flag and finishes.
        onCancelSos()
    }

    @Subscribe
    fun onMessageEvent(event: SosBackgroundEvent) {
        // Events can arrive while the screen is paused; handling waits until it is resumed so that
        // dialogs appear on a visible activity.
        lifecycleScope.launchWhenResumed {
            emergencyResultHandler.handleEvent(event)
        }
    }

    override fun showFailedSos() {
        hideProgressDialog()
        // The dialog shows the wrong-mark animation and is shown only once, as with the success
        // dialog below.
        showDialogFragmentOnce(
            SuccessDialogState.newInstance(
                getString(R.string.text_message_sos_failed),
                getString(R.string.message_sos_sent_failed_detail),
                R.drawable.animation_wrong
            )
        )
    }

    override fun isLocationServiceRunning() = isRealTimeLocationRunningExt()

    override fun showSuccessSos() {
        hideProgressDialog()
        showDialogFragmentOnce(
            SuccessDialogState.newInstance(
                getString(R.string.text_message_sos_sent),
                getStringWithAppName(R.string.message_sos_sent_detail),
                R.drawable.animation_right
            )
        )
    }

    override fun onDismissSuccessDialog() {
        // Closing the result dialog goes back to the handler, which decides the next step, such as
        // notifySuccessSosFinished.
        emergencyResultHandler.handleDismissEvent()
    }

    override fun showMissingPermission() {
        hideProgressDialog()
        showSnackBar(getStringWithAppName(R.string.message_provide_location_service))
    }

    override fun notifySuccessSosFinished() {
        // Schedules the survey alarm, for example 30 minutes becomes 1,800,000 ms, before closing
        // the screen.
        Utils.setAlarm(
            this,
            TimeUnit.MINUTES.toMillis(appConfiguration.minutesSurveyNotification)
        )
        finish()
    }

    override fun notifyUnhandledScenario() {
        finish()
    }

    override fun onCancelClicked(requestCode: Int) {
        // Only request code 7 closes the screen on cancel; accept closes it for 7 or 8 after the
        // base handling.
        if (requestCode == 7) finish()
    }

    override fun onAcceptClicked(requestCode: Int) {
        super.onAcceptClicked(requestCode)
        if (requestCode == 7 || requestCode == 8)
            finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 15) {
            // Recreating runs onCreate again, so the presenter re-checks the flow and the
            // countdown starts over.
            recreate()
        }
    }
}
