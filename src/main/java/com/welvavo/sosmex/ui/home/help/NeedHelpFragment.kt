/*
 * Shows a two-column grid of institutions from the injected presenter, and five buttons that
 * either dial a phone or open SendProblemFragment. Tapping an institution slides in an
 * InstitutionDetailFragment for it. onStart hides the host's toolbar and bottom navigation. onStop
 * shows them again and sets a white root color. The presenter is field-injected and must be set
 * before onActivityCreated, which builds the list and registers the click listeners.
 */
package com.welvavo.sosmex.ui.home.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentNeedHelpBinding
import com.welvavo.sosmex.ui.home.help.adapter.InstitutionAdapter
import com.welvavo.sosmex.ui.home.help.view.NeedHelpContract
import com.welvavo.sosmex.ui.home.sos.SosHomeCommunication
import com.welvavo.sosmex.utils.extensions.callPhoneDial
import com.welvavo.sosmex.utils.extensions.navigateSlideFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import javax.inject.Inject

class NeedHelpFragment : BaseFragment(), NeedHelpContract.View, View.OnClickListener {
    private lateinit var binding: FragmentNeedHelpBinding
    private lateinit var communication: SosHomeCommunication

    @Inject
    lateinit var presenter: NeedHelpContract.Presenter

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentNeedHelpBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View {
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        communication = context as SosHomeCommunication
    }

    override fun onStart() {
        super.onStart()
        communication.apply {
            hideToolbar(true)
            hideBottomNavigation()
            changeRootColor(R.color.colorBackgroundSlider)
        }
    }

    /**
     * Setup happens here, after the view has been inflated, so binding can be used. The hug
     * drawable is loaded through Glide with a cross-fade.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Glide.with(requireContext()).load(R.drawable.hug)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivWomenHug)
        setUpList()
        binding.buttonCallPolice.setOnClickListener(this)
        binding.buttonCallRnr.setOnClickListener(this)
        binding.buttonCallCg.setOnClickListener(this)
        binding.buttonPsychologicalHelp.setOnClickListener(this)
        binding.buttonLegalAdvice.setOnClickListener(this)
    }

    private fun setUpList() {
        // If the presenter returns null, the RecyclerView gets no adapter or layout manager and
        // shows nothing.
        presenter.getInstitutions()?.apply {
            with(binding.rvInstitutions) {
                // this@apply is the institution list returned by the presenter, not the
                // RecyclerView that is the receiver of the inner with block.
                adapter = InstitutionAdapter(this@apply) { institution ->
                    navigateSlideFragment(InstitutionDetailFragment.newInstance(institution))
                }
                layoutManager = GridLayoutManager(requireContext(), 2)
                setHasFixedSize(true)
            }
        }
    }

    override fun onClick(view: View?) {
        // One listener serves all five buttons and tells them apart by view id. A null view or an
        // unknown id does nothing.
        when (view?.id) {
            // Dialing is skipped when the fragment is detached and context is null.
            R.id.buttonCallPolice -> context?.apply {
                callPhoneDial(this, presenter.getPolicePhone())
            }
            R.id.buttonCallCg -> context?.apply {
                // A key the presenter has no phone for is passed on as an empty string instead of
                // null.
                callPhoneDial(this, presenter.getPhoneByKey(KEY_CG).orEmpty())
            }
            R.id.buttonCallRnr -> context?.apply {
                callPhoneDial(this, presenter.getPhoneByKey(KEY_RNR).orEmpty())
            }
            // Both advice buttons open SendProblemFragment and differ only in the type code passed
            // to newInstance.
            R.id.buttonPsychologicalHelp -> navigateSlideFragment(SendProblemFragment.newInstance(TYPE_HELP_P))
            R.id.buttonLegalAdvice -> navigateSlideFragment(SendProblemFragment.newInstance(TYPE_HELP_L))
        }
    }

    override fun onStop() {
        super.onStop()
        communication.apply {
            showToolbar(true)
            changeRootColor(R.color.white)
            // Unlike InstitutionDetailFragment's onStop, this also shows the bottom navigation
            // again.
            showBottomNavigation()
        }
    }

    companion object {
        private const val KEY_CG = "CG"

        private const val KEY_RNR = "RNR"

        private const val TYPE_HELP_L = "L"

        private const val TYPE_HELP_P = "P"

        fun newInstance() = NeedHelpFragment()
    }
}
