/*
 * Shows the reward menu, whose two buttons each push another fragment onto the back stack. One
 * opens the redeem-code screen and the other opens the reward detail screen set to the three-month
 * promotion.
 */
package com.welvavo.sosmex.ui.home.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentRewardBinding
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeFragment
import com.welvavo.sosmex.utils.extensions.navigateFragment

class RewardApplicationFragment : BaseFragment() {

    private lateinit var binding: FragmentRewardBinding

    /**
     * binding is lateinit, so getBindView and onViewCreated throw if they run before this has set
     * it.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentRewardBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRewardInvitation.setOnClickListener {
            onRewardInvitation()
        }

        binding.btnRewardCode.setOnClickListener {
            onRewardCode()
        }
    }

    private fun onRewardCode() {
        navigateFragment(RedeemCodeFragment.newInstance(), addToBackStack = true)
    }

    private fun onRewardInvitation() {
        // The detail screen reads this plan from its arguments and makes only its three-month
        // layout visible.
        navigateFragment(
            RewardApplicationFragmentDetail.newInstance(
                RewardApplicationFragmentDetail.PROMOTION_THREE_MONTHS
            ),
            addToBackStack = true
        )
    }

    companion object {

        fun newInstance(): RewardApplicationFragment {
            return RewardApplicationFragment()
        }
    }
}
