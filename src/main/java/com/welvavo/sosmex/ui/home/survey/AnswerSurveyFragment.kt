/*
 * Shows a bottom sheet asking whether the user will answer a survey. Both buttons close the sheet,
 * but only the yes button first notifies the communication listener. Nothing in this fragment
 * assigns that listener, so the host must set it after newInstance to hear a yes.
 */
package com.welvavo.sosmex.ui.home.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.base.BaseBottomSheetDialogFragment
import com.welvavo.sosmex.databinding.FragmentAnswerSurveyBinding

class AnswerSurveyFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentAnswerSurveyBinding
    /**
     * Left null unless the caller sets it, in which case a yes tap does nothing beyond dismissing.
     */
    var communication: AnswerSurveyCommunication? = null

    companion object {
        @JvmStatic
        fun newInstance(): AnswerSurveyFragment = AnswerSurveyFragment()
    }

    interface AnswerSurveyCommunication {
        fun acceptedAnswerSurvey()
    }

    // Default lifecycle functions
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lateinit binding must be set here before onViewCreated runs setUpButtons, or
        // accessing it throws.
        binding = FragmentAnswerSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpButtons()
    }

    private fun setUpButtons() {
        binding.buttonNoAnswerSurvey.setOnClickListener {
            dismiss()
        }

        binding.buttonYesAnswerSurvey.setOnClickListener {
            // With no listener set, this tap acts just like the no button.
            communication?.acceptedAnswerSurvey()
            dismiss()
        }
    }
}
