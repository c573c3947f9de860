/*
 * Shows a bottom sheet of actions for one place: show route, edit and delete. newInstance packs
 * the place and a remote flag into arguments, and onCreate unpacks them. Each tapped action is
 * forwarded to the parent fragment through PlaceDetailCommunication, and the sheet then closes.
 * The remote flag decides whether the edit and delete rows are visible.
 */
package com.welvavo.sosmex.ui.home.places.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.base.BaseBottomSheetDialogFragment
import com.welvavo.sosmex.databinding.FragmentBottomDetailOptionsBinding
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.utils.extensions.goneOrShow

class PlaceDetailOptionBottom : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentBottomDetailOptionsBinding
    /**
     * Resolved in onCreate from parentFragment. It stays null when the sheet is hosted elsewhere
     * or the parent does not implement the interface; taps then only dismiss the sheet.
     */
    private var communication: PlaceDetailCommunication? = null
    private var isRemote: Boolean = false
    /**
     * Null when the arguments hold no parcelable PlaceEntity under the key. In that case every
     * click handler does nothing and the sheet stays open.
     */
    private var currentPlace: PlaceEntity? = null

    interface PlaceDetailCommunication {
        fun onShowRoutePlace(place: PlaceEntity)
        fun onEditPlace(place: PlaceEntity)
        fun onDeletePlace(place: PlaceEntity)
    }

    companion object {
        private const val IS_REMOTE = "is_remote"
        private const val SELECTED_PLACE_ENTITY = "selected_place_entity"

        /**
         * Puts the state into arguments instead of fields so that it survives the fragment being
         * recreated. onCreate reads it back.
         */
        fun newInstance(place: PlaceEntity, isRemote: Boolean): PlaceDetailOptionBottom {
            val args = Bundle()
            val fragment = PlaceDetailOptionBottom()
            args.putBoolean(IS_REMOTE, isRemote)
            args.putParcelable(SELECTED_PLACE_ENTITY, place)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentPlace = it.getParcelable(SELECTED_PLACE_ENTITY) as? PlaceEntity
            // Falls back to false when the key is absent.
            isRemote = it.getBoolean(IS_REMOTE, false)
        }
        communication = parentFragment as? PlaceDetailCommunication
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomDetailOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        handlePlaceType()
    }

    /**
     * Each listener hands the place to the parent before calling dismiss. The parent callback
     * therefore runs while this sheet is still attached.
     */
    private fun initView() {
        with(binding) {
            tvShowRoute.setOnClickListener {
                currentPlace?.let {
                    communication?.onShowRoutePlace(it)
                    dismiss()
                }
            }
            tvDeletePlace.setOnClickListener {
                currentPlace?.let {
                    communication?.onDeletePlace(it)
                    dismiss()
                }
            }
            tvEditPlace.setOnClickListener {
                currentPlace?.let {
                    communication?.onEditPlace(it)
                    dismiss()
                }
            }
        }
    }

    /**
     * Both edit and delete take their visibility from the same isRemote value through goneOrShow.
     * They are therefore always either both shown or both hidden.
     */
    private fun handlePlaceType() {
        binding.tvEditPlace.goneOrShow(isRemote)
        binding.tvDeletePlace.goneOrShow(isRemote)
    }
}
