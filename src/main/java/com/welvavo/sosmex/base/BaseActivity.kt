/*
 * Base for the app's activities, giving them a shared lifecycle and common screen behaviour.
 * onCreate first tries dependency injection, then runs bindView, then sets the content view from
 * getLayout, or from getBindView when getLayout returns -1. It also hides the keyboard on touches
 * outside the focused text field, and drives the shared loading spinner and upgrade or limit
 * dialogs. Further duties are back-press handling, navigation helpers, permission requests, and
 * result handling for request code 15, which reloads the SOS or route screen after a delay.
 */
package com.welvavo.sosmex.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.purchase.PurchaseActivity
import com.welvavo.sosmex.ui.home.showroute.ShowRouteContract
import com.welvavo.sosmex.ui.home.sos.SOSActiveFragment
import com.welvavo.sosmex.ui.home.sos.contract.SosActiveContract
import com.welvavo.sosmex.ui.widgets.sosmexdialog.CustomDialogListener
import com.welvavo.sosmex.utils.getStringWithAppName
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.extensions.applyNewLocaleWithFeatureConfig
import com.welvavo.sosmex.utils.extensions.enabledNetworkConnection
import com.welvavo.sosmex.utils.extensions.hideLoadingSpinner
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.showCustomDialog
import com.welvavo.sosmex.utils.extensions.showLoadingSpinner
import com.welvavo.sosmex.utils.extensions.showToastMessage
import com.welvavo.sosmex.utils.extensions.toast
import com.welvavo.sosmex.utils.extensions.vibrate
import com.welvavo.sosmex.utils.extensions.withDelay
import com.intentfilter.androidpermissions.PermissionManager
import com.intentfilter.androidpermissions.PermissionManager.PermissionRequestListener
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit

abstract class BaseActivity : BaseMobileActivity(), BaseView, CustomDialogListener {

    /**
     * Fallback content when no layout resource is given. By default it is an empty View.
     */
    protected open fun getBindView(): View {
        return View(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Applies the configured locale before any resources are read. A null base context is
        // passed on as null.
        super.attachBaseContext(newBase?.applyNewLocaleWithFeatureConfig())
    }

    // region Life Cycle Methods
    private fun tryInjectDaggerDependencies() {
        // An injection failure is printed and ignored, so activities without an injector still
        // start, but their injected fields stay uninitialized.
        runCatching {
            AndroidInjection.inject(this)
        }.onFailure { it.printStackTrace() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so restored fragments can already use injected
        // fields.
        tryInjectDaggerDependencies()
        super.onCreate(savedInstanceState)
        bindView()

        // bindView runs before this point, so subclasses that build their view there can return it
        // from getBindView.
        getLayout().let { layoutResId ->
            when (layoutResId) {
                -1 -> setContentView(getBindView())
                else -> setContentView(layoutResId)
            }
        }

        loadingDialogFragment = LoadingDialogFragment(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        // The keyboard is hidden when the focused view is not an EditText or the touch lands
        // outside it. The event is still dispatched in every case.
        if (v !is EditText || !isTouchInsideView(ev, v)) {
            Utils.hideSoftInput(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchInsideView(ev: MotionEvent, currentFocus: View): Boolean {
        val location = IntArray(2)
        currentFocus.getLocationOnScreen(location)
        // The bounds are strict. For a field at x 100 with width 50, a touch at rawX 100 or 150
        // counts as outside, while 120 counts as inside.
        return ev.rawX > location[0] &&
                ev.rawY > location[1] &&
                ev.rawX < location[0] + currentFocus.width &&
                ev.rawY < location[1] + currentFocus.height
    }

    override fun onDestroy() {
        super.onDestroy()
        // The spinner is hidden before the dialog reference is cleared, so no spinner outlives the
        // activity.
        hideProgressDialog()
        loadingDialogFragment = null
    }

    /**
     * Layout to be set on the screen.
     * If this layout is not specified, it will use @getBindView to get
     * a view and set it as a content.
     */
    protected open fun getLayout(): Int {
        return -1
    }

    protected open fun bindView() {}
    // endregion

    var loadingDialogFragment: LoadingDialogFragment? = null

    /**
     * Because this starts as true, the first back press on an empty stack exits at once. A
     * subclass must set it to false to require a second press.
     */
    protected var disabledDoubleBackToExitPressedOnce = true

    // region Common Methods
    override fun showProgressDialog() {
        showLoadingSpinner()
    }

    override fun hideProgressDialog() {
        hideLoadingSpinner()
    }

    override fun showSimpleToast(resMsg: Int) {
        toast(resMsg)
    }

    override fun showSimpleToast(message: String?) {
        message?.let { toast(it) }
    }

    open fun showDialogUpgradePremium() {
        hideProgressDialog()

        // Request code 7 ties this dialog to onAcceptClicked, which opens PurchaseActivity.
        showCustomDialog(
            title = getString(R.string.title_upgrade_premium),
            message = getString(R.string.message_upgrade_premium),
            displayOneButton = false,
            requestCode = 7
        )
        vibrate(longArrayOf(0, 500))
    }

    open fun showDialogMaxActivationsReached() {
        hideProgressDialog()

        vibrate(longArrayOf(0, 500))
        // Request code 8 has no accept action, so this dialog only informs the user.
        showCustomDialog(
            title = getString(R.string.app_name),
            message = getString(R.string.message_max_activations_reached),
            displayOneButton = true,
            requestCode = 8
        )
    }

    protected open fun onDoubleBackPressed() {
    }

    override fun onAcceptClicked(requestCode: Int) {
        if (requestCode == 7)
            startActivityForResult(
                Intent(this, PurchaseActivity::class.java),
                7
            )
    }

    override fun onCancelClicked(requestCode: Int) {
        // not supported
    }

    override fun onBackPressed() {
        // While fragments are on the back stack, back pops one of them instead of leaving the
        // activity.
        when (supportFragmentManager.backStackEntryCount) {
            0 -> {
                if (disabledDoubleBackToExitPressedOnce) {
                    super.onBackPressed()
                    // onDoubleBackPressed runs after the activity's own back handling.
                    onDoubleBackPressed()
                } else {
                    // Trace: from false, the first press sets true and shows the toast. A second
                    // press within 2000 ms finds true and exits. Once the delay ends, the flag
                    // returns to false.
                    disabledDoubleBackToExitPressedOnce = true
                    showToastMessage(R.string.message_back_again_to_exit)

                    Handler().postDelayed(
                        { disabledDoubleBackToExitPressedOnce = false },
                        2000L
                    )
                }
            }
            else -> supportFragmentManager.popBackStack()
        }
    }

    // endregion

    // region Navigation Methods
    fun goToActivity(customClass: Class<out AppCompatActivity>) {
        startActivity(Intent(this, customClass))
    }

    fun goToActivitySingleTop(customClass: Class<out AppCompatActivity>) {
        val intent = Intent(this, customClass)
        // NEW_TASK with SINGLE_TOP reuses the target when it is already on top instead of stacking
        // a copy.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP

        startActivity(intent)
    }

    fun goToActivity(customClass: Class<out AppCompatActivity>, reorderFront: Boolean) {
        val intent = Intent(this, customClass)

        // When reorderFront is true, an existing instance is brought forward rather than
        // recreated, and this activity then finishes.
        if (reorderFront) intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        if (reorderFront) finish()
    }
    // endregion

    override fun hasNetworkConnection(): Boolean {
        return enabledNetworkConnection()
    }

    protected fun checkAllPermissions(listener: PermissionRequestListener) {
        // ACCESS_BACKGROUND_LOCATION is requested together with the foreground location, SMS,
        // contacts and phone-state permissions in one request.
        PermissionManager.getInstance(this).checkPermissions(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE
            ),
            listener
        )
    }

    protected fun checkMediaPermissions(listener: PermissionRequestListener) {
        PermissionManager.getInstance(this).checkPermissions(
            listOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            listener
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 15 is handled here. Any result other than OK or CANCELED does nothing.
        if (requestCode == 15) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    showProgressDialog()

                    // The fragment may be null, and then the else branch just hides the spinner.
                    supportFragmentManager.findFragmentById(R.id.ftContainer)
                        .let { fragment ->
                            when (fragment) {
                                is SosActiveContract.View -> {
                                    // After 6000 ms the SOS screen is replaced by a fresh
                                    // instance, which is not added to the back stack.
                                    withDelay(TimeUnit.SECONDS.toMillis(6)) {
                                        hideProgressDialog()
                                        navigateFragment(
                                            fragment = SOSActiveFragment.newInstance(),
                                            addToBackStack = false
                                        )
                                    }
                                }
                                is ShowRouteContract.View -> {
                                    // The route fragment is kept, and only its map updates are
                                    // requested again after the same delay.
                                    withDelay(TimeUnit.SECONDS.toMillis(6)) {
                                        hideProgressDialog()
                                        fragment.requestMapUpdates()
                                    }
                                }
                                else -> hideProgressDialog()
                            }
                        }
                }
                Activity.RESULT_CANCELED -> showToastMessage(getStringWithAppName(R.string.message_warning_sosmex_gps))
            }
        }
    }

    companion object {
        private const val NO_LAYOUT_REQUIRED = (-1)
        private const val MINOR_DELAY_MAP_LOADING = 6L
    }
}
