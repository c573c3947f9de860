/*
 * Hosts a ShowRouteFragment for a destination place and passes activity-level events on to it. The
 * destination comes from the launching intent's extra, or from
 * LocationBackgroundService.currentPlaceEntity when the intent has none. onNewIntent repeats this
 * with the new intent. Back presses, the chooser result and leaving picture-in-picture go to the
 * attached fragment that implements ShowRouteContract.View. Entering picture-in-picture hides the
 * toolbar and emergency button, and leaving it shows them again.
 */
package com.welvavo.sosmex.ui.home.showroute

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View

import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.base.BaseActivity
import com.welvavo.sosmex.databinding.ActivityShowRouteBinding
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.ui.home.sosdetail.AlertDetailActivity
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.visible
import com.mapbox.mapboxsdk.Mapbox

class ShowRouteActivity : BaseActivity(), ShowRouteFragment.ShareRouteCommunication {

    private lateinit var binding: ActivityShowRouteBinding

    override fun bindView() {
        binding = ActivityShowRouteBinding.inflate(layoutInflater)
    }

    override fun getBindView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox has to be initialised before any map view is created, so this call comes ahead of
        // super.onCreate.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        super.onCreate(savedInstanceState)
        showRouteDetail()
        binding.fabEmergencyButton.setOnClickListener {
            AlertDetailActivity.startActivity(this@ShowRouteActivity, "")
        }
    }

    override fun enterPictureInPicture() {
        // PictureInPictureParams needs API 26. On older devices, or without the feature, nothing
        // happens and the toolbar stays visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isPictureInPictureSupport()) {
            val initParam = PictureInPictureParams.Builder()
            // The toolbar and button are hidden before entering; onPictureInPictureModeChanged
            // shows them again on exit.
            binding.toolbarContainer.toolbarHome.gone()
            binding.fabEmergencyButton.hide()
            enterPictureInPictureMode(initParam.build())
        }
    }

    private fun isPictureInPictureSupport() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        } else {
            false
        }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // super.onNewIntent does not replace getIntent(); setIntent makes showRouteDetail read the
        // new one.
        setIntent(intent)
        showRouteDetail()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Only the exit is handled here, because enterPictureInPicture already prepared the entry.
        if (!isInPictureInPictureMode) {
            binding.toolbarContainer.toolbarHome.visible()
            binding.fabEmergencyButton.show()
            getInstanceShowRouteFragmentView()?.disablePictureInPictureView()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun showGpsEnabledDialogGoogle() {
        super.showGpsEnabledDialog()
    }


    //<editor-fold desc="Private functions">
    private fun showRouteDetail() {
        // The intent extra takes priority. The service's place is the fallback, as when the
        // activity is launched from getNotificationIntent, which sets no extra. If both are null,
        // no fragment is shown.
        var destinationEntity: PlaceEntity? =
            intent?.extras?.getParcelable(DESTINATION_ENTITY) as? PlaceEntity
        destinationEntity?.let {
            navigateRouteFragment(it)
        } ?: run {
            destinationEntity = LocationBackgroundService.currentPlaceEntity
            destinationEntity?.let {
                navigateRouteFragment(it)
            }
        }
    }

    private fun navigateRouteFragment(place: PlaceEntity) {
        navigateFragment(fragment = ShowRouteFragment.newInstance(place), addToBackStack = false)
    }
    //</editor-fold>

    override fun onBackPressed() {
        // super.onBackPressed is not called, so the fragment decides what back does. If no such
        // fragment is attached, back does nothing.
        getInstanceShowRouteFragmentView()?.onBackPressedFromActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 11 is passed on, telling the fragment through notifyChooserHide.
        if (requestCode == 11)
            getInstanceShowRouteFragmentView()?.notifyChooserHide()
    }

    //<editor-fold desc="Helpers">
    private fun getInstanceShowRouteFragmentView(): ShowRouteContract.View? =
        supportFragmentManager.fragments
            .filterIsInstance<ShowRouteContract.View>().firstOrNull()

    companion object {
        private const val DESTINATION_ENTITY = "destination_entity"

        // The place is sent as a Parcelable extra under DESTINATION_ENTITY, which showRouteDetail
        // reads back.
        fun startActivity(context: Context, place: PlaceEntity) {
            val intent = Intent(context, ShowRouteActivity::class.java).apply {
                putExtra(DESTINATION_ENTITY, place)
            }
            context.startActivity(intent)
        }

        fun getNotificationIntent(context: Context): PendingIntent {
            // A random request code from 0 to 200 inclusive. With FLAG_CANCEL_CURRENT, an existing
            // PendingIntent with the same code is cancelled and replaced, while different codes
            // produce separate PendingIntents.
            val random = (0..200).random()
            val intent = Intent(context, ShowRouteActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK starts the activity in a fresh task and clears any
                // activities already in that task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            return PendingIntent.getActivity(context, random, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        }
    }
    //</editor-fold>

}
