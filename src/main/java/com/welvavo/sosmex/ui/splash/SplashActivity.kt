/*
 * Runs the splash screen, which hands the startup decision to the injected presenter and carries
 * out whichever navigation it picks. onPostCreate suppresses messages, attaches this view to the
 * presenter, subscribes to the presenter's token stream and then posts verifyStateUser onto the
 * main thread. A token result reaches the observer, goes back to the presenter's
 * handleTokenResult, and that ends in one of the onNavigate methods. Each navigation starts the
 * next screen and finishes this one, so the splash never stays in the back stack.
 */
package com.welvavo.sosmex.ui.splash

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.token.TokenServiceUpdate
import com.welvavo.sosmex.base.BaseActivity
import com.welvavo.sosmex.dependencies.messagin.MessagingManager
import com.welvavo.sosmex.ui.UpdateStoreDialog
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.showroute.ShowRouteActivity
import com.welvavo.sosmex.ui.login.SignInActivity
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity
import com.welvavo.sosmex.ui.splash.presenter.SplashContract
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.isMyServiceRunning
import com.welvavo.sosmex.utils.extensions.visible
import com.welvavo.sosmex.utils.extensions.withDelay
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashContract.View, DialogInterface.OnDismissListener {

    companion object {
        private const val DELAY_SPLASH_SCREEN = 2L
    }

    @Inject
    lateinit var messagingManager: MessagingManager

    @Inject
    lateinit var presenter: SplashContract.Presenter

    /*
    * Properties
    * */

    private val progressSplash: ProgressBar by lazy {
        // Resolved on first access, which must come after the layout from getLayout is set;
        // requireViewById throws if the id is absent.
        ActivityCompat.requireViewById<ProgressBar>(this, R.id.progressSplash)
    }

    /*
    * Override Methods
    * */

    override fun getLayout(): Int = R.layout.activity_splash

    override fun isLocationServiceRunning(): Boolean {
        return isMyServiceRunning(LocationBackgroundService::class.java)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setMessagesSuppressedSafety()
        // The view must be attached before verifyStateUser runs, or the presenter's view callbacks
        // would have nothing to call.
        presenter.attachView(this, this.lifecycle)
        attachObservers()
        // Posting to the view defers the check until after the current main-thread work finishes.
        progressSplash.post { presenter.verifyStateUser() }
    }

    private fun setMessagesSuppressedSafety() {
        // Skips the call when injection has not set the field, instead of throwing
        // UninitializedPropertyAccessException.
        if (this::messagingManager.isInitialized) {
            messagingManager.setMessagesSuppressed(true)
        }
    }

    override fun startUpdateTokenService(token: String) {
        TokenServiceUpdate.startTokenService(this, token)
    }

    override fun onAppRequireAnUpdate() {
        val dialog = UpdateStoreDialog.newInstance(
            getString(R.string.title_upgrade_version),
            getString(R.string.message_upgrade_version)
        )
        dialog.show(supportFragmentManager, UpdateStoreDialog::class.java.name)
        // Lets the user cancel the prompt with back or outside taps.
        dialog.isCancelable = true
    }

    override fun showProgressDialog() = progressSplash.visible()

    override fun hideProgressDialog() = progressSplash.gone()

    override fun onNavigateSignIn() {
        // DELAY_SPLASH_SCREEN of 2 seconds becomes 2000 ms before sign-in opens.
        withDelay(TimeUnit.SECONDS.toMillis(DELAY_SPLASH_SCREEN)) {
            goToActivity(SignInActivity::class.java)
            finish()
        }
    }

    override fun onNavigateRouteDetail() {
        // Shared state on the service; when no place is held, the route screen is skipped for
        // home.
        val entity = LocationBackgroundService.currentPlaceEntity
        if (entity == null) {
            onNavigateHome()
        } else {
            ShowRouteActivity.startActivity(this, entity)
            finish()
        }
    }

    override fun onNavigateHome() {
        val homeIntent = Intent(this, NewHomeActivity::class.java)
        // Forwards any extras this screen was launched with to the home screen.
        intent.extras?.let { homeIntent.putExtras(it) }
        startActivity(homeIntent)
        finish()
    }

    override fun onNavigateIntro(requireVerifyEmail: Boolean) {
        val onBoardingIntent = Intent(this, OnBoardingActivity::class.java)
        // The key is a literal string, so the receiving screen must read the same one.
        onBoardingIntent.putExtra("extra_verify_email", requireVerifyEmail)
        startActivity(onBoardingIntent)
        finish()
    }

    override fun hasWifiConnection(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing Wi-Fi NetworkInfo compares as null, so the result is false.
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true
    }

    /*
    * Private Methods
    * */

    private fun attachObservers() {
        // When the presenter has no stream, no observer is registered and no token result is ever
        // handled here. The observer follows this activity's lifecycle.
        presenter.stateToken?.observe(this, Observer {
            presenter.handleTokenResult(it)
        })
    }

    /*
    * Override DialogInterface.OnDismissListener Methods
    * */

    override fun onDismiss(dialog: DialogInterface?) {
        // Navigation is requested before the store opens, and both run on every dismissal reported
        // to this listener.
        presenter.verifyStateAfterUpdate()
        Utils.openAppInStore(this, 20)
    }

}
