/*
 * Shows a full-screen white dialog with a title and message from its arguments, a fixed image
 * loaded with Glide, and one button that closes it. The host that it attaches to must implement
 * DialogInterface.OnDismissListener, and every dismissal, by the button or otherwise, is passed on
 * to that host. The device vibrates once the host activity is created.
 */
package com.welvavo.sosmex.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseDialogFragment
import com.welvavo.sosmex.databinding.DialogUpgradeVersionBinding
import com.welvavo.sosmex.utils.extensions.vibrate
import com.bumptech.glide.Glide

class UpdateStoreDialog : BaseDialogFragment() {

    private lateinit var binding: DialogUpgradeVersionBinding
    private lateinit var dismissListener: DialogInterface.OnDismissListener

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"

        /**
         * Title and message go in the arguments bundle rather than in fields, so the fragment
         * still has them after it is recreated.
         */
        fun newInstance(title: String, message: String): UpdateStoreDialog =
            UpdateStoreDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement OnDismissListener, so the
        // dialog can only be shown from a context that does.
        dismissListener = context as DialogInterface.OnDismissListener
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog's window exists by then. Matching the parent in both
        // directions fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogUpgradeVersionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDialogUpgradeTitle.text = arguments?.getString(ARG_TITLE)
        binding.tvDialogUpgradeMessage.text = arguments?.getString(ARG_MESSAGE)

        Glide.with(requireContext())
            .load(R.drawable.bg_update_new_version)
            .into(binding.ivUpgradeVersion)

        binding.btnDialogUpgradeUpdate.setOnClickListener {
            // Allowing state loss lets the dialog close even after the host has saved its instance
            // state.
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismissal handling and tells the host that the dialog has
        // closed.
        dismissListener.onDismiss(dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        context?.vibrate(longArrayOf(0, 100))
    }
}
