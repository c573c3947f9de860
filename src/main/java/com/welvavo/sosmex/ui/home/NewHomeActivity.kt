/*
 * Hosts the home screen: it builds the view binding, wires the toolbar, dashboard and emergency
 * button clicks, and hands most decisions to an injected presenter that calls back through the
 * HomeContract.View methods below. Screens are swapped into the fragment container with
 * navigateFragment, and a few flows open other activities, dialogs or foreground services. In
 * onCreate the presenter is attached before the menu and deep-link handling run, because both read
 * from or call into it. The default EventBus is registered from onStart to onStop so share-URL
 * events arrive only while the activity is started. Back presses go first to a forum fragment, if
 * one is present, and otherwise to the presenter, which ends in operateNormalBackStack.
 */
package com.welvavo.sosmex.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvavo.kmmsharedmodule.feature.MenuOption
import com.welvavo.kmmsharedmodule.feature.SharedDashboardOption
import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract
import com.welvavo.kmmsharedmodule.review.SharedRateAppManagerBuilder
import com.welvavo.kmmsharedmodule.review.StoreReviewCommunication
import com.welvavo.kmmsharedmodule.review.StoreReviewStrategyContract
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.SensorService
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import com.welvavo.sosmex.base.BaseActivity
import com.welvavo.sosmex.base.BaseOnItemClickListener
import com.welvavo.sosmex.databinding.ActivityNewHomeBinding
import com.welvavo.sosmex.dependencies.messagin.MessagingManager
import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository
import com.welvavo.sosmex.dependencies.purchase.Sku
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository
import com.welvavo.sosmex.dependencies.weplan.WeplanProvider
import com.welvavo.sosmex.ui.floatwindow.FloatWindowHoverMenuService
import com.welvavo.sosmex.ui.home.addcontact.view.EditContactHomeFragment
import com.welvavo.sosmex.ui.home.countrypicker.CountryPickerFragment
import com.welvavo.sosmex.ui.home.customalert.CustomAlertFragment
import com.welvavo.sosmex.ui.home.feed.UserFeedFragment
import com.welvavo.sosmex.ui.home.forum.ForumContract
import com.welvavo.sosmex.ui.home.forum.ForumFragment
import com.welvavo.sosmex.ui.home.help.NeedHelpFragment
import com.welvavo.sosmex.ui.home.menu.MenuAdapter
import com.welvavo.sosmex.ui.home.places.PlaceTabFragment
import com.welvavo.sosmex.ui.home.places.detail.MyPlacesDetailFragment
import com.welvavo.sosmex.ui.home.presenter.HomeContract
import com.welvavo.sosmex.ui.home.purchase.PurchaseActivity
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeFragment
import com.welvavo.sosmex.ui.home.reward.RewardApplicationFragment
import com.welvavo.sosmex.ui.home.share.ShareApplicationFragment
import com.welvavo.sosmex.ui.home.showroute.ShowRouteActivity
import com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworksBottomSheetDialog
import com.welvavo.sosmex.ui.home.sos.SOSActiveFragment
import com.welvavo.sosmex.ui.home.sos.SosHomeCommunication
import com.welvavo.sosmex.ui.home.sos.contract.SosActiveContract
import com.welvavo.sosmex.ui.home.survey.AnswerSurveyFragment
import com.welvavo.sosmex.ui.home.survey.SurveyFragment
import com.welvavo.sosmex.ui.home.technicalsupport.TechnicalSupportFragment
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract
import com.welvavo.sosmex.ui.home.testsos.TestAlertFragment
import com.welvavo.sosmex.ui.login.SignInActivity
import com.welvavo.sosmex.ui.login.VerifyActivity
import com.welvavo.sosmex.ui.login.privacypolicy.PrivacyPolicyContract
import com.welvavo.sosmex.ui.login.privacypolicy.PrivacyPolicyFragment
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeFlow
import com.welvavo.sosmex.ui.login.verifyphone.phone.TypeVerify
import com.welvavo.sosmex.ui.settings.PreferencesActivity
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.getColorFromName
import com.welvavo.sosmex.utils.getDrawableFromName
import com.welvavo.sosmex.utils.getStringFromName
import com.welvavo.sosmex.utils.getStringWithAppName
import com.welvavo.sosmex.utils.extensions.below
import com.welvavo.sosmex.utils.extensions.cancelNotification
import com.welvavo.sosmex.utils.extensions.checkPermission
import com.welvavo.sosmex.utils.extensions.getColorCompat
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.hasAccelerometerEnabled
import com.welvavo.sosmex.utils.extensions.isSensorServiceRunningExt
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.registerBroadCastGeofence
import com.welvavo.sosmex.utils.extensions.removeBelow
import com.welvavo.sosmex.utils.extensions.requestPermissions
import com.welvavo.sosmex.utils.extensions.showCustomDialog
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showDialogLegal
import com.welvavo.sosmex.utils.extensions.showGuideView
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.stopEmergencyServices
import com.welvavo.sosmex.utils.extensions.toast
import com.welvavo.sosmex.utils.extensions.topDrawable
import com.welvavo.sosmex.utils.extensions.visible
import com.bumptech.glide.Glide
import com.mapbox.mapboxsdk.Mapbox
import io.mattcarroll.hover.overlay.OverlayPermission
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NewHomeActivity : BaseActivity(),
    HomeContract.View,
    SosHomeCommunication,
    CountryPickerFragment.CountryPickerCommunication,
    PurchaseRepository.OwnedSkusPurchaseListener,
    DeleteAccountContract.Communication,
    CustomMapContract.MapViewListener,
    ForumFragment.ForumCommunication,
    PrivacyPolicyContract,
    View.OnClickListener,
    StoreReviewCommunication,
    BaseOnItemClickListener,
    AnswerSurveyFragment.AnswerSurveyCommunication {


    /**
     * Created in bindView and returned by getBindView; every use in onCreate comes after
     * super.onCreate.
     */
    private lateinit var binding: ActivityNewHomeBinding

    /**
     * Rebuilt by setUpMenu, which refreshMenu calls again, so each refresh replaces the adapter
     * with one built from the presenter's current listMenu.
     */
    private lateinit var menuAdapter: MenuAdapter

    /**
     * Attached in initPresenter with this activity's lifecycle; most View callbacks in this class
     * are triggered by it.
     */
    @Inject
    lateinit var presenter: HomeContract.Presenter

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var sharedReviewManagerBuilder: SharedRateAppManagerBuilder

    @Inject
    lateinit var storeReviewStrategy: StoreReviewStrategyContract

    @Inject
    lateinit var repository: AnalyticsRepository

    @Inject
    lateinit var weplanProvider: WeplanProvider

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var sharedUserRepository: SharedUserRepositoryContract

    @Inject
    lateinit var messagingManager: MessagingManager

    override fun bindView() {
        binding = ActivityNewHomeBinding.inflate(layoutInflater)
    }

    override fun getBindView(): View {
        return binding.root
    }

    /**
     * Process-wide default bus, shared with the services that post LocationRealTimeEvent.
     */
    private val eventBus = EventBus.getDefault()

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onStop undoes it.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised before any map view is created, so this runs ahead of
        // super.onCreate and all setup steps.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        super.onCreate(savedInstanceState)
        disabledDoubleBackToExitPressedOnce = false
        registerBroadCastGeofence()
        // Runs on every onCreate, so a recreation after a configuration change also counts as an
        // open.
        sharedUserRepository.increaseAppOpens()
        setUpNavigation()
        setUpToolbar()
        // Must precede setUpMenu, whose adapter reads presenter.listMenu, and
        // handleDeepLinkNotifications, whose branches call the presenter.
        initPresenter()
        setUpMenu()
        tryShowReviewStoreDialog()
        handleDeepLinkNotifications()

        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            weplanProvider.enableWeplanSdk(this@NewHomeActivity)
        }
    }

    private fun initPresenter() {
        presenter.attachView(this, lifecycle)
        val typeFlow = getTypeFlow()
        presenter.handleOnCreate(typeFlow)
        presenter.handleDashboardOptions()
        // The auth strategy gets this activity and is added as a lifecycle observer, so it follows
        // the activity's lifecycle events from here on.
        presenter.authProviderStrategy.run {
            provideAuthActivity(this@NewHomeActivity)
            lifecycle.addObserver(this)
        }
    }

    /**
     * Launches without the extra, such as a plain launcher start, fall back to HomeFlow; the
     * companion startActivity is one caller that sets the extra.
     */
    private fun getTypeFlow(): TypeFlow {
        return if (intent.hasExtra(EXTRA_TYPE_FLOW)) {
            intent.getSerializableExtra(EXTRA_TYPE_FLOW) as TypeFlow
        } else {
            TypeFlow.HomeFlow
        }
    }

    /**
     * Used from onNewIntent, when the running activity gets a new intent; the notification is
     * dismissed for any non-null intent, but the survey is fetched only when the extra is present.
     */
    private fun showAnswerSurvey(intent: Intent?) {
        intent?.let {
            // Dismisses the answer-survey notification
            cancelNotification(180)
            if (it.hasExtra("user_answer_survery_yes")) {
                presenter.getSurvey()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so session checks repeat after returning from other screens.
        presenter.handleUserSession()
        // Reopens the route screen on each resume while the background service holds a current
        // place.
        showRouteActivityIfNeeded()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showAnswerSurvey(intent)
    }

    /**
     * Reads only the launch intent; onNewIntent does not come through here. Branches are checked
     * in order and only the first match runs, e.g. an intent with both url_forum and redeem_code
     * opens only the forum.
     */
    private fun handleDeepLinkNotifications() {
        // While a place is active the route screen has priority: onResume opens it, so deep links
        // and the float window are skipped.
        if (LocationBackgroundService.currentPlaceEntity != null) {
            return
        }
        // Browsable or VIEW intents open the forum at the intent's data URI, taken as a string.
        if (intent.hasCategory(Intent.CATEGORY_BROWSABLE) ||
            intent.action == Intent.ACTION_VIEW) {
            navigateFragment(
                ForumFragment.newInstance(intent.data.toString())
            )
        } else if (intent.hasExtra("url_forum")) {
            navigateFragment(
                ForumFragment.newInstance(intent.getStringExtra("url_forum"))
            )
        } else if (intent.hasExtra("redeem_code")) {
            navigateFragment(
                RedeemCodeFragment.newInstance(intent.getStringExtra("redeem_code"))
            )
        } else if (intent.hasExtra("user_answer_survery_yes")) {
            cancelNotification(180)
            presenter.getSurvey()
        } else if (intent.hasExtra(EXTRA_VERIFY_PHONE_DEEP_LINK)) {
            VerifyActivity.startActivityForResult(
                this,
                TypeFlow.NotificationFlow,
                TypeVerify.Phone
            )
        } else {
            // The float window is offered only when no deep link or notification extra was
            // handled.
            presenter.handleShowFloatWindow()
        }
    }

    /**
     * Subscriber with EventBus's default thread mode, so it runs on the thread that posted the
     * event; only ShowUrlShare is handled and every other event is ignored.
     */
    @Subscribe
    fun onMessageEvent(event: LocationRealTimeEvent) {
        when (event) {
            is LocationRealTimeEvent.ShowUrlShare -> {
                Utils.showIntentShare(this, event.url)
            }
            else -> {}
        }
    }

    private fun showRouteActivityIfNeeded() {
        LocationBackgroundService.currentPlaceEntity?.let {
            ShowRouteActivity.startActivity(this, it)
        }
    }

    /**
     * The adapter reports clicks back to this activity through onItemClickListener.
     */
    private fun setUpMenu() {
        menuAdapter = MenuAdapter(presenter.listMenu, this)
        binding.navigationHomeView.rvMenu.run {
            adapter = menuAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@NewHomeActivity)
        }
    }

    /**
     * Shows the subscription label, then binds the purchase repository to this activity and its
     * lifecycle; onOwnedSkuLoaded later fills in the label text.
     */
    override fun loadPurchaseInfo() {
        with(binding) {
            navigationHomeView.navHeaderHomeView.tvUserSubscriptionNav.visible()
            purchaseRepository.run {
                provideActivity(this@NewHomeActivity)
                lifecycle.addObserver(this)
            }
        }
    }

    /**
     * The toolbar has no title and no up arrow.
     */
    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbarHome)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * All five clickable views share this activity as their listener; onClick tells them apart by
     * view id.
     */
    private fun setUpNavigation() {
        with(binding) {
            toolbarLayout.toolbarActionSettings.visible()
            toolbarLayout.toolbarActionSettings.setOnClickListener(this@NewHomeActivity)

            toolbarLayout.toolbarActionMenu.visible()
            toolbarLayout.toolbarActionMenu.setOnClickListener(this@NewHomeActivity)

            tvLeftDashboardOption.setOnClickListener(this@NewHomeActivity)

            tvRightDashboardOption.setOnClickListener(this@NewHomeActivity)

            fabEmergencyButton.setOnClickListener(this@NewHomeActivity)
        }
    }

    /**
     * Chains the guide views: each next one is shown only from the completion callback of the
     * previous, so the order is SOS button, left option, right option, then the SOS fragment's own
     * guides.
     */
    override fun notifyShowCase() {
        with(binding) {
            fabEmergencyButton.showGuideView(
                this@NewHomeActivity,
                getStringWithAppName(R.string.title_sos_welcome_showcase),
                getString(R.string.content_sos_welcome_showcase)
            ) {
                tvLeftDashboardOption.showGuideView(
                    this@NewHomeActivity,
                    getString(R.string.title_feed_showcase),
                    getStringWithAppName(R.string.content_feed_showcase)
                ) {
                    tvRightDashboardOption.showGuideView(
                        this@NewHomeActivity,
                        getString(R.string.title_add_contacts_showcase),
                        getString(R.string.content_add_contacts_showcase)
                    ) {
                        showCaseInFragment()
                    }
                }
            }
        }
    }

    /**
     * Text, icon and colour are resource names resolved at runtime, so each dashboard option's
     * look comes from shared data rather than fixed resource ids.
     */
    override fun applyDashboardOptions(
        leftOption: SharedDashboardOption,
        rightOption: SharedDashboardOption
    ) {
        with(binding) {
            tvLeftDashboardOption.run {
                text = getStringFromName(leftOption.text)
                val png = getDrawableFromName(leftOption.icon)
                topDrawable(png)
                setTextColor(getColorFromName(leftOption.textColor))
            }
            tvRightDashboardOption.run {
                text = getStringFromName(rightOption.text)
                val png = getDrawableFromName(rightOption.icon)
                topDrawable(png)
                setTextColor(getColorFromName(rightOption.textColor))
            }
        }
    }

    override fun showVerifyPhone(typeFlow: TypeFlow) {
        VerifyActivity.startActivityForResult(
            this,
            typeFlow,
            TypeVerify.Phone
        )
    }

    /**
     * Looks only at the first fragment in the manager; if that is not an SOS active view, the
     * chain stops here and notifyShowCaseCompleted is not called.
     */
    fun showCaseInFragment() {
        supportFragmentManager.fragments
            .firstOrNull()
            ?.takeIf { it is SosActiveContract.View }
            ?.let {
                it as SosActiveContract.View
                // The float-settings guide has to finish before the float-menu guide starts, and
                // only its end reports the showcase as completed.
                it.showGuideViewToFloatSettings {
                    it.showGuideViewToFloatMenu {
                        presenter.notifyShowCaseCompleted()
                    }
                }
            }
    }

    /**
     * With useRule false the toolbar is made visible; with useRule true only the container's
     * layout rule changes to sit below it.
     */
    override fun showToolbar(useRule: Boolean) {
        if (!useRule) {
            binding.toolbarLayout.toolbarHome.visible()
        } else {
            binding.ftContainer.below(binding.toolbarLayout.toolbarHome)
        }
    }

    /**
     * Mirrors showToolbar: either hides the toolbar or removes the container's below-toolbar rule.
     */
    override fun hideToolbar(useRule: Boolean) {
        if (!useRule) {
            binding.toolbarLayout.toolbarHome.gone()
        } else {
            binding.ftContainer.removeBelow(binding.toolbarLayout.toolbarHome)
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                binding.tvLeftDashboardOption.id -> {
                    presenter.handleShowDynamicLeftOptionDashboard()
                }
                binding.tvRightDashboardOption.id -> {
                    // Opens the same fragment as navigateContacts, but without adding it to the
                    // back stack.
                    navigateFragment(
                        EditContactHomeFragment.newInstance(),
                        addToBackStack = false
                    )
                }
                binding.fabEmergencyButton.id -> {
                    showSosActiveOption()
                }
                binding.toolbarLayout.toolbarActionSettings.id -> {
                    navigateSettings()
                }
                binding.toolbarLayout.toolbarActionMenu.id -> {
                    openMenuDrawer()
                }
            }
        }
    }

    override fun showForum() {
        navigateFragment(ForumFragment.newInstance())
    }

    override fun showMyFeed() {
        // The helper-feature flag from the presenter is passed into the feed fragment when it is
        // created.
        navigateFragment(UserFeedFragment.newInstance(presenter.getEnabledHelperFeature()))
    }

    override fun hasAccelerometer(): Boolean = hasAccelerometerEnabled()

    override fun setUserInformation(name: String?, email: String?, picture: String?) {
        binding.navigationHomeView.navHeaderHomeView.tvUsernameNav.text = name
        binding.navigationHomeView.navHeaderHomeView.tvUserEmailNav.text = email
        // Glide is used only for a non-null picture URL; a null picture falls back to the
        // presenter's drawable resource.
        picture?.run {
            Glide.with(this@NewHomeActivity)
                .load(picture)
                .into(binding.navigationHomeView.navHeaderHomeView.ivUserProfileNav)
        } ?: binding.navigationHomeView.navHeaderHomeView.ivUserProfileNav.setImageResource(
            presenter.getUserDrawablePicture()
        )
        binding.navigationHomeView.tvVersionApp.text = getString(
            R.string.version_name_suffix,
            "0.1.9"
        )
    }

    /**
     * A null SKU means nothing owned, so the label shows the free-subscription text.
     */
    override fun onOwnedSkuLoaded(sku: Sku?) {
        binding.navigationHomeView.navHeaderHomeView.tvUserSubscriptionNav.text =
            sku?.displayTitle ?: getString(R.string.text_subscription_free)
    }

    override fun notifyDeviceWithoutAccelerometer() {
        toast(R.string.message_not_enabled_acceloremeter)
    }

    override fun navigateSettings() {
        startActivity(Intent(this, PreferencesActivity::class.java))
    }

    override fun openMenuDrawer() {
        binding.dlHomeNavigation.openDrawer(GravityCompat.END)
    }

    override fun refreshMenu() {
        setUpMenu()
    }

    override fun showCountryPicker() {
        navigateFragment(CountryPickerFragment.newInstance(), addToBackStack = false)
    }

    override fun showSosActiveOption() {
        navigateFragment(SOSActiveFragment.newInstance(), addToBackStack = false)
    }

    override fun navigateContacts() {
        navigateFragment(
            EditContactHomeFragment.newInstance(),
            addToBackStack = true
        )
    }

    override fun navigateTestSos() {
        navigateFragment(
            TestAlertFragment.newInstance(""),
            addToBackStack = true
        )
    }

    override fun navigatePremium() {
        goToActivity(PurchaseActivity::class.java)
    }

    /**
     * FragmentManager.popBackStack is asynchronous, so the pop takes effect on a later pass of the
     * main thread.
     */
    override fun pockBackStack() {
        supportFragmentManager.popBackStack()
    }

    /**
     * apply returns the forum fragment itself, so the presenter is asked only when no fragment
     * implements ForumContract.View.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments.filterIsInstance<ForumContract.View>()
            .firstOrNull()?.apply {
                handleOnBackPressed()
            } ?: presenter.handleBackStack()
    }

    override fun handleBackPressByForum() {
        presenter.handleBackStack()
    }

    /**
     * An open drawer is only closed; the default back behaviour runs only when the drawer is
     * already closed.
     */
    override fun operateNormalBackStack() {
        when {
            binding.dlHomeNavigation.isDrawerOpen(GravityCompat.END) -> binding.dlHomeNavigation.closeDrawer(
                GravityCompat.END
            )
            else -> super.onBackPressed()
        }
    }

    /**
     * Toggles the right-side drawer.
     */
    override fun operateNormalDrawer() {
        if (binding.dlHomeNavigation.isDrawerOpen(GravityCompat.END)) {
            binding.dlHomeNavigation.closeDrawer(GravityCompat.END)
        } else {
            binding.dlHomeNavigation.openDrawer(GravityCompat.END)
        }
    }

    override fun showMessageSuccessChangeCountry() {
        showSnackBar(R.string.message_thanks_change_country)
    }

    /**
     * After leaving for the sign-in screen, the emergency services are stopped as well.
     */
    override fun onSuccessLogOut() {
        goToActivity(SignInActivity::class.java, true)
        stopSosService()
    }

    /**
     * An account deletion ends the session the same way as a logout.
     */
    override fun finishSessionByDeletedAccount() {
        onSuccessLogOut()
    }

    override fun hideEmailDrawer() {
        // When the navigation view has no header, nothing is hidden.
        binding.navigationHomeView.navigationViewHome.getHeaderView(0)?.also {
            binding.navigationHomeView.navHeaderHomeView.tvUserEmailNav.gone()
        }
    }

    override fun toggleNavigationBar(show: Boolean) {
        binding.fabEmergencyButton.run {
            // Shows or hides only the emergency button.
            if (show) {
                show()
            } else {
                hide()
            }
        }
    }

    override var lastLocation: Location? = null

    override fun hideBottomNavigation() {
        binding.clBottomBar.gone()
    }

    override fun showBottomNavigation() {
        binding.clBottomBar.visible()
    }

    override fun showGpsEnabledDialogProvider() {
        super.showGpsEnabledDialog()
    }

    override fun getUserDrawablePicture(): Int = presenter.getUserDrawablePicture()

    override fun trackChooseCountryEvent() {
        analyticsRepository.trackChooseCountryEvent()
    }

    override fun updateCountryIsoUser(region: String) {
        presenter.updateCountryIsoUser(region)
    }

    /**
     * On API levels without the runtime overlay permission, the library's check is expected to
     * report it as granted.
     */
    override fun grantedPermissionWindowOverlay(): Boolean {
        return OverlayPermission.hasRuntimePermissionToDrawOverlay(this)
    }

    override fun showFloatWindow() {
        val serviceIntent = Intent(this, FloatWindowHoverMenuService::class.java)
        // Started as a foreground service, so the service has to promote itself to the foreground
        // shortly after it starts.
        ContextCompat.startForegroundService(this, serviceIntent)
    }

    override fun onSuccessSurvey() {
        // Sets communication on the dialog so acceptedAnswerSurvey is called back on this
        // activity.
        showDialogFragmentOnce(AnswerSurveyFragment.newInstance().apply {
            communication = this@NewHomeActivity
        })
    }

    override fun tryShowReviewStoreDialog() {
        // The shared builder is given this activity and the injected strategy before
        // tryShowReviewFlow runs; the flow ends in onFinishReviewFlow.
        sharedReviewManagerBuilder.apply {
            activity = this@NewHomeActivity
            storeReviewStrategy = this@NewHomeActivity.storeReviewStrategy
        }.tryShowReviewFlow()
    }

    override fun onFinishReviewFlow() {
        // After the review flow, an active place still gets its route screen.
        showRouteActivityIfNeeded()
    }

    private fun stopSosService() {
        stopEmergencyServices()
    }

    override fun isSensorServiceRunning(): Boolean {
        return isSensorServiceRunningExt()
    }

    override fun startSensorService() {
        ContextCompat.startForegroundService(this, Intent(this, SensorService::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The presenter sees the result first, then each fragment directly in this manager; child
        // fragments are not reached by this loop.
        presenter.handleOnActivityResult(requestCode, resultCode)

        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun finish() {
        super.finish()
        // The exit animation is set right after finishing, so it replaces the default closing
        // transition.
        overridePendingTransition(
            R.anim.slide_down_reverse,
            R.anim.slide_up_reverse
        )
    }

    override fun onItemClickListener(position: Int, selectedItem: Any?) {
        binding.dlHomeNavigation.closeDrawer(GravityCompat.END)
        // The drawer closes before the selection is handled, and the cast requires every menu item
        // to be a MenuOption.
        presenter.handleMenuOptionSelected(selectedItem as MenuOption)
    }

    /**
     * ACTION_CALL needs CALL_PHONE; without it the permission is requested and this method calls
     * itself again from the callback, so once the permission is held the second pass places the
     * call.
     */
    override fun callWomenPhone(phone: String) {
        val hasPermission = checkPermission(Manifest.permission.CALL_PHONE)
        if (hasPermission) {
            startActivity(
                Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
            )
        } else {
            requestPermissions(listOf(Manifest.permission.CALL_PHONE)) {
                callWomenPhone(phone)
            }
        }
    }

    override fun showSafePlacesWithRemote() {
        navigateFragment(PlaceTabFragment.newInstance())
    }

    override fun showSafePlaceWithoutRemote() {
        navigateFragment(
            MyPlacesDetailFragment.newInstance(0, true)
        )
    }

    override fun onLocationPermissionDenied() {
        // Forwards the denial to the first fragment that implements the map listener.
        supportFragmentManager.fragments
            .filterIsInstance<CustomMapContract.MapViewListener>().first()
            .onLocationPermissionDenied()
    }

    override fun onAcceptClicked(requestCode: Int) {
        // The base class handles the accept first; the request codes below then pick an extra
        // action.
        super.onAcceptClicked(requestCode)
        when (requestCode) {
            // 6 is the request code of the sign-out dialog
            6 -> presenter.logoOut()
            8 -> pockBackStack()
        }
    }

    /**
     * Reached from the answer-survey dialog whose communication was set in onSuccessSurvey.
     */
    override fun acceptedAnswerSurvey() {
        navigateFragment(SurveyFragment.newInstance())
    }

    override fun changeRootColor(color: Int) {
        binding.rootLayout.run {
            setBackgroundColor(this@NewHomeActivity.getColorCompat(color))
        }
    }

    override fun navigateEditMessageAlert() {
        navigateFragment(CustomAlertFragment.newInstance())
    }

    override fun navigateConvertPremium() {
        goToActivity(PurchaseActivity::class.java)
    }

    override fun showLegalDialog() {
        // The legal dialog's callback value is passed on to the privacy policy fragment.
        showDialogLegal {
            showDialogFragmentOnce(PrivacyPolicyFragment.newInstance(it))
        }
    }

    override fun showSocialNetworksDialog() {
        showDialogFragmentOnce(SocialNetworksBottomSheetDialog.newInstance())
    }

    override fun showSignOutDialog() {
        // The request code passed here is the one onAcceptClicked matches to call logoOut.
        showCustomDialog(
            getString(R.string.title_menu_sign_out),
            getStringWithAppName(R.string.message_sign_out),
            false,
            6
        )
    }

    override fun navigateInviteFriend() {
        navigateFragment(ShareApplicationFragment.newInstance())
    }

    override fun navigateTechnicalSupport() {
        navigateFragment(TechnicalSupportFragment.newInstance())
    }

    override fun navigateRedeem() {
        navigateFragment(RewardApplicationFragment.newInstance())
    }

    override fun navigateFeed() {
        navigateFragment(UserFeedFragment.newInstance(presenter.getEnabledHelperFeature()))
    }

    override fun navigateNeedHelp() {
        navigateFragment(NeedHelpFragment.newInstance())
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the guarded register in onStart.
        eventBus.unregister(this)
    }

    companion object {
        const val EXTRA_VERIFY_PHONE_DEEP_LINK = "verify_phone_deep_link"
        const val EXTRA_TYPE_FLOW = "type_flow"

        /**
         * Puts the flow into EXTRA_TYPE_FLOW, which getTypeFlow reads back in onCreate.
         */
        fun startActivity(context: Context, typeFlow: TypeFlow) {
            val intent = Intent(context, NewHomeActivity::class.java)
            intent.putExtra(EXTRA_TYPE_FLOW, typeFlow)
            context.startActivity(intent)
        }
    }
}
