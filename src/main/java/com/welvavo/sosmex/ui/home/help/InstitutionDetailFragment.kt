/*
 * Shows one Institution handed in through the fragment arguments. newInstance puts it in a Bundle,
 * onCreate reads it back, and onViewCreated fills the description, logo and url grid from it.
 * While the fragment is started, the host hides its toolbar and bottom navigation and switches its
 * root color. onStop brings back the toolbar and a white root color. The host activity must
 * implement SosHomeCommunication because onAttach casts to it.
 */
package com.welvavo.sosmex.ui.home.help

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.welvavo.domainemergency.response.Institution
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentInstitutionDetailBinding
import com.welvavo.sosmex.ui.home.help.adapter.UrlAdapter
import com.welvavo.sosmex.ui.home.sos.SosHomeCommunication
import com.welvavo.sosmex.utils.extensions.openUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class InstitutionDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentInstitutionDetailBinding
    private lateinit var communication: SosHomeCommunication
    private var institution: Institution? = null

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentInstitutionDetailBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View {
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement SosHomeCommunication,
        // so this fragment can only live in such an activity.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The safe cast leaves institution null when the argument is missing or holds another
            // Parcelable type, and showInstitutionInformation then fills nothing.
            institution = getParcelable<Parcelable>(SELECTED_INSTITUTION) as? Institution
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showInstitutionInformation()
    }

    /**
     * Needs binding to be inflated already, which is why it is called from onViewCreated and not
     * from onCreate.
     */
    private fun showInstitutionInformation() {
        institution?.apply {
            with(binding.tvInstitutionDescription) {
                text = description
                // The description is collapsed to 10 lines, with show-more and show-less labels
                // from string resources, both in the primary color.
                setShowingLine(10)
                addShowMoreText(getString(R.string.text_show_more))
                addShowLessText(getString(R.string.text_show_less))
                setShowLessTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                setShowMoreColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
            Glide.with(requireContext()).load(logo)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivInstitution)

            with(binding.rvUrls) {
                // A tapped url is opened through the RecyclerView's context, and the tap is
                // ignored if that context is null.
                adapter = UrlAdapter(urls) { url -> context?.openUrl(url) }
                // One column per url; the grid needs at least one span
                layoutManager = GridLayoutManager(context, urls.size.coerceAtLeast(1))
                setHasFixedSize(true)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        communication.apply {
            showToolbar(true)
            changeRootColor(R.color.white)
        }
    }

    companion object {
        private const val SELECTED_INSTITUTION = "selected_institution"

        /**
         * Uses the same SELECTED_INSTITUTION key that onCreate reads, so the institution survives
         * when the system recreates the fragment from its arguments.
         */
        fun newInstance(institution: Institution) = InstitutionDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SELECTED_INSTITUTION, institution)
            }
        }
    }
}
