/*
 * Bottom sheet that shows one place's name and address, with a control that opens a route screen
 * for that place. newInstance stores the Place as a Serializable in the fragment arguments.
 * onCreate reads it back and onViewCreated uses it, so the fragment should be created through
 * newInstance.
 */
package com.welvavo.sosmex.ui.home.sos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.domainemergency.entities.Place
import com.welvavo.sosmex.base.BaseBottomSheetDialogFragment
import com.welvavo.sosmex.databinding.FragmentBottomDetailPlaceBinding
import com.welvavo.sosmex.ui.home.showroute.ShowRouteActivity
import com.welvavo.sosmex.utils.extensions.transform

class PlaceBottomSheetDialog: BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentBottomDetailPlaceBinding

    companion object {

        private const val SELECTED_PLACE_ENTITY = "selected_place_entity"

        fun newInstance(place: Place): PlaceBottomSheetDialog = PlaceBottomSheetDialog()
            .apply {
                arguments = Bundle().apply {
                    putSerializable(SELECTED_PLACE_ENTITY, place)
                }
            }
    }

    private var currentPlace: Place? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing or is not a Place, the safe cast leaves currentPlace null
        // instead of throwing.
        currentPlace = arguments?.getSerializable(SELECTED_PLACE_ENTITY) as? Place
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomDetailPlaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // With no place, the two text views keep whatever the layout set.
        currentPlace?.let { place ->
            binding.tvPlaceDetailName.text = place.name
            binding.tvPlaceDetailAddress.text = place.address
        }
        binding.tvShowRoute.setOnClickListener {
            // A click does nothing when there is no place; otherwise the place is converted with
            // transform for the route screen, and the sheet then closes.
            currentPlace?.let {
                ShowRouteActivity.startActivity(requireContext(), it.transform())
                dismiss()
            }
        }
    }
}
