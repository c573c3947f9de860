/*
 * Shows one saved place for renaming. It reads the place from its arguments, fills the name field
 * and the static map, and sends the entity to the presenter when the button is pressed. The
 * presenter answers through the three notify methods. Success and failure both pop this fragment
 * off the parent back stack, while an empty name only shows a message and leaves the screen open.
 */
package com.welvavo.sosmex.ui.home.places.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentMyPlacesEditBinding
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.utils.extensions.showSnackBar
import javax.inject.Inject

class EditPlaceFragment : BaseFragment(), EditPlaceContract.View {

    companion object {
        private const val SELECTED_PLACE_ENTITY = "selected_place_entity"

        /**
         * The place is passed as a Parcelable fragment argument rather than through a constructor,
         * so it can be read back in onViewCreated.
         */
        fun newInstance(place: PlaceEntity): EditPlaceFragment {
            return EditPlaceFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SELECTED_PLACE_ENTITY, place)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: EditPlaceContract.Presenter

    /**
     * Set only when the arguments held a place; while it is null, the save button does nothing.
     */
    private var currentPlace: PlaceEntity? = null

    private lateinit var binding: FragmentMyPlacesEditBinding

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentMyPlacesEditBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val place = arguments?.getParcelable<PlaceEntity>(SELECTED_PLACE_ENTITY)
        showPlaceDetails(place)
        presenter.attachView(this, lifecycle)
        binding.btnEditPlace.setOnClickListener {
            // The typed text is written untrimmed into the same entity object that was read from
            // the arguments; the presenter trims and validates it afterwards.
            currentPlace?.let { place ->
                place.name = binding.etNamePlace.text.toString()
                presenter.onEditPlace(place)
            }
        }
    }

    private fun showPlaceDetails(place: PlaceEntity?) {
        if (place != null) {
            currentPlace = place
            binding.etNamePlace.setText(place.name)
            binding.staticMapView.drawWithLocation(place.lat, place.lng)
        }
    }

    override fun notifyEmptyNamedPlace() {
        showSnackBar(R.string.error_enter_name_place)
    }

    override fun notifySuccessfulEdit() {
        showSnackBar(R.string.message_success_edit_place)
        parentFragmentManager.popBackStack()
    }

    override fun notifyFailedEdit() {
        showSnackBar(R.string.error_edit_place)
        parentFragmentManager.popBackStack()
    }

}
