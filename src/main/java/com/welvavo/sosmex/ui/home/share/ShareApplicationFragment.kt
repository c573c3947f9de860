/*
 * Shows a screen that invites people to share the app through Facebook or WhatsApp. Each share
 * sends the presenter's invitationMessage, converted with toInvitationText and the configured
 * shortCutAppUrl. The fragment attaches itself to the injected presenter and then hands it the
 * optional phone number from its arguments. A Facebook tap is handled here. A WhatsApp tap goes to
 * presenter.handleShareWhatsApp, and the view methods notifyShareWhatsAppWithPhone and
 * notifyShareWhatsAppWithoutPhone build the WhatsApp intents. Facebook falls back to a system
 * chooser when no handler exists, but a WhatsApp intent with no handler is simply not started.
 */
package com.welvavo.sosmex.ui.home.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentShareAppBinding
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository
import com.welvavo.sosmex.utils.extensions.isIntentAvailable
import com.welvavo.sosmex.utils.extensions.toInvitationText
import com.welvavo.sosmex.utils.getStringWithAppName
import com.bumptech.glide.Glide
import java.net.URLEncoder
import javax.inject.Inject

class ShareApplicationFragment : BaseFragment(), ShareApplicationContract.View,
    View.OnClickListener {

    private lateinit var binding: FragmentShareAppBinding

    @Inject
    lateinit var presenter: ShareApplicationContract.Presenter

    @Inject
    lateinit var repository: AnalyticsRepository

    @Inject
    lateinit var featureConfig: SharedFeatureConfig


    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentShareAppBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View = binding.root

    override fun onViewReady(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?, view: View
    ) {
        // Attaching first lets the presenter call back into this view as soon as
        // verifyExitsPhoneNumber runs.
        presenter.attachView(this, lifecycle)

        // When newInstance got a null or empty number the key is absent, so this passes the
        // default ""; null is passed only if the fragment has no arguments Bundle at all.
        presenter.verifyExitsPhoneNumber(arguments?.getString(ARG_PHONE_NUMBER, ""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the lateinit binding, so bindView must already have run, or the access throws
        // UninitializedPropertyAccessException.
        initView()
    }

    private fun initView() {

        Glide.with(requireContext())
            .load(R.drawable.ic_women_share)
            .into(binding.ivEmptySate)
        binding.btnShareFacebook.setOnClickListener(this@ShareApplicationFragment)
        binding.btnShareWhatsapp.setOnClickListener(this@ShareApplicationFragment)
        binding.tvDescriptionShareApp.text =
            getStringWithAppName(R.string.text_description_share)
    }

    /**
     * Targets the Facebook app package directly; the text is rebuilt from the presenter on every
     * tap.
     */
    private fun onShareFacebook() {
        Intent(Intent.ACTION_SEND).apply {
            type = TEXT_PLAIN
            setPackage(FACEBOOK_PACKAGE_NAME)
            putExtra(
                Intent.EXTRA_TEXT,
                presenter.invitationMessage.toInvitationText(
                    context,
                    featureConfig.shortCutAppUrl
                )
            )
        }.also {
            // The fallback chooser has no package set, so any app that accepts text/plain can
            // receive the invitation.
            if (requireContext().isIntentAvailable(it)) startActivity(it)
            else ShareCompat.IntentBuilder.from(requireActivity())
                .setText(
                    presenter.invitationMessage.toInvitationText(
                        context,
                        featureConfig.shortCutAppUrl
                    )
                )
                .setType(TEXT_PLAIN)
                .setChooserTitle(getStringWithAppName(R.string.title_invite_friend))
                .startChooser()
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by equality with the bound buttons; clicks from any other view
        // fall through and do nothing.
        when {
            v == binding.btnShareFacebook -> onShareFacebook()
            v == binding.btnShareWhatsapp -> presenter.handleShareWhatsApp()

        }
    }


    override fun notifySendInvitationEvent() {
        repository.trackSendInvitationEvent()
    }

    override fun notifyShowSmsAction() {
    }

    /**
     * Plain text share aimed only at the WhatsApp package, with no chooser fallback, unlike
     * onShareFacebook.
     */
    override fun notifyShareWhatsAppWithoutPhone() {
        val whatsAppIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                presenter.invitationMessage.toInvitationText(
                    context,
                    featureConfig.shortCutAppUrl
                )
            )
            type = TEXT_PLAIN
            setPackage(WHATSAPP_PACKAGE_NAME)
        }

        if (requireContext().isIntentAvailable(whatsAppIntent))
            startActivity(whatsAppIntent)
    }

    override fun notifyShareWhatsAppWithPhone() {
        // Opens a WhatsApp send link for a specific number. Restricting it to the WhatsApp package
        // keeps a browser from handling the URL.
        val whatsAppIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(
                getWhatsAppInvitation(
                    presenter.phoneNumber,
                    presenter.invitationMessage.toInvitationText(
                        context,
                        featureConfig.shortCutAppUrl
                    )
                )
            )

            setPackage(WHATSAPP_PACKAGE_NAME)
        }

        if (requireContext().isIntentAvailable(whatsAppIntent))
            startActivity(whatsAppIntent)
    }

    /**
     * Only the text is URL-encoded, and the phone is inserted as given. For example, phone
     * 5215550000 and text "Hi there" produce ...send?phone=5215550000&text=Hi+there, because
     * URLEncoder encodes a space as +.
     */
    private fun getWhatsAppInvitation(phoneNumber: String, text: String): String {
        return "https://api.whatsapp.com/send?phone=$phoneNumber&text=${
            URLEncoder.encode(
                text,
                "UTF-8"
            )
        }"
    }

    companion object {
        private const val TEXT_PLAIN = "text/plain"
        private const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
        private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"

        fun newInstance(phoneNumber: String? = null) = ShareApplicationFragment().apply {
            arguments = Bundle().apply {
                // Null or empty numbers are left out, so onViewReady reads the "" default instead
                // of an empty stored value.
                if (!phoneNumber.isNullOrEmpty()) putString(ARG_PHONE_NUMBER, phoneNumber)
            }
        }

        private const val ARG_PHONE_NUMBER = "arg_phone_number"
    }
}
