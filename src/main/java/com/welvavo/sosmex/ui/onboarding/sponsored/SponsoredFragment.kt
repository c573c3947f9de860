/*
 * Shows the sponsored onboarding step and tells the hosting activity when its button is pressed.
 * The host is captured in onAttach, the layout is bound in onCreateView, and the click listener
 * forwards the press to onFinishSponsored on that host.
 */
package com.welvavo.sosmex.ui.onboarding.sponsored

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentSponsoredBinding
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity

class SponsoredFragment : BaseFragment() {

    interface SponsoredCommunication {
        fun onFinishSponsored()
    }

    private var communication: SponsoredCommunication? = null
    lateinit var binding: FragmentSponsoredBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be OnBoardingActivity, and that type must implement
        // SponsoredCommunication for this line to compile; attaching the fragment to any other
        // activity throws ClassCastException.
        communication = context as OnBoardingActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSponsoredBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.buttonFinishOnBoarding.setOnClickListener {
            communication?.onFinishSponsored()
        }
    }

    companion object {
        fun newInstance(): SponsoredFragment = SponsoredFragment()
    }
}
