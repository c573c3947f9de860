/*
 * Hosts a two-tab places screen, binding a ViewPager2 to the tab layout with titles supplied by
 * PlaceTabsAdapter.
 */
package com.welvavo.sosmex.ui.home.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentTabsPlaceBinding
import com.google.android.material.tabs.TabLayoutMediator

class PlaceTabFragment : BaseFragment() {

    /**
     * Set in bindView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentTabsPlaceBinding

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentTabsPlaceBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = PlaceTabsAdapter(this)
        binding.pagerPlaces.adapter = adapter
        // The pager does not save or restore its own state.
        binding.pagerPlaces.setSaveEnabled(false)
        // Must run after the adapter is set, since the mediator reads it on attach.
        TabLayoutMediator(binding.tabLayoutPlaces, binding.pagerPlaces) { tab, position ->
            tab.text = adapter.getTitle(position)
        }.attach()
    }

    companion object {
        fun newInstance() = PlaceTabFragment()
    }
}
