/*
 * Runs the first-launch walkthrough as an eight-page ViewPager2 with swiping turned off, so pages
 * move only through the next and back buttons, the back key and callbacks from the page fragments.
 * The presenter owns the page list, which getFragmentList builds, and the navigation decisions.
 * This activity draws the pager, the step indicators and the buttons, and it passes clicks,
 * permission results and activity results on to the presenter. A progress view stays up until
 * initIntro builds the pager. Incoming messages are muted from onCreate until onDestroy.
 */
package com.welvavo.sosmex.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.welvavo.kmmsharedmodule.feature.SharedApp
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.kmmsharedmodule.model.SliderType
import com.welvavo.kmmsharedmodule.model.SliderType.SliderContacts
import com.welvavo.kmmsharedmodule.model.SliderType.SliderCountry
import com.welvavo.kmmsharedmodule.model.SliderType.SliderLocation
import com.welvavo.kmmsharedmodule.model.SliderType.SliderMessage
import com.welvavo.kmmsharedmodule.model.SliderType.SliderPanic
import com.welvavo.kmmsharedmodule.model.SliderType.SliderPermissions
import com.welvavo.kmmsharedmodule.model.SliderType.SliderSponsored
import com.welvavo.kmmsharedmodule.model.SliderType.SliderWelcome
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseActivity
import com.welvavo.sosmex.databinding.ActivitySosintroBinding
import com.welvavo.sosmex.dependencies.messagin.MessagingManager
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.countrypicker.CountryPickerFragment
import com.welvavo.sosmex.ui.login.SignInActivity
import com.welvavo.sosmex.ui.login.VerifyActivity
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeFlow
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeVerify
import com.welvavo.sosmex.ui.onboarding.adapter.OnBoardingPagerAdapter
import com.welvavo.sosmex.ui.onboarding.pages.slider.SliderFragment
import com.welvavo.sosmex.ui.onboarding.sponsored.SponsoredFragment
import com.welvavo.sosmex.utils.extensions.asViewInvisible
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.visible
import com.welvavo.sosmex.utils.getStringWithAppName
import com.intentfilter.androidpermissions.PermissionManager
import javax.inject.Inject

class OnBoardingActivity : BaseActivity(),
    View.OnClickListener,
    OnBoardingContract.View,
    PermissionManager.PermissionRequestListener,
    CountryPickerFragment.CountryPickerCommunication,
    SliderFragment.SliderCommunication,
    SponsoredFragment.SponsoredCommunication {

    /**
     * The indicator constants are pager positions under the order in getFragmentList: 1 is the
     * panic page, 2 the message page, 3 location, 4 the country picker, 5 permissions and 6
     * contacts. Positions 0 and 7 have no indicator.
     */
    companion object {
        const val ALERT_INDICATOR = 1
        const val PHONE_INDICATOR = 2
        const val MAPS_INDICATOR = 3
        const val LOCATION_INDICATOR = 4
        const val COUNTRY_INDICATOR = 5
        const val CONTACTS_INDICATOR = 6
        const val EXTRA_VERIFY_EMAIL = "extra_verify_email"
        /**
         * The flag is stored under EXTRA_VERIFY_EMAIL, and onCreate reads it back with false as
         * the default when it is absent.
         */
        fun startActivity(context: Context, requireEmailVerification: Boolean = false) {
            context.startActivity(Intent(context, OnBoardingActivity::class.java).apply {
                putExtra(EXTRA_VERIFY_EMAIL, requireEmailVerification)
            })
        }
    }

    @Inject lateinit var presenter: OnBoardingContract.Presenter
    @Inject lateinit var analyticsRepository: AnalyticsRepository
    @Inject lateinit var messagingManager: MessagingManager
    @Inject lateinit var sharedFeatureConfig: SharedFeatureConfig

    /**
     * Both are lazy, so every call to getFragmentList puts the same picker and sponsored instances
     * into the list.
     */
    private val countryPickerFragment by lazy { CountryPickerFragment.newInstance() }
    private val sponsoredFragment by lazy { SponsoredFragment.newInstance() }

    /**
     * Builds the pages in display order, from index 0 (welcome) to index 7 (sponsored). The
     * indicator constants, isLatPosition and the index-2 check in navigateNext all depend on this
     * order, so adding or reordering pages shifts them.
     */
    override fun getFragmentList(): List<Pair<SliderType, Fragment>> {
        val fragmentList = mutableListOf<Pair<SliderType, Fragment>>()
        fragmentList.add(
            SliderWelcome to SliderFragment.newInstance(
                title = getStringWithAppName(R.string.text_welcome_sosmex),
                message = getStringWithAppName(R.string.message_welcome_sosmex),
                resources = R.drawable.ic_logo_app
            )
        )
        fragmentList.add(
            SliderPanic to SliderFragment.newInstance(
                getString(R.string.title_button_sos),
                getString(R.string.text_onboarding_panic_button),
                R.drawable.ic_panic_slider
            )
        )

        // The presenter decides whether the message page takes a typed custom message. That text
        // reaches the presenter through saveMessage.
        fragmentList.add(
            SliderMessage to SliderFragment.newInstance(
                title = getString(R.string.title_message_and_call),
                message = getString(R.string.text_message_and_call),
                resources = R.drawable.ic_phone_pink,
                isInputMessage = presenter.isCustomMessage()
            )
        )

        fragmentList.add(
            SliderLocation to SliderFragment.newInstance(
                title = getString(R.string.title_slider_location),
                message = getString(R.string.title_location_message, getString(R.string.app_name)),
                resources = R.drawable.ic_map_pink
            )
        )

        fragmentList.add(SliderCountry to countryPickerFragment)

        fragmentList.add(
            SliderPermissions to SliderFragment.newInstance(
                title = getString(R.string.title_slider_permissions),
                message = getString(R.string.title_thankful, getString(R.string.app_name)),
                isPermission = true,
            )
        )

        // The contacts text is formatted with the configured contact limit, so the number shown
        // comes from sharedFeatureConfig.
        fragmentList.add(
            SliderContacts to SliderFragment.newInstance(
                title = getString(R.string.title_access_contacts),
                message = getString(R.string.title_contact_message, sharedFeatureConfig.maxContacts),
                resources = R.drawable.ic_contacts_pink,
            )
        )
        fragmentList.add(
            SliderSponsored to sponsoredFragment
        )

        return fragmentList
    }

    /**
     * Returns true only for the final index, for example 7 when there are eight pages. It measures
     * against the presenter's list, not against the adapter.
     */
    private fun isLatPosition(currentItem: Int): Boolean =
        currentItem == presenter.fragmentList().size - 1

    private lateinit var binding: ActivitySosintroBinding

    /**
     * This must run before getBindView, because binding is lateinit and reading it earlier throws.
     */
    override fun bindView() {
        binding = ActivitySosintroBinding.inflate(layoutInflater)
    }

    override fun getBindView(): View = binding.root

    /**
     * attachView runs before handleOnCreate so the presenter already has a view to call back into.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
        presenter.attachView(this, lifecycle)
        presenter.handleOnCreate(intent.getBooleanExtra(EXTRA_VERIFY_EMAIL, false))
        // onDestroy lifts this suppression, so messages stay muted for as long as this activity
        // exists.
        messagingManager.setMessagesSuppressed(true)
        showNextIndicator()
        binding.ivNext.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    /**
     * The activity stays open behind the verification screen, so the result comes back through
     * onActivityResult to the presenter.
     */
    override fun initEmailVerification() {
        VerifyActivity.startActivityForResult(this, TypeFlow.IntroFlow, TypeVerify.Email)
    }

    /**
     * Unlike the email path, this activity finishes at once, and the onboarding ends here.
     */
    override fun initPhoneVerification() {
        VerifyActivity.startActivityForResult(this, TypeFlow.IntroFlow, TypeVerify.Phone)
        finish()
    }

    /**
     * Replaces the progress view with the content and sets up the pager. The page-change callback
     * below updates the indicators, the button visibility and the presenter's navigation for each
     * page that gets selected.
     */
    override fun initIntro() {
        binding.progressOnBoarding.gone()
        binding.lyContainer.visible()

        with(binding.viewPager) {
            this.visible()
            adapter = OnBoardingPagerAdapter(this@OnBoardingActivity, presenter.fragmentList())
            // With state saving off, the pager does not restore its own current page after the
            // activity is recreated.
            isSaveEnabled = false
            // Swiping is off, so every page change goes through navigateNext, navigateBack,
            // onBackPressed or notifySuccessMessageUpdate.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    // Plays the grow animation on the indicator for this step. Positions 4 and 5
                    // share the location indicator, and positions 0 and 7 match no branch.
                    when (position) {
                        ALERT_INDICATOR -> {
                            showIndicatorWithAnimation(binding.tvAlertIndicator)
                        }
                        PHONE_INDICATOR -> {
                            showIndicatorWithAnimation(binding.tvPhoneIndicator)
                        }
                        MAPS_INDICATOR -> {
                            showIndicatorWithAnimation(binding.tvMapsIndicator)
                        }
                        LOCATION_INDICATOR, COUNTRY_INDICATOR -> {
                            showIndicatorWithAnimation(binding.tvLocationIndicator)
                        }
                        CONTACTS_INDICATOR -> {
                            showIndicatorWithAnimation(binding.tvContactsIndicator)
                        }
                    }
                    // In the CORE app the indicator row and the back button depend on the page
                    // being neither the first nor the last, and next depends on it not being the
                    // last. With eight pages, page 7 turns all three off.
                    if (presenter.featureConfig?.currentApp == SharedApp.CORE) {
                        (!isLatPosition(binding.viewPager.currentItem) && position != 0).also {
                            binding.lyContainerIndicator.visibility = it.asViewInvisible()
                            binding.ivBack.visibility = it.asViewInvisible()
                        }
                        binding.ivNext.visibility = (isLatPosition(binding.viewPager.currentItem).not()).asViewInvisible()
                    } else {
                        // Other apps decide only on whether this is the first page, and they leave
                        // the next button untouched.
                        binding.lyContainerIndicator.visibility = (position != 0).asViewInvisible()
                        binding.ivBack.visibility = (position != 0).asViewInvisible()
                    }
                    // The enabled state is reset on every selection before
                    // presenter.handleNavigation reacts to the new position.
                    enabledIndicator(position)
                    presenter.handleNavigation(position)
                }
            })
        }
    }

    /**
     * Clears both clickable and enabled, so taps on next do nothing until notifyEnabledNextButton
     * runs.
     */
    override fun notifyDisableNextButton() {
        binding.ivNext.isClickable = false
        binding.ivNext.isEnabled = false
    }

    override fun notifyEnabledNextButton() {
        binding.ivNext.isClickable = true
        binding.ivNext.isEnabled = true
    }

    /**
     * Only next and back register this listener, so any id other than next is handled as back.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ivNext) {
            navigateNext()
        } else {
            navigateBack()
        }
    }

    /**
     * The branches are checked in order: the permission page first (unless permissionCheck is
     * false), then the last page, then index 2, and otherwise a smooth move forward. Passing false
     * lets navigateNextStep get past the permission page.
     */
    private fun navigateNext(permissionCheck: Boolean = true) {
        val currentPosition = binding.viewPager.currentItem
        if (presenter.isPermissionPosition(currentPosition, presenter.fragmentList()) && permissionCheck) {
            checkAllPermissions(this)
        } else if (isLatPosition(binding.viewPager.currentItem)) {
            presenter.saveUserIntroFinish()
        } else if (currentPosition == 2) {
            presenter.updateMessageAlert()
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
    }

    /**
     * Steps back one page. onPageSelected makes the back button invisible on page 0.
     */
    private fun navigateBack() {
        if (binding.viewPager.currentItem <= presenter.fragmentList().size) {
            binding.viewPager.currentItem -= 1
        }
    }

    /**
     * Runs the full next logic, so on the permission page it still requests permissions.
     */
    override fun onDonePressed() {
        navigateNext()
    }

    /**
     * Makes next clickable and fades it in once at creation, before the pager is set up.
     */
    private fun showNextIndicator() {
        with(binding.ivNext) {
            isClickable = true
            this.visible()
            startAnimation(AnimationUtils.loadAnimation(this@OnBoardingActivity, R.anim.fade_in_sosmex))
        }
    }

    override fun navigateHome() {
        NewHomeActivity.startActivity(this, TypeFlow.IntroFlow)
        finish()
    }

    /**
     * Moves past the message page after the message update is reported as successful.
     */
    override fun notifySuccessMessageUpdate() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
    }

    override fun notifyFailedMessageUpdate(message: Int) {
        showSnackBar(message)
    }

    /**
     * Indicators are never hidden again in this class, so each one shown stays visible as the user
     * moves on.
     */
    fun showIndicatorWithAnimation(imageView: View) {
        imageView.visible()
        val anim = AnimationUtils.loadAnimation(
            this,
            R.anim.crecer
        )
        imageView.startAnimation(anim)
    }

    /**
     * The back key mirrors the back button and falls back to the default behaviour only on the
     * first page.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem -= 1
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Skips the permission check so the flow can move on from the permission page.
     */
    override fun navigateNextStep() {
        navigateNext(false)
    }

    override fun trackChooseCountryEvent() {
        analyticsRepository.trackChooseCountryEvent()
    }

    override fun updateCountryIsoUser(region: String) {
        presenter.updateCountryIsoUser(region)
    }

    /**
     * Granted and denied both end in handlePermissionResult; only the snackbar text differs.
     */
    override fun onPermissionGranted() {
        showSnackBar(R.string.title_all_permissions_granted)
        presenter.handlePermissionResult()
    }

    override fun onPermissionDenied() {
        showSnackBar(
            getStringWithAppName(R.string.error_permissions_granted)
        )
        presenter.handlePermissionResult()
    }

    /**
     * Passes on only the request and result codes and drops the data intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleOnActivityResult(requestCode, resultCode)
    }

    /**
     * Every finish, including the ones after navigateHome and phone verification, plays the
     * reverse slide.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_down_reverse, R.anim.slide_up_reverse)
    }

    override fun onDestroy() {
        super.onDestroy()
        messagingManager.setMessagesSuppressed(false)
    }

    /**
     * Enables only the views for the given position. The location view is enabled at 4 and 6 and
     * the contacts view at 6, so at 5 none of them is enabled.
     */
    fun enabledIndicator(indicator: Int) {
        binding.tvAlertIndicator.isEnabled = indicator == ALERT_INDICATOR
        binding.tvPhoneIndicator.isEnabled = indicator == PHONE_INDICATOR
        binding.tvMapsIndicator.isEnabled = indicator == MAPS_INDICATOR
        binding.tvLocationIndicator.isEnabled =  (indicator == LOCATION_INDICATOR || indicator == CONTACTS_INDICATOR)
        binding.tvContactsIndicator.isEnabled = indicator == CONTACTS_INDICATOR
    }

    /**
     * Stores the text from the message page on the presenter.
     */
    override fun saveMessage(message: String) {
        presenter.message = message
    }

    override fun finishIntro() {
        goToActivity(SignInActivity::class.java, true)
    }

    /**
     * Ends the intro the same way as pressing next on the last page.
     */
    override fun onFinishSponsored() {
        presenter.saveUserIntroFinish()
    }
}
