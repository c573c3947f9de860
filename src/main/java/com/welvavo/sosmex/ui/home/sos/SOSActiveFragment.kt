/*
 * Runs the SOS home screen. It shows a map with the user's photo marker and saved places, two
 * slide controls that start an SOS or a test alert, and floating buttons for the menu, settings,
 * recentering and route sharing. The fragment is the View of a presenter: it forwards user actions
 * to the presenter, and the presenter calls back to show dialogs, markers or navigation. Once the
 * map is ready, requestMapUpdates wires the location engine, and its geocoding result sets the
 * place label, initializes the safety provider and stores the last location. Dialog buttons are
 * routed by integer request code, and host navigation goes through SosHomeCommunication.
 */
package com.welvavo.sosmex.ui.home.sos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.welvavo.domainemergency.entities.Place
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentSosActiveBinding
import com.welvavo.sosmex.dependencies.SafetyProvider
import com.welvavo.sosmex.dependencies.location.GeocodingManager
import com.welvavo.sosmex.ui.home.showroute.ShareLocationBottomSheetDialog
import com.welvavo.sosmex.ui.home.sos.contract.SosActiveContract
import com.welvavo.sosmex.ui.home.sosdetail.AlertDetailActivity
import com.welvavo.sosmex.ui.home.testsos.TestAlertFragment
import com.welvavo.sosmex.ui.widgets.maps.BaseCustomMapView
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.getStringWithAppName
import com.welvavo.sosmex.utils.extensions.GpsIsEnabled
import com.welvavo.sosmex.utils.extensions.getPlaceMarker
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.orZero
import com.welvavo.sosmex.utils.extensions.requestPermissions
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.showCustomDialog
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.reloadFragment
import com.welvavo.sosmex.utils.extensions.visible
import com.welvavo.sosmex.utils.extensions.showGuideView
import com.ncorti.slidetoact.SlideToActView
import javax.inject.Inject
import kotlinx.coroutines.launch

class SOSActiveFragment : BaseFragment(),
    SlideToActView.OnSlideCompleteListener,
    SosActiveContract.View,
    GeocodingManager.GeocodingManagerResult,
    CustomMapContract.MapViewListener,
    CustomMapContract.MarkerViewClickListener,
    ShareLocationBottomSheetDialog.ShareLocationCommunication {

    /**
     * Inflated in bindView and read by every view callback, so callbacks that arrive before
     * bindView would throw.
     */
    private lateinit var binding: FragmentSosActiveBinding

    /**
     * Created once per fragment instance. onViewCreated skips the whole map setup when this is
     * already initialized.
     */
    private lateinit var customMapView: BaseCustomMapView

    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * SosHomeCommunication fails with a ClassCastException.
     */
    private lateinit var communication: SosHomeCommunication

    @Inject
    lateinit var presenter: SosActiveContract.Presenter

    @Inject
    lateinit var mapLocationEngineProvider: CustomMapContract.LocationEngineProvider

    @Inject
    lateinit var mapProvider: CustomMapContract.CustomMapViewProvider

    @Inject
    lateinit var safetyProvider: SafetyProvider

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentSosActiveBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View = binding.root

    /**
     * Returns null instead of a value while the fragment has no context.
     */
    override fun isGpsEnabled(): Boolean? = context?.let { GpsIsEnabled(it) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        communication = context as SosHomeCommunication
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider needs the context before mapViewProvider is read. The map must sit in its
        // container before it gets the activity and onCreate.
        if (::customMapView.isInitialized.not()) {
            mapProvider.attachContext(requireContext())
            customMapView = mapProvider.mapViewProvider
            binding.progressMap.gone()
            binding.mapContainer.addView(customMapView)
            customMapView.attachActivity(requireActivity())
            customMapView.onCreate(savedInstanceState)
            // Observes the fragment lifecycle, not the view lifecycle, so the map receives
            // lifecycle events for the life of the fragment.
            lifecycle.addObserver(customMapView)
            initMapActions()
        }

        with(binding) {
            // Both sliders share one listener, and onSlideComplete tells them apart by view id.
            slideSos.onSlideCompleteListener = this@SOSActiveFragment
            slideTest.onSlideCompleteListener = this@SOSActiveFragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        communication.showBottomNavigation()
        // The view must be attached before verifyGpsConnection, because the presenter answers
        // through callbacks on this fragment.
        presenter.attachView(this, lifecycle)
        presenter.attachRouteCompleteListener(this)
        presenter.verifyGpsConnection()
        communication.refreshMenu()
    }

    override fun onResume() {
        super.onResume()
        communication.hideToolbar(true)
        // Runs on every resume, so a photo changed on another screen reaches the marker when the
        // user returns.
        mapLocationEngineProvider.updatePictureMarker(
            presenter.userPhotoUrl,
            communication.getUserDrawablePicture()
        )
        presenter.verifyUserAlreadyTestSos()
    }

    private fun initMapActions() {
        with(binding) {
            floatMenu.setOnClickListener {
                communication.openMenuDrawer()
            }
            floatSettings.setOnClickListener {
                communication.navigateSettings()
            }
            floatZoomMyLocation.setOnClickListener {
                // The recenter button repeats the startup GPS check instead of moving the camera
                // itself.
                presenter.verifyGpsConnection()
            }
            floatShareMyLocation.setOnClickListener {
                presenter.handleSharedRoute()
            }
        }
    }

    override fun onSlideComplete(view: SlideToActView) {
        when (view.id) {
            binding.slideSos.id -> {
                requestPermissions(
                    onGranted = {
                        presenter.verifyContactsPhoneSos()
                    }
                )
            }
            binding.slideTest.id -> {
                requestPermissions(
                    onGranted = {
                        presenter.verifyOpenTestScreen()
                    }
                )
            }
        }
        // Resets the slider at once, before any permission answer arrives, so the control can be
        // slid again whatever the outcome.
        view.resetSlider()
    }

    override fun hideSlideTestSos() {
        // Looks the view up through rootView with safe calls, so nothing happens when the view is
        // gone.
        rootView?.findViewById<View>(R.id.slideTest)?.gone()
    }

    override fun openTestPhoneScreen(phone: String) {
        navigateFragment(TestAlertFragment.newInstance(phone))
    }

    override fun onLocationPermissionDenied() {
        showSnackBar(getStringWithAppName(R.string.message_provide_location_service))
        // Without location access, the camera moves to a fixed coordinate at zoom 4.0 instead of
        // the user's position.
        customMapView.animateCamera(19.432608, -99.133209, 4.0)
        binding.progressMap.gone()
    }

    override fun openSosActivateConfirm() {
        // Passes whatever the place label holds. After onFailed the label is hidden, but its
        // earlier text is still sent.
        AlertDetailActivity.startActivity(context, binding.tvPlaceName.text.toString())
    }

    override fun requestMapUpdates() {
        // The callback receives a readiness flag. When it is false, the engine is not wired, but
        // saved places are still fetched.
        customMapView.requestMapAsync(mapLocationEngineProvider) {
            if (it) {
                binding.progressMap.visible()
                mapLocationEngineProvider.attachContext(context)
                mapLocationEngineProvider.attachLocationGeocodingResult(this)
                mapLocationEngineProvider.attachMarkerViewClickListener(this)
                mapLocationEngineProvider.attachMap(customMapView)
                mapLocationEngineProvider.attachUserPhotoUrl(
                    presenter.userPhotoUrl,
                    communication.getUserDrawablePicture()
                )
            }
            // Runs in both branches, so showMyPlaces can be called even when the location engine
            // was never attached to the map.
            presenter.fetchMySafePlaces()
        }
    }

    override fun showMyPlaces(places: List<Place>) {
        // Adds one marker per place without clearing earlier ones. Clearing happens only through
        // removeMarkersIfNeeded.
        places.forEach {
            mapLocationEngineProvider.addMarkerView(
                id = it.id,
                title = it.name,
                icon = it.getPlaceMarker(),
                location = Utils.locationBuilder(it.lat, it.lng)
            )
        }
    }

    override fun removeMarkersIfNeeded() {
        mapLocationEngineProvider.removeAllMarkers()
    }

    override fun onClickMarker(id: String) {
        // A null place from the presenter means no bottom sheet is shown.
        presenter.getPlaceById(id)?.let {
            PlaceBottomSheetDialog.newInstance(it).show(parentFragmentManager, null)
        }
    }

    override fun showGpsDisabledDialog() {
        binding.progressMap.gone()
        communication.showGpsEnabledDialogProvider()
    }

    /**
     * Request code 1 sends the accept button to the contacts screen in onAcceptClicked.
     */
    override fun showDialogAddContacts() {
        showCustomDialog(
            title = getString(R.string.app_name),
            message = getString(R.string.message_sos_add_contacts),
            false,
            requestCode = 1
        )
    }

    /**
     * Request code 2 gives two routes: accept opens the SOS confirmation, and cancel opens the
     * test SOS flow.
     */
    override fun showDialogInvitationTest() {
        showCustomDialog(
            title = getString(R.string.app_name),
            message = getString(R.string.message_wait_first_try),
            false,
            requestCode = 2,
            accept = getString(R.string.btn_active_sos),
            cancel = getString(R.string.btn_test_sos)
        )
    }

    override fun onFailed() {
        // Geocoding failed, so the label and the spinner are hidden and the safety provider is not
        // initialized.
        binding.tvPlaceName.gone()
        binding.progressMap.gone()
    }

    /**
     * The callback passes longitude before latitude, and setInitSafeSdk takes them in that same
     * order.
     */
    override fun onResult(place: String?, lng: Double?, lat: Double?) {
        with(binding.tvPlaceName) {
            text = place
            visible()
        }
        binding.progressMap.gone()
        setInitSafeSdk(lng, lat)
    }

    private fun setInitSafeSdk(longitude: Double?, latitude: Double?) {
        // Launched in the activity's lifecycleScope, so the work is tied to the activity, not the
        // fragment. With no activity, nothing runs.
        activity?.lifecycleScope?.launch {
            context?.let {
                safetyProvider.init(
                    it,
                    latitude.orZero(),
                    longitude.orZero()
                )
            }
            // The last location is stored even when the context was null and the provider was
            // skipped.
            Utils.locationBuilder(latitude.orZero(), longitude.orZero()).apply {
                communication.lastLocation = this
            }
        }
    }

    /**
     * Called by the share-location sheet through the listener set in onSharedRouteSuccess.
     */
    override fun selectTime(time: Int) {
        presenter.handleSelectTime(time)
    }

    override fun notifyStartLocationService(time: Int) {
        customMapView.getUserLocation {
            // A null location starts no service. The static place entity is assigned first, then
            // the service starts with the same location as its origin.
            it?.let { location ->
                LocationBackgroundService.currentPlaceEntity =
                    Utils.placeEntityBuilder(
                        location.latitude,
                        location.longitude
                    )
                LocationBackgroundService.starLocationService(
                    context = requireContext(),
                    minutesUpdating = time,
                    origin = location
                )
            }
        }
    }

    /**
     * Request code 9 is shared with onSharedRouteFail, and accepting either dialog opens the
     * premium screen.
     */
    override fun notifyUpgradePremium() {
        showCustomDialog(
            title = getString(R.string.title_upgrade_premium),
            message = getString(R.string.message_upgrade_premium_route),
            false,
            requestCode = 9
        )
    }

    override fun onSharedRouteSuccess() {
        ShareLocationBottomSheetDialog.newInstance().also {
            // The listener is set before the sheet is shown, so its time choice reaches selectTime
            // on this fragment.
            it.listener = this
            showDialogFragmentOnce(it)
        }
    }

    override fun onSharedRouteFail() {
        showCustomDialog(
            title = getString(R.string.title_upgrade_premium),
            message = getString(R.string.message_upgrade_premium_shared_route),
            false,
            requestCode = 9
        )
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showGuideViewToFloatMenu(onDismiss: () -> Unit) {
        binding.floatMenu.showGuideView(
            context = requireContext(),
            title = getString(R.string.title_menu_showcase),
            content = getString(R.string.content_menu_showcase)
        ) {
            // Calls the presenter's callback when the guide closes, so a next step can run after
            // this one.
            onDismiss()
        }
    }

    override fun showGuideViewToFloatSettings(onDismiss: () -> Unit) {
        binding.floatSettings.showGuideView(
            context = requireContext(),
            title = getString(R.string.title_configuration_showcase),
            content = getString(R.string.content_configuration_showcase)
        ) {
            onDismiss()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwarded because the map view is added in code and does not get this call on its own.
        customMapView.onLowMemory()
    }

    override fun onAcceptClicked(requestCode: Int) {
        // Request codes other than 1, 2 and 9 are ignored.
        when (requestCode) {
            1 -> {
                communication.navigateContacts()
            }
            2 -> {
                openSosActivateConfirm()
            }
            9 -> {
                communication.navigatePremium()
            }
        }
    }

    override fun onCancelClicked(requestCode: Int) {
        // Only request code 2 has a cancel action.
        when (requestCode) {
            2 -> {
                communication.navigateTestSos()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result for request code 15 reloads the fragment, whatever the resultCode. Other
            // codes are ignored.
            15 -> {
                reloadFragment()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Undoes the hideToolbar call made in onResume, so other screens get their toolbar back.
        communication.showToolbar(true)
    }

    companion object {
        /**
         * Takes no arguments. All state comes from injection and the host activity.
         */
        fun newInstance(): SOSActiveFragment = SOSActiveFragment()
    }
}
