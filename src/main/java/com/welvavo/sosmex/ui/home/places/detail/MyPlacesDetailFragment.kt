/*
 * Shows a searchable list of places in a RecyclerView, with the presenter deciding what the screen
 * displays. newInstance stores a place type and a show-title flag in the arguments. The presenter
 * reads them through initPresenter and answers through the View callbacks, which toggle the
 * progress, search, title, description and add button, and deliver places. Tapping a row opens
 * PlaceDetailOptionBottom, whose delete, edit and route callbacks come back here. A successful
 * delete triggers a fresh fetch.
 */
package com.welvavo.sosmex.ui.home.places.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvavo.domainemergency.entities.Place
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentMyPlacesDetailBinding
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.ui.home.places.add.MyPlacesAddFragment
import com.welvavo.sosmex.ui.home.places.edit.EditPlaceFragment
import com.welvavo.sosmex.ui.home.places.options.PlaceDetailOptionBottom
import com.welvavo.sosmex.ui.home.showroute.ShowRouteActivity
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.isMyServiceRunning
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.showChildDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.transform
import com.welvavo.sosmex.utils.extensions.visible
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [MyPlacesDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyPlacesDetailFragment : BaseFragment(),
    PlaceDetailOptionBottom.PlaceDetailCommunication,
    MyPlaceDetailContract.View {

    /**
     * Set in bindView, so it must not be read before the base class calls that method.
     */
    private lateinit var binding: FragmentMyPlacesDetailBinding

    /**
     * Stays null until the first onPlacesLoaded, so any earlier search typing goes nowhere.
     */
    private var placesAdapter: MyPlaceDetailAdapter? = null

    @Inject
    lateinit var presenter: MyPlaceDetailContract.Presenter

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        // attachToParent is false, so the base class adds the view itself through getBindView.
        binding = FragmentMyPlacesDetailBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches the presenter and passes it the arguments before any listener can fire.
        initPresenter()

        binding.etSearchPlace.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                placesAdapter?.filter?.filter(text.toString())
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                end: Int,
                count: Int
            ) { }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                end: Int,
                count: Int
            ) { }
        })

        binding.fabAddNewPlace.setOnClickListener {
            navigateFragment(MyPlacesAddFragment.newInstance())
        }
    }

    override fun onResume() {
        super.onResume()
        arguments?.let {
            // Runs on every resume, including the first one after onViewCreated, so
            // handlePlaceType reaches the presenter twice when the screen first appears.
            presenter.handlePlaceType(it.getInt(EXTRA_TYPE_PLACE))
        }
    }

    private fun initPresenter() {
        presenter.attachView(this, lifecycle)
        arguments?.let {
            presenter.handlePlaceType(it.getInt(EXTRA_TYPE_PLACE))
            // Missing keys fall back to Bundle defaults: type 0 (MY_SAFE_PLACE_TYPE) and no title.
            presenter.handleShowTitle(it.getBoolean(EXTRA_SHOW_TITLE))
        }
    }

    override fun showProgressDialog() {
        binding.progressPlaces.visible()
    }

    override fun hideProgressDialog() {
        binding.progressPlaces.gone()
    }

    override fun hideSearchView() {
        binding.etSearchPlace.gone()
    }

    override fun showSearchView() {
        binding.etSearchPlace.visible()
    }

    override fun showTitle() {
        binding.tvTitlePlaces.visible()
    }

    override fun hideDescription() {
        binding.tvMessage.gone()
    }

    override fun hideButtonAddPlace() {
        binding.fabAddNewPlace.gone()
    }

    override fun onPlacesLoaded(places: List<Place>) {
        // The first delivery builds the adapter and wires the list; later deliveries reuse it
        // through updatePlaces.
        if (placesAdapter == null) {
            placesAdapter = MyPlaceDetailAdapter (places) {
                // The clicked place is converted with transform, and the sheet is told whether it
                // is a Place.Venus.
                showChildDialogFragmentOnce(
                    PlaceDetailOptionBottom.newInstance(it.transform(), it is Place.Venus)
                )
            }

            with(binding.rvPlacesDetail) {
                layoutManager = LinearLayoutManager(context)
                adapter = placesAdapter
            }
        } else {
            placesAdapter?.updatePlaces(places)
        }
        // Applies the current search text to the new data so results stay consistent with the
        // query.
        placesAdapter?.filter?.filter(binding.etSearchPlace.text.toString())
    }

    override fun onDeletePlace(place: PlaceEntity) {
        presenter.deletePlace(place)
    }

    override fun onEditPlace(place: PlaceEntity) {
        navigateFragment(EditPlaceFragment.newInstance(place))
    }

    override fun onShowRoutePlace(place: PlaceEntity) {
        // The presenter is told of the selection before the route screen starts.
        presenter.handleOnSelectedPlace()
        requireContext().let { ShowRouteActivity.startActivity(it, place) }
    }

    override fun onFailedLoaded() {
        showSnackBar(R.string.error_message_fetch_places_failed)
    }

    override fun onPlaceDeleted() {
        showSnackBar(R.string.message_success_delete_place)
        // Refetches so the list no longer shows the deleted place.
        presenter.fetchMySafePlaces()
    }

    override fun onPlaceDeletedFailed() {
        showSnackBar(R.string.error_delete_placed)
    }

    override fun stopLocationBackgroundService() {
        // Only posts the cancel event; whichever EventBus subscriber receives it does the
        // stopping.
        EventBus.getDefault().post(LocationRealTimeEvent.CancelLocationShare(false))
    }

    override fun isServiceRunning(): Boolean {
        // A non-null currentPlaceEntity counts as running without querying the system; otherwise
        // the system is asked whether the service runs.
        val currentPlace = LocationBackgroundService.currentPlaceEntity
        currentPlace?.let {
            return true
        }

        requireContext().let {
            return it.isMyServiceRunning(LocationBackgroundService::class.java)
        }
    }

    companion object {
        private const val EXTRA_SHOW_TITLE = "extra_show_title"
        private const val EXTRA_TYPE_PLACE = "extra_type_place"
        /**
         * Passed as placeType; 0 is also what a missing argument reads as.
         */
        const val MY_SAFE_PLACE_TYPE = 0
        const val REMOTE_SAFE_PLACE_TYPE = 1

        /**
         * showTitle defaults to false, so callers only pass it to reveal the title.
         */
        fun newInstance(
            placeType: Int,
            showTitle: Boolean = false,
        ) =
            MyPlacesDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TYPE_PLACE, placeType)
                    putBoolean(EXTRA_SHOW_TITLE, showTitle)
                }
            }
    }
}
