/*
 * Shows a map route from the device's last known location to a destination place passed in the
 * fragment arguments, and lets the user share their real-time location along it. The fragment acts
 * as a passive view: lifecycle callbacks forward to the presenter (attach, handleOnCreate,
 * verifyGpsConnection), and the presenter calls back into view methods such as requestMapUpdates,
 * showShareContainer or notifyStartLocationService. Every lifecycle event is also forwarded to the
 * MapView, which needs them in order. Location events arrive on the event bus between onStart and
 * onStop and go straight to the presenter, while a connectivity receiver re-runs the presenter's
 * startup when the network returns. Pausing while the location service runs and no share chooser
 * is open switches the host activity to picture-in-picture.
 */
package com.welvavo.sosmex.ui.home.showroute

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.NetworkReceiver
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentShowRouteBinding
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.route.RouteCompletedListener
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.purchase.PurchaseActivity
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeFlow
import com.welvavo.sosmex.ui.widgets.SuccessDialogListener
import com.welvavo.sosmex.ui.widgets.SuccessDialogState
import com.welvavo.sosmex.utils.getStringWithAppName
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.extensions.asViewGone
import com.welvavo.sosmex.utils.extensions.asViewVisible
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.visible
import com.welvavo.sosmex.utils.extensions.GpsIsEnabled
import com.welvavo.sosmex.utils.extensions.isMyServiceRunning
import com.welvavo.sosmex.utils.extensions.showChooserText
import com.welvavo.sosmex.utils.extensions.isRealTimeLocationRunningExt
import com.welvavo.sosmex.utils.extensions.showCustomDialog
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.requestPermissions
import com.welvavo.sosmex.utils.extensions.dismissCustomDialog
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Implements several listener interfaces so dialogs, the bottom sheet, the presenter's route
 * callback and the network receiver can all call back into this one object.
 */
class ShowRouteFragment : BaseFragment(),
    ShowRouteContract.View,
    ShareLocationBottomSheetDialog.ShareLocationCommunication,
    SuccessDialogListener,
    RouteCompletedListener,
    NetworkReceiver.NetworkStateReceiverListener {

    @Inject
    lateinit var presenter: ShowRouteContract.Presenter

    /**
     * One lazily created receiver is reused for every register and unregister call, so the
     * unregister in onPause targets the same object that was registered.
     */
    private val networkStateReceiver by lazy { NetworkReceiver() }
    lateinit var binding: FragmentShowRouteBinding
    /**
     * Set in onAttach by casting the host context; a host that does not implement
     * ShareRouteCommunication makes that cast throw ClassCastException.
     */
    private lateinit var communication: ShareRouteCommunication

    /**
     * Destination read from the arguments in onCreate; requestMapUpdates and initSource
     * dereference it with !!, so the fragment must be created through newInstance.
     */
    private var currentPlace: PlaceEntity? = null
    /**
     * Stays null until the last known location is obtained in requestMapUpdates;
     * notifyStartLocationService checks it before starting the service.
     */
    internal var originPlace: Point? = null
    /**
     * True while the share chooser is open, so isLocationServiceRunning reports false and onPause
     * does not switch to picture-in-picture when the chooser takes focus.
     */
    private var isSharingUrl = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        communication = context as ShareRouteCommunication
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
        binding.mapView.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null when the argument is missing or not a PlaceEntity.
        currentPlace = arguments?.getParcelable<Parcelable>(DESTINATION_ENTITY) as? PlaceEntity
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Registering here does not add this fragment as a listener; that happens in
        // startNetworkBroadcastReceiver.
        activity?.registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShowRouteBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the binding exists when the presenter starts calling view
        // methods; binding.presenter is set last, and until then the share button's
        // binding.presenter?.handleSharedRoute() does nothing.
        presenter.attachView(this, lifecycle)
        presenter.attachRouteCompleteListener(this)
        presenter.handleOnCreate()
        presenter.verifyGpsConnection()

        binding.presenter = presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView.onCreate must run before any other map call, and the saved state lets the map
        // restore its own state.
        binding.mapView.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setUpShareLocation()
    }

    override fun onBackPressedFromActivity() {
        presenter.handleBackPressed()
    }

    override fun isLocationServiceRunning(): Boolean {
        // Example: the service is running but the user has the share chooser open, so this returns
        // false and verifyPictureInPictureMode skips picture-in-picture.
        return requireContext().isRealTimeLocationRunningExt() && !isSharingUrl
    }

    override fun showDialogCancelLocationSharing() {
        showCustomDialog(
                title = getString(R.string.title_cancel_realtime_location),
                message = getString(R.string.message_cancel_realtime_location),
                displayOneButton = false,
                requestCode = REQUEST_CODE_SHARE_ROUTE_EXIT
        )
    }

    /**
     * Returns null instead of a Boolean when the fragment is detached from its context.
     */
    override fun isGpsEnabled() = context?.GpsIsEnabled()

    override fun showGpsDisabledDialog() {
        communication.showGpsEnabledDialogGoogle()
    }

    @SuppressLint("WrongConstant")
    override fun requestMapUpdates() {
        // The map setup inside the lambda runs only after fine location permission has been
        // granted.
        requestPermissions(
                listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            binding.mapView.getMapAsync { map ->
                map.setStyle(Style.TRAFFIC_DAY) { style ->

                    val destinationPoint = Point.fromLngLat(currentPlace!!.lng, currentPlace!!.lat)
                    // Layers are added before their sources exist; they refer to the sources by id
                    // string and start drawing once initSource adds a source with the matching id.
                    initLayers(style)

                    val locationComponent = map.locationComponent
                    // Activation needs the style that has just loaded; the tracking camera follows
                    // the user and the compass render mode shows the bearing.
                    locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(requireContext(), style).build())
                    locationComponent.isLocationComponentEnabled = true
                    locationComponent.cameraMode = CameraMode.TRACKING
                    locationComponent.renderMode = RenderMode.COMPASS

                    locationComponent.locationEngine?.getLastLocation(object : LocationEngineCallback<LocationEngineResult> {
                        override fun onSuccess(result: LocationEngineResult?) {
                            // Falls back to the first entry of the location list; if both are
                            // null, nothing happens, so no route is requested and no error is
                            // shown.
                            val loc = result?.lastLocation ?: result?.locations?.firstOrNull()

                            loc?.let {
                                originPlace = Point.fromLngLat(it.longitude, it.latitude)
                                // The sources are created before the route request, so the route
                                // and pin layers have their sources in place when the request is
                                // made.
                                initSource(style)
                                presenter.requestRoute(map, originPlace!!, destinationPoint)
                            }
                        }

                        override fun onFailure(exception: Exception) {
                            // On failure no route is requested and only the snackbar tells the
                            // user.
                            showSnackBar(R.string.error_verify_network_connection)
                        }
                    })
                }
            }
        }
    }

    override fun navigateBack() {
        activity?.finish()
    }

    private fun setUpShareLocation() {
        binding.ivShareLocation.setOnClickListener { showShareChooser() }
        binding.floatShareLocation.setOnClickListener { binding.presenter?.handleSharedRoute() }
        binding.buttonCancelShareLocation.setOnClickListener {
            // Passes true here; the exit path in onAcceptClicked passes arrivedSafePlace = false
            // before finishing.
            eventBus.post(LocationRealTimeEvent.CancelLocationShare(true))
            // Dismissing this dialog leads to onDismissSuccessDialog, which clears the service's
            // destination and asks the presenter to check the sharing state.
            showLocationSuccessDialog()
        }
    }

    override fun showLocationSuccessDialog() {
        val dialog = SuccessDialogState.newInstance(
                header = getString(R.string.title_message_notified_route_completed_successfully),
                content = getString(R.string.message_notified_route_completed_successfully),
                image = R.drawable.animation_right
        ).also {
            // The target fragment links the dialog back to this fragment, which implements
            // SuccessDialogListener.
            it.setTargetFragment(this, 0)
        }
        showDialogFragmentOnce(dialog)
    }

    override fun showShareChooser() {
        // Set before opening the chooser, because the chooser pauses this fragment;
        // notifyChooserHide resets it.
        isSharingUrl = true
        activity?.showChooserText(presenter.urlShare)
    }

    override fun notifyChooserHide() {
        isSharingUrl = false
    }

    override fun onDismissSuccessDialog() {
        // Clears the destination that notifyStartLocationService stored on the service.
        LocationBackgroundService.currentPlaceEntity = null
        presenter.verifyRouteIsSharing()
    }

    @SuppressLint("WrongConstant")
    private fun initLayers(loadedMapStyle: Style) {
        // The layer reads "route-source-id", which initSource adds to the style.
        val routeLayer = LineLayer("route-layer-id", "route-source-id")

        routeLayer.setProperties(
                lineCap(Property.LINE_CAP_ROUND),
                lineJoin(Property.LINE_JOIN_ROUND),
                lineWidth(5f),
                lineColor(resources.getColor(R.color.colorRoute))
        )

        loadedMapStyle.addLayer(routeLayer)

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker_sosmex)
        // The !! throws if the drawable cannot be found or turned into a bitmap.
        val mBitmap = BitmapUtils.getBitmapFromDrawable(drawable)!!

        // The image id must match the iconImage of the symbol layer below; the offset of -9 on the
        // y axis moves the icon upward.
        loadedMapStyle.addImage("red-pin-icon-id", mBitmap)
        loadedMapStyle.addLayer(
                SymbolLayer("icon-layer-id", "icon-source-id").withProperties(
                        PropertyFactory.iconImage("red-pin-icon-id"),
                        PropertyFactory.iconIgnorePlacement(true),
                        PropertyFactory.iconSize(.5f),
                        PropertyFactory.iconAllowOverlap(true),
                        PropertyFactory.iconOffset(arrayOf(0f, -9f))
                )
        )
    }

    internal fun initSource(loadedMapStyle: Style) {
        // Mapbox throws when a source id is already in the style, so a second call, for example
        // after startup runs again, lands in the catch and keeps the sources added the first time.
        try {
            // Created empty, so the route line draws nothing until features are set on it.
            loadedMapStyle.addSource(GeoJsonSource("route-source-id"))

            val routeCoordinatesList: MutableList<Feature> = arrayListOf()
            // Origin first, then the destination, giving one pin feature at each end of the route.
            routeCoordinatesList.add(Feature.fromGeometry(originPlace))
            routeCoordinatesList.add(Feature.fromGeometry(Point.fromLngLat(currentPlace!!.lng, currentPlace!!.lat)))

            loadedMapStyle.addSource(GeoJsonSource("icon-source-id", FeatureCollection.fromFeatures(routeCoordinatesList)))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //region PIP Mode
    @Subscribe
    fun onMessageEvent(event: LocationRealTimeEvent) {
        // Only delivered while the fragment is registered on the bus, from onStart to onStop.
        presenter.handleLocationEvent(event)
    }

    override fun notifyTimeChanged(time: String) {
        binding.tvTimer.text = time
    }

    override fun notifyNewVisitor(visitors: Int) {
        binding.tvVisitor.text = visitors.toString()
    }

    override fun notifyPermissionIsMissing() {
        showSnackBar(getStringWithAppName(R.string.error_permissions_granted))
    }

    override fun showShareContainer() {
        binding.lyContainerShareLocation.visible()
        binding.floatShareLocation.hide()
    }

    override fun hideShareContainer() {
        binding.lyContainerShareLocation.gone()
        binding.floatShareLocation.show()
    }

    override fun enabledPictureInPictureView() {
        binding.lyContainerShareLocation.gone()
        binding.floatShareLocation.hide()
        hideProgressDialog()
        activity?.dismissCustomDialog()
    }

    override fun disablePictureInPictureView() {
        val isMyServiceRunning = requireContext().isMyServiceRunning(LocationBackgroundService::class.java)
        // Restores the container and the share button from whether LocationBackgroundService is
        // actually running, rather than from the state they had before picture-in-picture.
        binding.lyContainerShareLocation.visibility = isMyServiceRunning.asViewVisible()
        binding.floatShareLocation.visibility = isMyServiceRunning.asViewGone()
    }

    override fun selectTime(time: Int) {
        presenter.handleSelectTime(time)
    }

    override fun notifyStartLocationService(time: Int) {
        // Without both ends no service is started, and nothing reports that.
        if (originPlace != null && currentPlace != null) {
            // Point stores longitude and latitude, which latitude() and longitude() read back,
            // while both locationBuilder calls take latitude first.
            LocationBackgroundService.starLocationService(requireContext(), time, Utils.locationBuilder(originPlace!!.latitude(), originPlace!!.longitude()), Utils.locationBuilder(currentPlace!!.lat, currentPlace!!.lng))
            // Kept on the service so the destination outlives this screen; onDismissSuccessDialog
            // clears it.
            LocationBackgroundService.currentPlaceEntity = currentPlace
        }
    }

    override fun notifyUpgradePremium() {
        // Request code 9 is shared with onSharedRouteFail, and onAcceptClicked maps it to the
        // purchase screen.
        showCustomDialog(
                title = getString(R.string.title_upgrade_premium),
                message = getString(R.string.message_upgrade_premium_route),
                displayOneButton = false,
                requestCode = 9
        )
    }

    override fun onSharedRouteSuccess() {
        ShareLocationBottomSheetDialog.newInstance().also {
            // The listener lets the bottom sheet call selectTime, which hands the chosen time to
            // presenter.handleSelectTime.
            it.listener = this
        }.run { this@ShowRouteFragment.showDialogFragmentOnce(this) }
    }

    override fun onSharedRouteFail() {
        showCustomDialog(
                title = getString(R.string.title_upgrade_premium),
                message = getString(R.string.message_upgrade_premium_shared_route),
                displayOneButton = false,
                requestCode = 9
        )
    }

    override fun showShareButton() {
        binding.floatShareLocation.show()
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onAcceptClicked(requestCode: Int) {
        when (requestCode) {
            // Code 9 comes from both premium dialogs; any other request code is ignored.
            9 -> goToActivity(PurchaseActivity::class.java)
            REQUEST_CODE_SHARE_ROUTE_EXIT -> {
                // False tells subscribers that the user left the route, unlike the cancel button,
                // which posts true.
                eventBus.post(LocationRealTimeEvent.CancelLocationShare(arrivedSafePlace = false))
                requireActivity().finish()
            }
        }
    }
    //endregion

    private fun verifyPictureInPictureMode() {
        // Called from onPause, so leaving the screen while sharing shrinks the activity into
        // picture-in-picture.
        if (isLocationServiceRunning()) {
            enabledPictureInPictureView()
            communication.enterPictureInPicture()
        }
    }

    override fun showInternetConnectionError() {
        // The listener is added and the receiver registered before the error is shown, so
        // networkAvailable can re-run startup once connectivity returns.
        startNetworkBroadcastReceiver()
        super<BaseFragment>.showInternetConnectionError()
    }

    private fun startNetworkBroadcastReceiver() {
        networkStateReceiver.addListener(this)
        activity?.registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Network Listener
     * */
    override fun networkAvailable() {
        // Repeats the startup steps of onActivityCreated, except attachView, which is already
        // done.
        presenter.attachRouteCompleteListener(this)
        presenter.handleOnCreate()
        presenter.verifyGpsConnection()
    }

    override fun networkUnavailable() {
        showSnackBar(R.string.error_verify_network_connection)
    }

    /**
     * End Network Listener
     * */

    override fun onStop() {
        super.onStop()
        // Matches the register call in onStart, so events stop reaching a stopped fragment.
        eventBus.unregister(this)
        binding.mapView.onStop()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // Checked before the receiver is unregistered; it reads isSharingUrl, so an open share
        // chooser prevents picture-in-picture.
        verifyPictureInPictureMode()
        activity?.unregisterReceiver(networkStateReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending presenter call before the map is destroyed.
        presenter.cancelCall()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun finishActivity() {
        activity?.finish()
        // Finishes this activity and starts NewHomeActivity again in the splash flow.
        NewHomeActivity.startActivity(requireContext(), TypeFlow.SplashFlow)
    }

    override fun getLayoutView() = R.layout.fragment_show_route

    companion object {
        private const val DESTINATION_ENTITY = "destination_entity"
        private const val REQUEST_CODE_SHARE_ROUTE_EXIT = 1
        /**
         * The destination travels in the arguments bundle, so the system can re-create the
         * fragment with the same place.
         */
        fun newInstance(place: PlaceEntity): ShowRouteFragment = ShowRouteFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DESTINATION_ENTITY, place)
            }
        }
    }

    /**
     * Implemented by the host activity, which owns the GPS settings dialog and the
     * picture-in-picture mode.
     */
    interface ShareRouteCommunication {
        fun showGpsEnabledDialogGoogle()
        fun enterPictureInPicture()
    }
}
