/*
 * Shows the user's saved contacts in a list, lets them add contacts through a multi-select contact
 * picker, and lets them remove contacts by swiping a row or using its delete action. The presenter
 * drives the screen: a LiveData of all contacts is observed, and each emission is handed back to
 * presenter.handleContacts, which then calls the view methods below to show the skeleton, the
 * empty state, the list, messages or a premium invitation. Picked contacts come back through
 * onActivityResult and go to presenter.addContactsInUserConfiguration. The window's soft input
 * mode is replaced in onCreate and put back in onDestroy.
 */
package com.welvavo.sosmex.ui.home.addcontact.view

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentEditContactsBinding
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository
import com.welvavo.sosmex.ui.home.addcontact.EditContactContract
import com.welvavo.sosmex.ui.home.purchase.InvitePurchaseDialog
import com.welvavo.sosmex.ui.home.sos.SosHomeCommunication
import com.welvavo.sosmex.ui.onboarding.pages.contacts.ContactsAdapter
import com.welvavo.sosmex.utils.extensions.checkPermission
import com.welvavo.sosmex.utils.extensions.enableSwipe
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.goneOrShow
import com.welvavo.sosmex.utils.extensions.requestPermissions
import com.welvavo.sosmex.utils.extensions.setOnSingleClickListener
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.showSnackBarError
import com.welvavo.sosmex.utils.extensions.showToastMessage
import com.welvavo.sosmex.utils.extensions.visible
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.wafflecopter.multicontactpicker.MultiContactPicker
import javax.inject.Inject

/**
 * The host context must implement SosHomeCommunication, because onAttach casts it and the cast
 * throws if it does not.
 */
class EditContactHomeFragment : BaseFragment(), EditContactContract.View {

    @Inject
    lateinit var presenter: EditContactContract.Presenter

    @Inject
    lateinit var repository: AnalyticsRepository

    /**
     * Tags the picker launch so onActivityResult can tell its result apart from other results.
     */
    private val CONTACT_PICKER_REQUEST = 100

    private lateinit var communication: SosHomeCommunication

    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    /**
     * Backing list shared with the adapter; it is changed in place, so the adapter keeps reading
     * the same instance.
     */
    private val contacts: MutableList<ContactEntity> = mutableListOf()

    private lateinit var contactsAdapter: ContactsAdapter

    /**
     * Stays null if onCreate found no window, and then onDestroy leaves the mode untouched.
     */
    private var activitySoftInputMode: Int? = null

    private lateinit var binding: FragmentEditContactsBinding

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentEditContactsBinding.inflate(inflater, container, false)


    }

    override fun getBindView(): View {
        return binding.root

    }

    companion object {
        fun newInstance(): EditContactHomeFragment {
            return EditContactHomeFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        communication = context as SosHomeCommunication
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_NOTHING stops the window from resizing or panning while the keyboard is open on
        // this screen.
        activity?.window?.let {
            activitySoftInputMode = it.attributes.softInputMode
            it.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.rvEditContacts) {
            contactsAdapter = ContactsAdapter(contacts,
                onInviteFriend = { showShareAppFragment(it) },
                onDeleteContact = { presenter.deleteContact(contactsAdapter.getItemAtPosition(it)) },
                onPoliceCall = { presenter.launchPoliceCall(it) }).also { adapter = it }

            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true

            enableSwipe {
                presenter.deleteContact(contactsAdapter.getItemAtPosition(it))
            }
        }

        with(binding.fabEditContacts) {
            setOnSingleClickListener {
                onEditContacts()
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the adapter exists and viewLifecycleOwner is available
        // before the first emission reaches the view methods.
        communication.showBottomNavigation()
        initPresenter()
    }

    private fun initPresenter() {
        presenter.attachView(this, lifecycle)
        // Every emission, including an empty list, goes to handleContacts, which picks the notify
        // method to call.
        presenter.getAllContacts().observe(viewLifecycleOwner, {
            presenter.handleContacts(it)
        })
    }

    override fun notifyEmptyContacts() {
        binding.rvEditContacts.gone()
        binding.emptyStateContacts.show()
    }


    override fun showProgressDialog() {
        with(binding) {
            rvEditContacts.visible()
            emptyStateContacts.hide()
            // The number of placeholder rows comes from presenter.getSizeContacts().
            initSkeleton(presenter.getSizeContacts())
        }

    }

    override fun hideProgressDialog() {
        skeletonScreen?.hide()
    }


    private fun initSkeleton(sizeContacts: Int) {
        // The skeleton is built once per view, with the count from the first call; later calls only
        // show it again, so the count is not refreshed while that view lives.
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton.bind(binding.rvEditContacts)
                .adapter(binding.rvEditContacts.adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .count(sizeContacts)
                .load(R.layout.item_skeleton_contact)
                .show()
        } else {
            skeletonScreen?.show()
        }
    }

    override fun notifyContactsSuccessUpdated(contactEntities: List<ContactEntity>) {
        // Set contacts to list view
        with(binding) {
            rvEditContacts.visible()
            emptyStateContacts.hide()
        }

        // Replacing the contents instead of the list keeps the adapter pointing at the same list.
        contacts.clear()
        contacts.addAll(contactEntities)
        contactsAdapter.notifyDataSetChanged()

        binding.fabEditContacts.visible()
        // The flag is true only when the count equals presenter.getMaxContacts(), for example 5
        // contacts with a maximum of 5; 4 of 5 gives false.
        binding.fabEditContacts.goneOrShow(presenter.getMaxContacts() == contacts.size)

        // Handle Premium Invitation User
        presenter.handleInvitationPremium(contacts.size)

    }

    override fun showInvitationPremium() {
        val message = getString(R.string.message_contacts_upgrade_premium)
        val dialog = InvitePurchaseDialog.newInstance(message)
        showDialogFragmentOnce(dialog)
    }

    override fun notifyTrackEventFindUser(firebaseId: String?) {
        // A null id sends no event.
        firebaseId?.let { repository.trackFindUserEvent(it) }
    }

    override fun notifySendInvitationEvent() {
        repository.trackSendInvitationEvent()
    }

    override fun notifyContactIsGuard() {
        showSnackBar(
            getString(R.string.message_contact_is_guard)
        )
        // Rebinds every row from the unchanged contacts list after showing the message.
        contactsAdapter.notifyDataSetChanged()
    }


    override fun notifyDeletedSuccessfully() {
        binding.fabEditContacts.visible()
        showSnackBar(R.string.message_success_deleted)
    }

    private fun onEditContacts() {
        // With READ_CONTACTS already granted, the picker opens at once; otherwise it opens from
        // the permission request's callback.
        if (checkPermission(Manifest.permission.READ_CONTACTS)) {
            // Launch contact picker
            selectContacts()
        } else {
            requestPermissions { selectContacts() }
        }
    }

    override fun callPolice(number: String) {
        if (checkPermission(Manifest.permission.CALL_PHONE)) {
            // ACTION_CALL starts the call directly instead of opening the dialer, which is why
            // CALL_PHONE is checked first.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
            startActivity(intent)

        } else {
            requestPermissions(listOf(Manifest.permission.CALL_PHONE)) {
                // Calls itself again from the callback, so the permission check runs a second time
                // before the call is placed.
                callPolice(number)
            }
        }
    }

    private fun selectContacts() {

        // The picker runs as a separate activity, and its result comes back through
        // onActivityResult under CONTACT_PICKER_REQUEST.
        MultiContactPicker.Builder(requireActivity()) // Activity context
            .showTrack(true)
            .theme(R.style.MyCustomPickerTheme)
            .setChoiceMode(1)
            .setTitleText(getString(R.string.title_select_contacts))
            .setLoadingType(1)
            .setActivityAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .showPickerForResult(CONTACT_PICKER_REQUEST)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code, a cancelled picker, or missing data are ignored, so
        // nothing is sent to the presenter.
        if (requestCode == CONTACT_PICKER_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                data.let {
                    // Reads the selected contacts out of the result intent; the presenter then
                    // handles the limit, invalid country code and duplicate cases that this view
                    // reports.
                    val listContacts = MultiContactPicker.obtainResult(it)

                    presenter.addContactsInUserConfiguration(listContacts)
                }
            }
        }
    }

    override fun notifyMaxSizeContact(value: Int) {
        showSnackBarError(
            getString(
                R.string.error_max_length_contacts_choose, value.toString()
            )
        )
    }

    override fun onCountryCodeInvalid(countryCode: String) {
        showSnackBarError(getString(R.string.error_invalid_country_code, countryCode))
    }


    override fun onUserAlreadyExists() {
        showToastMessage(R.string.error_contact_already_exists)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the observer tied to the destroyed view, so a recreated view does not get
        // callbacks from the old one.
        presenter.getAllContacts().removeObservers(viewLifecycleOwner)
        // Clearing it makes initSkeleton build a new skeleton bound to the next view's
        // RecyclerView.
        skeletonScreen = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts back the mode that onCreate saved, so the activity's keyboard behaviour returns to
        // what it was before this fragment.
        activitySoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }


}
