/*
 * Screen where the user types a name for a place passed in through its arguments. On view creation
 * it hands the place to the presenter, attaches itself, and sends the text field's content to
 * savePlace when the save button is tapped. The presenter calls back with one of three outcomes.
 * Both the success and failure outcomes show a message and pop two back-stack entries, and success
 * also records an analytics event.
 */
package com.welvavo.sosmex.ui.home.places.save

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentMyPlacesNameBinding
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository
import com.welvavo.sosmex.utils.extensions.showSnackBar
import javax.inject.Inject

class MyPlacesNameFragment : BaseFragment(), MyPlacesContract.View {

    @Inject
    lateinit var presenter: MyPlacesContract.Presenter

    @Inject
    lateinit var analyticsRepositoryImpl: AnalyticsRepository

    private lateinit var binding: FragmentMyPlacesNameBinding

    companion object {
        private const val SELECTED_PLACE_ENTITY = "selected_place_entity"

        fun newInstance(place: PlaceEntity): MyPlacesNameFragment {
            val fragment = MyPlacesNameFragment()
            val args = Bundle()
            args.putParcelable(SELECTED_PLACE_ENTITY, place)
            fragment.arguments = args
            return fragment
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentMyPlacesNameBinding.inflate(layoutInflater, container, false)
    }

    override fun getBindView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The place must be set before any click, because savePlace only writes the name into the
        // entity already held by the presenter. The value is null if no argument was passed.
        presenter.setCurrentPlace(arguments?.getParcelable(SELECTED_PLACE_ENTITY))
        // Passing the lifecycle lets the presenter base class tie the view attachment to this
        // fragment.
        presenter.attachView(this, this.lifecycle)
        binding.btnSavePlace.setOnClickListener {
            presenter.savePlace(binding.etNamePlace.text.toString())
        }
    }

    override fun notifyEmptyNamedPlace() {
        showSnackBar(R.string.error_enter_name_place)
    }

    /**
     * Calls popBackStack twice, so two entries are removed once the transactions execute. Failure
     * leaves the flow in the same way as success, just with a different message.
     */
    override fun notifyFailedAdded() {
        showSnackBar(R.string.error_save_place)
        activity?.supportFragmentManager?.run {
            popBackStack()
            popBackStack()
        }
    }

    override fun notifySuccessFulAdded() {
        showSnackBar(R.string.message_success_save_place)
        // Tracked only on success.
        analyticsRepositoryImpl.trackAddedSafePlace()
        activity?.supportFragmentManager?.run {
            popBackStack()
            popBackStack()
        }
    }
}
