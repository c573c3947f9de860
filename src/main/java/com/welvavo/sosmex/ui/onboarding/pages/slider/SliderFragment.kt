/*
 * Shows one onboarding slide, with a title, an HTML message, an optional image and footer, and an
 * optional text input. newInstance stores the options in arguments, and onCreate reads them into
 * fields. The fields are applied to the views in onActivityCreated, which runs after the binding
 * is inflated in onCreateView. Text typed into the input goes out through presenter.message, which
 * the fragment passes to the host through SliderCommunication. The host context must implement
 * that interface, because onAttach casts to it.
 */
package com.welvavo.sosmex.ui.onboarding.pages.slider

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentSliderBinding
import com.welvavo.sosmex.ui.onboarding.pages.slider.presenter.SliderContract
import com.welvavo.sosmex.utils.extensions.asViewVisible
import com.welvavo.sosmex.utils.extensions.onDone
import com.welvavo.sosmex.utils.extensions.visible
import com.bumptech.glide.Glide
import javax.inject.Inject

class SliderFragment : BaseFragment() {

    @Inject
    lateinit var presenter: SliderContract.Presenter

    lateinit var binding: FragmentSliderBinding
    lateinit var communication: SliderCommunication

    private var title: String? = null
    private var message: String? = null
    private var image: Int? = null
    private var isCustomMessage = false
    private var showFooter: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement SliderCommunication, this cast throws ClassCastException
        // and the fragment cannot attach.
        communication = context as SliderCommunication
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSliderBinding.inflate(layoutInflater, container, false).apply {
            // Giving the binding a lifecycle owner lets LiveData expressions in the layout refresh
            // the views automatically.
            lifecycleOwner = this@SliderFragment
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        binding.presenter = presenter
        setUpMessageAlert()
        // Lifecycle replays the earlier lifecycle events to an observer added late, so the
        // presenter still receives them here.
        lifecycle.addObserver(presenter)
    }

    private fun setUpMessageAlert() {
        // Using viewLifecycleOwner ends the observation when the view is destroyed, and every
        // emitted text is passed to the host.
        presenter.message.observe(viewLifecycleOwner) {
            communication.saveMessage(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            title = getString(TITLE)
            message = getString(MESSAGE)
            // Bundle.getInt returns a default for a missing key, so checking containsKey keeps
            // image null when no drawable was supplied.
            if (containsKey(IMAGE)) {
                image = getInt(IMAGE)
            }
            showFooter = getBoolean(SHOW_FOOTER)
            isCustomMessage = getBoolean(IS_CUSTOM_MESSAGE)
        }
    }

    private fun initView() {
        with(binding) {
            tvTitle.text = title
            // A null message becomes empty text, and any HTML tags in the message are rendered as
            // styled text.
            tvMessage.text = HtmlCompat.fromHtml(message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The host decides what happens when the done action fires in the input field.
            etConfigurationAlert.onDone { communication.onDonePressed() }

            // The image view is made visible only when a drawable was supplied, and otherwise it
            // keeps the visibility set in the layout.
            image?.let { imageValue ->
                ivSlider.visible()
                Glide.with(this@SliderFragment).load(imageValue).into(ivSlider)
            }

            ivFooterSlider.visibility = showFooter.asViewVisible()

            // The text input is shown only for slides created with isInputMessage set to true.
            tilConfigurationAlert.visibility = isCustomMessage.asViewVisible()
        }
    }

    interface SliderCommunication {
        fun saveMessage(message: String)
        fun onDonePressed()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val IMAGE = "image"
        private const val SHOW_FOOTER = "show_footer"
        private const val IS_CUSTOM_MESSAGE = "custom_message"

        /**
         * Leaving resources as null omits the IMAGE key. isInputMessage controls whether the input
         * is shown, and both flags are false by default.
         */
        fun newInstance(
            title: String,
            message: String,
            @DrawableRes resources: Int? = null,
            isInputMessage: Boolean = false,
            isPermission: Boolean = false
        ) =
            SliderFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                    resources?.let { putInt(IMAGE, it) }
                    // Only the permission page shows the footer.
                    putBoolean(SHOW_FOOTER, isPermission)
                    putBoolean(IS_CUSTOM_MESSAGE, isInputMessage)
                }
            }
    }
}
