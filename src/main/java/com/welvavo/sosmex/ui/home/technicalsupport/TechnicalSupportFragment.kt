/*
 * Technical-support screen that inflates its view binding and then wires five buttons: a legal
 * dialog that leads to a privacy-policy fragment, a store link, an email intent, a tutorial replay
 * and navigation to account deletion. bindView must run before getBindView or onViewCreated touch
 * the binding. After the listeners are set, the delete-account button is made visible.
 */
package com.welvavo.sosmex.ui.home.technicalsupport

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentTechnicalSupportBinding
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountFragment
import com.welvavo.sosmex.ui.login.privacypolicy.PrivacyPolicyFragment
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showDialogLegal
import com.welvavo.sosmex.utils.extensions.visible

class TechnicalSupportFragment : BaseFragment() {
    /**
     * Assigned only in bindView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTechnicalSupportBinding

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentTechnicalSupportBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpButtons()
        verifyDeleteAccountFeature()
    }

    private fun setUpButtons() {
        binding.btnLegal.setOnClickListener {
            requireActivity().showDialogLegal {
                // The value the legal dialog hands to its callback is forwarded unchanged to the
                // privacy-policy fragment's factory.
                showDialogFragmentOnce(PrivacyPolicyFragment.newInstance(it))
            }
        }

        binding.btnComplaintsAndComments.setOnClickListener {
            Utils.openAppInStore(requireActivity(), 20)
        }

        binding.btnContact.setOnClickListener {
            // ACTION_SENDTO relies on the Uri from the string resource as its target; with no
            // installed app to handle it, nothing opens.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse(getString(R.string.txt_technical_support_email))

            try {
                startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        binding.btnReplayTutorial.setOnClickListener {
            OnBoardingActivity.startActivity(requireContext(), false)
        }

        binding.btnDeleteAccount.setOnClickListener {
            navigateFragment(DeleteAccountFragment.newInstance())
        }
    }

    private fun verifyDeleteAccountFeature() {
        // No condition is checked here, so the delete-account button is always shown once the view
        // is created.
        binding.btnDeleteAccount.visible()
    }

    companion object {
        fun newInstance() = TechnicalSupportFragment()
    }
}
