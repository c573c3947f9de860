/*
 * Runs the app's settings screen from the preferences XML resource. It finds each preference by
 * key, reports user edits to the injected presenter, and shows labels for stored values. The
 * presenter answers through the View methods here, which hide or disable options, sync summaries
 * and report validation or permission failures. The host context, cast to
 * PreferencesCommunication, handles toasts, progress dialogs, permission prompts and service
 * restarts. Injection must run in onAttach before onCreatePreferences, because initView calls the
 * presenter right away.
 */
package com.welvavo.sosmex.ui.settings

import android.content.Context
import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.SwitchPreference
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.purchase.InvitePurchaseDialog
import com.welvavo.sosmex.utils.getStringWithAppName
import com.welvavo.sosmex.utils.extensions.enabledNetworkConnection
import com.welvavo.sosmex.utils.extensions.hasAccelerometerEnabled
import com.welvavo.sosmex.utils.extensions.longToast
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showSnackBar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SosmexPreferencesFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener,
    PreferencesContract.View {

    /**
     * Set by AndroidSupportInjection in onAttach; initView reads it during onCreatePreferences, so
     * it must already be injected by then.
     */
    @Inject
    lateinit var presenter: PreferencesContract.Presenter

    /**
     * The host activity, used for UI and service work the fragment delegates; calls go through ?.
     * so they are skipped while it is null.
     */
    private var communication: PreferencesCommunication? = null

    /**
     * Each field is null when its key is absent from the XML or the preference has another type,
     * because of the as? casts, and every use goes through ?..
     */
    private var prefShake: SwitchPreference? = null
    private var prefName: EditTextPreference? = null
    private var prefGender: ListPreference? = null
    private var prefPhone: EditTextPreference? = null
    private var prefCountry: ListPreference? = null
    private var prefHelper: SwitchPreference? = null
    private var prefFloatWindow: SwitchPreference? = null
    private var prefSendMediaFile: SwitchPreference? = null
    private var prefShareRealTimeLocation: SwitchPreference? = null
    private var prefSecondsRecording: ListPreference? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the presenter exists before any later lifecycle
        // callback can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement
        // PreferencesCommunication.
        communication = context as PreferencesCommunication
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The hierarchy must be inflated before initView, because findPreference searches it.
        addPreferencesFromResource(R.xml.preferences)
        initView()
    }

    private fun initView() {
        // Attached first because the handle* calls at the end of initView call back into this
        // view.
        presenter.attachView(this, lifecycle)

        prefShake = findPreference<Preference>("use_shake_to_active") as? SwitchPreference?
        prefName = findPreference<Preference>("pref_user_name") as? EditTextPreference?
        prefGender = findPreference<Preference>("pref_user_gender") as? ListPreference?
        prefPhone = findPreference<Preference>("pref_user_phone") as? EditTextPreference?
        prefCountry = findPreference<Preference>("pref_country_iso_service") as? ListPreference?
        prefHelper = findPreference<Preference>("pref_become_helper") as? SwitchPreference?
        prefFloatWindow = findPreference<Preference>("pref_enabled_float_window") as? SwitchPreference?
        prefSendMediaFile = findPreference<Preference>("pref_send_media_files") as? SwitchPreference?
        prefShareRealTimeLocation = findPreference<Preference>("use_realtime_location") as? SwitchPreference?
        prefSecondsRecording = findPreference<Preference>("pref_seconds_audio_file") as? ListPreference?

        prefSendMediaFile?.onPreferenceChangeListener = this
        prefCountry?.onPreferenceChangeListener = this
        prefPhone?.onPreferenceChangeListener = this
        prefName?.onPreferenceChangeListener = this
        prefShake?.onPreferenceChangeListener = this
        prefGender?.onPreferenceChangeListener = this
        prefHelper?.onPreferenceChangeListener = this
        prefFloatWindow?.onPreferenceChangeListener = this
        prefSecondsRecording?.onPreferenceChangeListener = this
        prefShareRealTimeLocation?.onPreferenceChangeListener = this

        prefName?.summary = presenter.retrieveUserName()
        // Setting text as well as summary fills the edit dialog with the stored name.
        prefName?.text = presenter.retrieveUserName()
        // Gender and country are stored as value strings, so they are mapped to display labels
        // before being shown.
        prefGender?.summary = getValueGender(presenter.retrieveGender())
        prefPhone?.summary = presenter.retrievePhoneUser()
        prefCountry?.summary = getValueCountry(presenter.retrieveUserCountry())
        prefSecondsRecording?.summary = getValueSeconds(presenter.retrieveSecondsRecording())

        // The presenter decides each of these and calls back hideCountryOption,
        // hideShareLocationOption, hidePhoneOption, hideHelperOption or disabledNamePreference as
        // needed.
        presenter.handleCountryOptionHide()
        presenter.handleShareLocationRealTimeHide()
        presenter.handlePhoneVerificationEnabled()
        presenter.handleSignupCodeVerificationEnabled()
        presenter.handleHideHelperOptions()
        validateAccelerometer()
    }

    override fun disabledNamePreference() {
        prefName?.isEnabled = false
    }

    override fun hideCountryOption() {
        prefCountry?.isVisible = false
    }

    override fun hideShareLocationOption() {
        prefShareRealTimeLocation?.isVisible = false
    }

    override fun hidePhoneOption() {
        prefPhone?.isVisible = false
    }

    override fun hideHelperOption() {
        // The helper switch sits inside a category, so the whole group is hidden by matching its
        // title.
        hidePreferenceByTitle(R.string.title_preference_sosmex_network)
    }

    override fun verifyWifiConnection() {
        showSnackBar(R.string.error_verify_network_connection)
    }

    override fun hasWifiConnection(): Boolean {
        return requireActivity().enabledNetworkConnection()
    }

    /**
     * Returning true lets the preference persist newValue. Only the phone branch can refuse,
     * passing on the presenter's validation result. Switch values are cast to Boolean and the
     * seconds list to String. Any key without a branch, such as use_realtime_location, is accepted
     * with no other action.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (preference.key) {
            "pref_user_name" -> presenter.updatedUserName(newValue.toString())
            "pref_become_helper" -> presenter.subscribeTopicHelper(newValue as Boolean)
            "pref_user_gender" -> prefGender?.summary = getValueGender(newValue.toString())
            "pref_country_iso_service" -> prefCountry?.summary = getValueCountry(newValue.toString())
            "pref_send_media_files" -> presenter.updateSendMultiMediaFiles(newValue as Boolean)
            "pref_seconds_audio_file" -> presenter.handleAudioRecording(newValue as String)
            "use_shake_to_active" -> communication?.restartService()
            "pref_enabled_float_window" -> presenter.handleEnabledFloatWindow(newValue as Boolean)
            "pref_user_phone" -> return presenter.updatedUserPhone(newValue.toString())
        }

        return true
    }

    /**
     * Finds id's index in country_value and returns the entry at that index in country_data. If id
     * is missing, indexOf gives -1, getOrNull gives null, and id itself is returned.
     */
    private fun getValueCountry(id: String): String {
        val idx = resources.getStringArray(R.array.country_value).indexOf(id)
        return resources.getStringArray(R.array.country_data).getOrNull(idx) ?: id
    }

    /**
     * The lookup runs the other way from country: it searches gender_data and returns the matching
     * entry of gender_value, falling back to id when no entry matches.
     */
    private fun getValueGender(id: String): String {
        val idx = resources.getStringArray(R.array.gender_data).indexOf(id)
        return resources.getStringArray(R.array.gender_value).getOrNull(idx) ?: id
    }

    /**
     * Searches and returns from the same array, so the result always equals id.toString(). For
     * example, 30 gives "30" whether or not it is listed.
     */
    private fun getValueSeconds(id: Int): String {
        val idx = resources.getStringArray(R.array.seconds_data).indexOf(id.toString())
        return resources.getStringArray(R.array.seconds_data).getOrNull(idx) ?: id.toString()
    }

    override fun requestMediaPermissions() {
        communication?.requestMediaPermissions()
    }

    /**
     * The switch was already accepted as checked in onPreferenceChange, so it is unchecked here to
     * reflect the refused permission.
     */
    override fun notifyPermissionsNotGranted() {
        prefSendMediaFile?.isChecked = false
        showSnackBar(getStringWithAppName(R.string.error_permissions_granted))
    }

    override fun notifyOverlayPermissionNotGranted() {
        // Same reversal as for media files, applied to the float-window switch.
        prefFloatWindow?.isChecked = false
        showSnackBar(getStringWithAppName(R.string.error_permissions_granted))
    }

    override fun onCompletedChangedUserName(userName: String) {
        prefName?.summary = userName
    }

    override fun onCompletedChangedUserPhone(userPhone: String) {
        // Text is updated along with the summary so the edit dialog shows the value the presenter
        // accepted.
        prefPhone?.summary = userPhone
        prefPhone?.text = userPhone
    }

    override fun onMinLengthNotCompleted() {
        communication?.showSimpleToast(R.string.error_min_length_user)
    }

    override fun onMaxLengthCompleted() {
        communication?.showSimpleToast(R.string.error_max_length_user)
    }

    override fun onNameEmpty() {
        communication?.showSimpleToast(R.string.error_empty_user)
    }

    override fun notifyPhoneIsIncorrect() {
        showSnackBar(R.string.error_phone_number_is_incorrect)
    }

    /**
     * Keeps both the summary and the selected list entry in step with the seconds value the
     * presenter reports.
     */
    override fun onCompletedUpdateRecordingSeconds(seconds: Int) {
        val idx = resources.getStringArray(R.array.seconds_data).indexOf(seconds.toString())
        prefSecondsRecording?.summary = getValueSeconds(seconds)
        prefSecondsRecording?.setValueIndex(idx)
    }

    override fun notifyRequiredPremiumFeatures(seconds: Int) {
        // The chosen seconds are saved first; then the purchase invitation dialog is shown.
        presenter.saveSecondsAudio(seconds)
        val text = getString(R.string.text_invite_premium_user)
        showDialogFragmentOnce(InvitePurchaseDialog.newInstance(text))
    }

    /**
     * Does nothing while the fragment has no activity. Without an accelerometer, shake activation
     * cannot work, so its switch is disabled and the user is told why.
     */
    private fun validateAccelerometer() {
        activity?.let {
            if (!it.hasAccelerometerEnabled()) {
                it.longToast(R.string.message_not_enabled_acceloremeter)
                prefShake?.isEnabled = false
            }
        }
    }

    override fun showOverlayPermissionDialog() {
        communication?.showOverlayPermissionDialog()
    }

    override fun showProgressDialog() {
        communication?.showProgressDialog()
    }

    override fun hideProgressDialog() {
        communication?.hideProgressDialog()
    }

    override fun showSimpleToast(resMsg: Int) {
        communication?.showSimpleToast(resMsg)
    }

    override fun showSimpleToast(message: String?) {
        communication?.showSimpleToast(message)
    }

    /**
     * Only direct children of the screen are checked, and only PreferenceGroup children are
     * compared against the resolved title. Nested groups are not searched. Every matching group is
     * hidden, and an empty screen returns at once.
     */
    private fun hidePreferenceByTitle(title: Int) {
        val count = preferenceScreen.preferenceCount
        if (count <= 0) {
            return
        }

        for (i in 0 until count) {
            val preference = preferenceScreen.getPreference(i)
            if (preference is PreferenceGroup) {
                val group = preference
                if (group.title == getString(title)) {
                    group.isVisible = false
                }
            }
        }
    }
}
