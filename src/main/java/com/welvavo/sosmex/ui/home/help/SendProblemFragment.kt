/*
 * Shows a problem-report form whose fields bind to an injected presenter, and passes that
 * presenter a help type read from the fragment arguments. newInstance stores the type in the
 * arguments and onCreate reads it back. onActivityCreated then binds the presenter, attaches this
 * view, sets the type and registers observables. While the fragment is started, the host's toolbar
 * and bottom navigation are hidden and its root is recolored; onStop shows the toolbar again and
 * sets the root to white. Send results open a dialog shown once, and onDismissSuccessDialog pops
 * the back stack.
 */
package com.welvavo.sosmex.ui.home.help

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentSendProblemBinding
import com.welvavo.sosmex.ui.home.help.view.SendProblemContract
import com.welvavo.sosmex.ui.home.sos.SosHomeCommunication
import com.welvavo.sosmex.ui.widgets.SuccessDialogListener
import com.welvavo.sosmex.ui.widgets.SuccessDialogState
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showListDialog
import com.welvavo.sosmex.utils.extensions.showSnackBarError
import javax.inject.Inject

class SendProblemFragment : BaseFragment(),
    SendProblemContract.View,
    SuccessDialogListener {

    @Inject
    lateinit var presenter: SendProblemContract.Presenter

    /**
     * Empty until onCreate copies the TYPE_HELP argument into it, and stays empty if there are no
     * arguments or the key is absent.
     */
    private var typeHelp: String = ""

    lateinit var binding: FragmentSendProblemBinding

    private lateinit var communication: SosHomeCommunication

    override fun getLayoutView(): Int = R.layout.fragment_send_problem

    /**
     * Index of the last state picked, passed to the list dialog as its preselection; it starts at
     * 0 and lasts only as long as this instance.
     */
    var selectItem: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so onActivityCreated needs this to run first.
        binding = FragmentSendProblemBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let { it ->
            it.getString(TYPE_HELP)?.let {
                typeHelp = it
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement SosHomeCommunication; onStart
        // and onStop use this field without a check.
        communication = context as SosHomeCommunication
    }

    override fun onStart() {
        super.onStart()
        communication.hideToolbar(true)
        communication.hideBottomNavigation()
        communication.changeRootColor(com.welvavo.sosmex.R.color.colorBackgroundSlider)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.presenter = presenter
        // The view is attached, then the type is set, then observables are registered, so the type
        // is already in place when registration happens.
        presenter.attachView(this, lifecycle)
        presenter.type.set(typeHelp)
        presenter.registerObservables()
        binding.tvFormFooter.movementMethod = LinkMovementMethod.getInstance()

        binding.etState.setOnClickListener {
            // State names are read again on every tap, so the dialog and its callback index into
            // the same list.
            val states = presenter.getStates().map { it.name }
            showListDialog(
                R.string.text_state_form,
                states,
                selectItem
            ) {
                // it is the picked index into states; for example, picking the third name stores
                // 2, and the next dialog opens on that name.
                binding.etState.setText(states[it])
                selectItem = it
                presenter.selectedState.set(states[it])
            }
        }
    }

    override fun notifyError(message: Int) {
        showSnackBarError(message)
    }

    override fun notifySendMessage() {
        // The success and failure dialogs share one dialog class and animation and differ only in
        // their title and message strings.
        showDialogFragmentOnce(
            SuccessDialogState.newInstance(
                getString(R.string.title_success_form_send),
                getString(R.string.message_success_form_send),
                R.drawable.animation_right
            ).apply {
                // Makes this fragment the dialog's target, with request code 0.
                setTargetFragment(this@SendProblemFragment, 0)
            }
        )
    }

    override fun notifyFailSendMessage() {
        showDialogFragmentOnce(
            SuccessDialogState.newInstance(
                getString(R.string.title_fail_form_send),
                getString(R.string.message_fail_form_send),
                R.drawable.animation_right
            ).apply {
                setTargetFragment(this@SendProblemFragment, 0)
            }
        )
    }

    override fun onDismissSuccessDialog() {
        // Pops the top entry from the parent fragment manager's back stack.
        parentFragmentManager.popBackStack()
    }

    override fun onStop() {
        super.onStop()
        communication.showToolbar(true)
        communication.changeRootColor(R.color.white)
    }

    companion object {

        private const val TYPE_HELP = "type_help"

        /**
         * Puts the type into the arguments rather than a field, so onCreate can read it again when
         * the fragment is recreated.
         */
        fun newInstance(typeHelp: String): SendProblemFragment {
            val fragment = SendProblemFragment()
            val bundle = Bundle()
            bundle.putString(TYPE_HELP, typeHelp)
            fragment.arguments = bundle
            return fragment
        }
    }
}
