/*
 * Bottom sheet fragment that serves as the view for the social network presenter. It is injected
 * on attach and binds the presenter into the layout once its view exists. When the presenter calls
 * back, it opens the chosen URL and then closes itself.
 */
package com.welvavo.sosmex.ui.home.socialnetworks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.base.BaseBottomSheetDialogFragment
import com.welvavo.sosmex.databinding.FragmentBottomSocialNetworkOptionsBinding
import com.welvavo.sosmex.utils.extensions.openUrl
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SocialNetworksBottomSheetDialog : BaseBottomSheetDialogFragment(), SocialNetworkContract.View {

	@Inject
	lateinit var presenter: SocialNetworkContract.Presenter

	lateinit var binding: FragmentBottomSocialNetworkOptionsBinding

	companion object{
		fun newInstance(): SocialNetworksBottomSheetDialog {
			return SocialNetworksBottomSheetDialog()
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Injection must happen before onViewCreated reads presenter, because reading the lateinit
		// property uninjected throws.
		AndroidSupportInjection.inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentBottomSocialNetworkOptionsBinding.inflate(layoutInflater, container, false)
		return binding.run {
			// Makes the binding observe its lifecycle-aware data against this fragment.
			lifecycleOwner = this@SocialNetworksBottomSheetDialog
			root
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		presenter.attachView(this, lifecycle)
		binding.presenter = presenter
	}

	override fun navigateUrl(url: String) {
		context?.openUrl(url)
		// Allowing state loss means dismissal does not throw if it runs after the fragment's state
		// has been saved.
		dismissAllowingStateLoss()
	}
}
