/*
 * Account-deletion screen that requires its host activity to implement Communication. It binds the
 * injected presenter into the layout and gives the presenter's auth strategy the activity and the
 * fragment lifecycle. Auth results observed from the strategy are passed to the presenter, which
 * answers through the view methods. On success a snackbar is shown, and its callback asks the host
 * to finish the session.
 */
package com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentDeleteAccountBinding
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.getStringWithAppName
import javax.inject.Inject

class DeleteAccountFragment : BaseFragment(), DeleteAccountContract.View {

    lateinit var binding: FragmentDeleteAccountBinding
    lateinit var communication: DeleteAccountContract.Communication

    @Inject
    lateinit var presenter: DeleteAccountContract.Presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing at attach time means notifyDeletedSuccessfully can later use communication
        // without a check.
        if (context !is DeleteAccountContract.Communication) {
            throw IllegalArgumentException("$context must implement communication")
        }

        communication = context
    }

    companion object {
        fun newInstance(): DeleteAccountFragment = DeleteAccountFragment()
    }

    /**
     * onCreateView below is overridden and inflates through the generated binding rather than
     * through this id.
     */
    override fun getLayoutView(): Int = R.layout.fragment_delete_account

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeleteAccountBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.presenter = this.presenter
        val strategy = presenter.strategy
        strategy.provideAuthActivity(requireActivity())
        attachObservers()
        // The cast throws ClassCastException if the strategy does not implement LifecycleObserver;
        // the strategy follows the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(strategy as LifecycleObserver)
    }

    private fun attachObservers() {
        presenter.attachView(this, lifecycle)
        // Tied to viewLifecycleOwner, so results stop reaching the presenter once the view is
        // destroyed.
        presenter.strategy.authResultOperation.observe(viewLifecycleOwner) {
            presenter.handleAuthResult(it)
        }
    }

    override fun notifyEmptyReason() {
        showSnackBar(R.string.text_delete_account_instruction)
    }

    override fun notifyError(message: String) {
        showSnackBar(message)
    }

    override fun notifyDeletedSuccessfully() {
        // The session is finished only from the snackbar callback, so the host is told after the
        // message is shown.
        showSnackBar(getStringWithAppName(R.string.message_success_deleted_account)) {
            communication.finishSessionByDeletedAccount()
        }
    }

    override fun navigateBack() {
        parentFragmentManager.popBackStack()
    }
}
