/*
 * Shows a full-screen dialog with a title, an HTML message and accept and cancel buttons, and
 * reports which button was pressed to a CustomDialogListener. newInstance stores every value in
 * the fragment's arguments Bundle, and onCreate reads them back into fields, so the values survive
 * when the framework recreates the fragment. onAttach finds the listener before any view exists.
 * onCreateView inflates the binding, and only then can onViewCreated fill the views and wire the
 * buttons. Each button passes requestCode to the listener and then closes the dialog.
 */
package com.welvavo.sosmex.ui.widgets.sosmexdialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welvavo.sosmex.base.BaseDialogFragment
import com.welvavo.sosmex.databinding.DialogSosmexBinding
import com.welvavo.sosmex.utils.extensions.goneOrShow

class CustomDialog : BaseDialogFragment() {

    private lateinit var binding: DialogSosmexBinding

    private var listener: CustomDialogListener? = null
    private var title: String? = null
    private var message: String? = null
    private var shouldDisplayOneButton: Boolean = false
    /**
     * This value is echoed back to the listener so one listener can tell several dialogs apart; it
     * is 0 when not supplied.
     */
    private var requestCode: Int = 0
    private var accept: String? = null
    private var cancel: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val targetFragment: Fragment? = targetFragment
        // The target fragment is checked first, so if both it and the host activity implement the
        // interface, only the fragment receives callbacks; if neither does, attaching fails.
        listener = when {
            targetFragment is CustomDialogListener -> targetFragment
            context is CustomDialogListener -> context
            else -> throw IllegalArgumentException("Must implement listener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            // Without this key the dialog shows both buttons.
            shouldDisplayOneButton = it.getBoolean(ARG_ONE_BUTTON, false)
            requestCode = it.getInt(ARG_REQUEST_CODE)
            // With a null default, a missing or null value stays null, and initDialog then keeps
            // the layout's own button label.
            accept = it.getString(ARG_ACCEPT, null)
            cancel = it.getString(ARG_CANCEL, null)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            // The window exists only once the dialog is created, which is why this runs in
            // onStart. The transparent background lets the layout draw its own frame, and
            // MATCH_PARENT stretches the window to the whole screen.
            window?.let { safeDialog ->
                safeDialog.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                safeDialog.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the DialogFragment adds the returned root view itself.
        binding = DialogSosmexBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog(title, message, accept, cancel)
        binding.btnDialogAccept.setOnClickListener {
            listener?.onAcceptClicked(requestCode)
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss would throw
            // if the host's state was already saved.
            dismissAllowingStateLoss()
        }

        binding.btnDialogCancel.setOnClickListener {
            listener?.onCancelClicked(requestCode)
            dismissAllowingStateLoss()
        }
        // The cancel button's visibility depends only on the one-button flag, through the
        // goneOrShow extension.
        binding.btnDialogCancel.goneOrShow(shouldDisplayOneButton)
    }

    private fun initDialog(title: String?, message: String?, accept: String?, cancel: String?) {
        binding.tvTitleDialog.text = title
        // API 24 and later need the flag-taking overload; older versions only have the deprecated
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvMessageDialog.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            binding.tvMessageDialog.text = Html.fromHtml(message)
        }
        // Without this movement method, anchor tags in the message would be styled as links but
        // would not respond to taps.
        binding.tvMessageDialog.movementMethod = LinkMovementMethod.getInstance()
        // A null or empty label keeps the text the layout already defines.
        if (!accept.isNullOrEmpty()) {
            binding.btnDialogAccept.text = accept
        }
        if (!cancel.isNullOrEmpty()) {
            binding.btnDialogCancel.text = cancel
        }
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_dialog_content"
        private const val ARG_ONE_BUTTON = "arg_one_button"
        private const val ARG_REQUEST_CODE = "arg_request_code"
        private const val ARG_ACCEPT = "arg_accept"
        private const val ARG_CANCEL = "arg_cancel"

        /**
         * Callers create the dialog through this method so that every value goes through
         * arguments; a dialog built by the bare constructor would show empty text.
         */
        fun newInstance(
            title: String,
            message: String,
            displayOneButton: Boolean,
            requestCode: Int = 0,
            accept: String? = null,
            cancel: String? = null,
        ): CustomDialog {
            val fragment = CustomDialog()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putBoolean(ARG_ONE_BUTTON, displayOneButton)
            args.putInt(ARG_REQUEST_CODE, requestCode)
            args.putString(ARG_ACCEPT, accept)
            args.putString(ARG_CANCEL, cancel)
            fragment.arguments = args
            return fragment
        }
    }
}
