/*
 * Lets the user choose a place to save, either from the device's current location or from a search
 * screen, and previews it on a static map before moving on to naming it. Checking the
 * current-location box runs requestLocation, which checks GPS, listens for a fix, asks for
 * permissions and retries when they are missing, and sends the fix to the geocoder. The geocoder
 * then calls back onResult or onFailed. A search result comes in through onActivityResult, which
 * hands it to the search strategy, and the fragment observes that strategy's placeResult. Both
 * routes end in onLoadedPlace. currentLocation is shared state: it is seeded from the host,
 * updated by each fix, cleared when the box is unchecked, and read both as the search bias and as
 * the geocoded place's coordinates.
 */
package com.welvavo.sosmex.ui.home.places.add

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentMyPlacesAddBinding
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.dependencies.location.GeocodingManager
import com.welvavo.sosmex.dependencies.search.SearchPlaceStrategy
import com.welvavo.sosmex.ui.home.places.save.MyPlacesNameFragment
import com.welvavo.sosmex.ui.home.sos.SosHomeCommunication
import com.welvavo.sosmex.utils.extensions.GpsIsEnabled
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.orZero
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.toggleChecked
import com.welvavo.sosmex.utils.extensions.visible
import com.welvavo.sosmex.utils.getStringWithAppName
import com.intentfilter.androidpermissions.PermissionManager
import javax.inject.Inject

class MyPlacesAddFragment : BaseFragment(), GeocodingManager.GeocodingManagerResult {

    companion object {
        fun newInstance() = MyPlacesAddFragment()

        /**
         * Milliseconds onLoadedPlace waits before it reveals the map.
         */
        const val MIN_DELAY: Long = 200
    }

    /**
     * Stays null when the host does not implement SosHomeCommunication, in which case the
     * last-location seeding is simply skipped.
     */
    private var communication: SosHomeCommunication? = null

    @Inject
    lateinit var emergencyLocationStrategy: EmergencyLocationStrategy

    @Inject
    lateinit var searchPlaceStrategy: SearchPlaceStrategy

    @Inject
    lateinit var geocodingManager: GeocodingManager
    private lateinit var binding: FragmentMyPlacesAddBinding
    /**
     * Passed to the search intent and used by onResult as the coordinates of the geocoded place.
     */
    private var currentLocation: Location? = null

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentMyPlacesAddBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View = binding.root

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves communication null instead of throwing when the host lacks the
        // interface.
        communication = context as? SosHomeCommunication
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleOnCreate()

        // Checking the box starts a location fix that is reverse-geocoded with this fragment as
        // the callback. Unchecking resets the text, the map and the continue button.
        binding.checkPlaceCurrentLocation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestLocation { location ->
                    geocodingManager.provideQuery(location.longitude, location.latitude, location.altitude, this)
                }
            } else {
                clearCurrentLocation()
            }
        }

        binding.etSearchMyPlace.setOnClickListener {
            startActivityForResult(
                searchPlaceStrategy.getIntent(requireActivity(), currentLocation),
                searchPlaceStrategy.requestCode
            )
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. A success
        // carrying a null place does nothing. The progress dialog shown here is hidden by
        // onLoadedPlace after the map is drawn.
        searchPlaceStrategy.placeResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.getOrNull()?.let { place ->
                    showProgressDialog()
                    onLoadedPlace(place)
                }
            } else {
                showSnackBar(R.string.error_place_saved)
            }
        }
    }

    /**
     * Gives the search screen a location to start from before any fix of its own arrives.
     */
    private fun handleOnCreate() {
        communication?.lastLocation?.let {
            currentLocation = it
        }
    }

    private fun clearCurrentLocation() {
        currentLocation = null
        binding.etSearchMyPlace.setText("")
        binding.staticMapView.gone()
        binding.btnContinuePlace.gone()
    }

    fun requestLocation(listener: ((location: Location) -> Unit)?) {
        // With GPS off the box is unchecked again, which also runs the listener's clearing branch.
        if (GpsIsEnabled(requireContext()) == false) {
            showSnackBar(R.string.message_please_enabled_gps)
            binding.checkPlaceCurrentLocation?.isChecked = false
            return
        }

        showProgressDialog()

        emergencyLocationStrategy.apply {
            // The fix is stored in currentLocation before the listener gets it, so onResult can
            // read its coordinates.
            registerListener(object : EmergencyLocationStrategy.CustomLocationManagerListener {
                override fun onLocationResult(location: Location?) {
                    location?.let {
                        currentLocation = it
                        listener?.invoke(it)
                    }
                    // Hidden whether or not a location arrived.
                    hideProgressDialog()
                }

                override fun onPermissionsMissing() {
                    checkLocationPermissions(object : PermissionManager.PermissionRequestListener {
                        override fun onPermissionGranted() {
                            // After permission is granted the whole request runs again from the
                            // GPS check, always with the geocoding callback rather than the
                            // caller's listener.
                            requestLocation { location ->
                                geocodingManager.provideQuery(
                                    location.longitude,
                                    location.latitude,
                                    location.altitude,
                                    this@MyPlacesAddFragment
                                )
                            }
                        }

                        override fun onPermissionDenied() {
                            showSnackBar(
                                getStringWithAppName(R.string.error_permissions_granted)
                            )
                            hideProgressDialog()
                        }
                    })
                }
            })
            // The listener is registered before the client is initialised.
            initFusedLocationClient()
        }
    }

    /**
     * The geocoded text becomes both the address and the name. The coordinates come from
     * currentLocation, and orZero turns a missing one into 0.0.
     */
    override fun onResult(
        place: String?,
        lng: Double?,
        lat: Double?
    ) {
        onLoadedPlace(
            PlaceEntity(
                address = place.orEmpty(),
                name = place.orEmpty(),
                lng = currentLocation?.longitude.orZero(),
                lat = currentLocation?.latitude.orZero()
            )
        )
    }

    override fun onFailed() {
        showSnackBar(R.string.error_place_saved)
        // The box was checked to start this lookup, so flipping it unchecks it and the change
        // listener clears the state.
        binding.checkPlaceCurrentLocation.toggleChecked()
        hideProgressDialog()
    }

    /**
     * PermissionManager asks for fine and coarse location and reports grant or denial to the
     * listener.
     */
    fun checkLocationPermissions(listener: PermissionManager.PermissionRequestListener) {
        PermissionManager.getInstance(context)
            .checkPermissions(listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ), listener)
    }

    private fun onLoadedPlace(place: PlaceEntity) {
        binding.etSearchMyPlace.setText(place.name)
        // Show the map shortly after the name is set; the continue button appears once the map is drawn.
        Handler().postDelayed({
            binding.staticMapView.visible()
            binding.staticMapView.drawWithLocation(place.lat, place.lng) {
                hideProgressDialog()
                binding.btnContinuePlace.visible()
            }
        }, MIN_DELAY)

        // Set again on every load, so Continue always passes the latest place to the naming
        // screen.
        binding.btnContinuePlace.setOnClickListener {
            navigateFragment(MyPlacesNameFragment.newInstance(place))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The strategy matches its own request code and publishes any result to placeResult, which
        // is observed above.
        searchPlaceStrategy.onActivityResult(requestCode, resultCode, data)

    }

}
