/*
 * A bottom sheet that lets the user choose how long to share their location, with chips for 5, 15,
 * 30, 45 or 60 minutes, and passes the choice to a listener. The chip group listener keeps
 * currentMinutes matched to the checked chip. The share button reports the value and closes only
 * when a chip is checked, and otherwise shows an error toast.
 */
package com.welvavo.sosmex.ui.home.showroute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.welvavo.sosmex.R
import com.welvavo.sosmex.databinding.FragmentBottomShareLocationBinding
import com.welvavo.sosmex.utils.extensions.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShareLocationBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentBottomShareLocationBinding
    /**
     * The host sets this; if it is null, pressing share just dismisses the sheet without reporting
     * a time.
     */
    var listener: ShareLocationCommunication? = null

    /**
     * Matches the five-minute chip, which setUpButtons checks by default.
     */
    private var currentMinutes = 5

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomShareLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpButtons()
    }

    private fun setUpButtons() = with(binding) {
        // This is checked before the listener is attached, so currentMinutes depends on its
        // initial value of 5 here.
        buttonFiveMinutes.isChecked = true
        chipGroupMinutes.setOnCheckedChangeListener { _, i ->
            run {
                when (i) {
                    R.id.buttonFiveMinutes -> currentMinutes =
                        if (buttonFiveMinutes.isChecked) 5 else 0
                    R.id.buttonFifteenMinutes -> currentMinutes = 15
                    R.id.buttonThirtyMinutes -> currentMinutes = 30
                    R.id.buttonFortyFiveMinutes -> currentMinutes = 45
                    R.id.buttonOneHour -> currentMinutes = 60
                }
            }
        }

        buttonShareLocation.setOnClickListener {
            // checkedChipId is NO_ID when no chip is checked, for example after the only checked
            // chip is unchecked, so a value of 0 is never reported.
            if (chipGroupMinutes.checkedChipId != View.NO_ID) {
                listener?.selectTime(currentMinutes)
                dismiss()
            } else this@ShareLocationBottomSheetDialog.toast(
                getString(R.string.error_choose_time_range),
                Toast.LENGTH_LONG
            )
        }
    }

    companion object {
        fun newInstance() = ShareLocationBottomSheetDialog()
    }

    interface ShareLocationCommunication {
        fun selectTime(time: Int)
    }

}
