/*
 * Full-screen success dialog that shows a header, a content text and an image, then closes itself.
 * `newInstance` packs the values into arguments, which `onCreate` reads back. When the dialog is
 * shown, a circular reveal expands, the views are filled, and 2.5 seconds after the animation ends
 * the dialog dismisses itself and tells the listener. The listener is resolved in `onAttach`: the
 * target fragment first, then the host context.
 */
package com.welvavo.sosmex.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welvavo.sosmex.base.BaseDialogFragment
import com.welvavo.sosmex.databinding.DialogSuccessStateBinding
import com.welvavo.sosmex.utils.extensions.circularReval
import com.welvavo.sosmex.utils.widget.CircularReveal
import com.bumptech.glide.Glide

class SuccessDialogState : BaseDialogFragment() {

    internal var successDialogListener: SuccessDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment wins over the host. If neither implements the interface, the
        // listener stays null and the dialog closes without notifying anyone.
        if (targetFragment is SuccessDialogListener) {
            successDialogListener = targetFragment as SuccessDialogListener?
        } else if (context is SuccessDialogListener) {
            successDialogListener = context
        }
    }

    private lateinit var binding: DialogSuccessStateBinding

    private var header: String? = null
    private var content: String? = null
    private var imageResource: Int? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A transparent window background lets the full-screen layout, including its reveal
            // animation, define what is visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            header = it.getString(ARG_HEADER)
            content = it.getString(ARG_CONTENT)
            // `getInt` returns 0 when the key is absent, though `newInstance` always sets it.
            imageResource = it.getInt(ARG_IMAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSuccessStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is filled only once the dialog is actually shown, right after the reveal
        // animation starts.
        dialog?.setOnShowListener {
            // If `circularReval()` returns null, no animation or listener is set, so the
            // auto-dismiss never happens; `initView()` still runs.
            binding.circularRevealView.circularReval()?.apply {
                setCircularRevealListener(object : CircularReveal.CircularRevealListener {
                    override fun onAnimationEnd(animState: Int) {
                        // Constructed on the thread running the animation callback, so the delayed
                        // dismissal is posted back to that thread's looper.
                        val handler = Handler()
                        handler.postDelayed({
                            // Any exception from dismissing or from the listener is printed and
                            // not rethrown.
                            try {
                                // Allowing state loss keeps the delayed dismissal from throwing
                                // `IllegalStateException` after the host has saved its state.
                                this@SuccessDialogState.dismissAllowingStateLoss()
                                successDialogListener?.onDismissSuccessDialog()
                            } catch (e : Exception){
                                e.printStackTrace()
                            }
                        }, 2500)
                    }
                })
            }?.expand()
            initView()
        }
    }

    private fun initView() {
        Glide.with(requireContext())
            .load(imageResource)
            .into(binding.successContainer.imageViewState)
        binding.successContainer.tvHeaderDialogSos.text = header
        binding.successContainer.tvContentDialogSos.text = content
    }

    companion object {
        private const val ARG_HEADER = "arg_header"
        private const val ARG_CONTENT = "arg_content"
        private const val ARG_IMAGE = "arg_image"

        /**
         * Passing the values through arguments lets them survive fragment recreation, which fields
         * set directly would not.
         */
        fun newInstance(
            header: String,
            content: String,
            image: Int
        ): SuccessDialogState {
            return SuccessDialogState().apply {
                arguments = Bundle().apply {
                    putString(ARG_HEADER, header)
                    putString(ARG_CONTENT, content)
                    putInt(ARG_IMAGE, image)
                }
            }
        }
    }
}
