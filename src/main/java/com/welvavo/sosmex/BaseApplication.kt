/*
 * Starts the app process and tracks whether it is in the foreground. In onCreate it forces light
 * mode, registers itself as a process lifecycle observer, then builds the Dagger component,
 * injects itself, and sets up messaging, notification channels, the Facebook SDK and the
 * configuration manager. The component is kept in a companion lateinit, so other code can reach it
 * statically, but only after initApp has run. The lifecycle callbacks keep the companion flags
 * isBackgrounded and isPaused current for other code to poll.
 */
package com.welvavo.sosmex

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.welvavo.sosmex.dependencies.di.ApplicationComponent
import com.welvavo.sosmex.dependencies.di.DaggerApplicationComponent
import com.welvavo.sosmex.dependencies.di.SecuredPreferencesModule
import com.welvavo.sosmex.dependencies.rest.RestModule
import com.welvavo.sosmex.utils.extensions.applyNewLocaleWithFeatureConfig
import com.facebook.FacebookSdk
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class BaseApplication : MultiDexApplication(), LifecycleObserver, HasAndroidInjector {

    companion object {
        /**
         * Assigned only in initApp; reading it before onCreate has run that method throws, because
         * it is lateinit.
         */
        lateinit var appComponent: ApplicationComponent
        /**
         * Set true on the process ON_STOP and false on ON_START; the private setter means only the
         * observer methods below change it.
         */
        var isBackgrounded = false
            private set
        /**
         * Set on ON_PAUSE and cleared on ON_START and ON_RESUME.
         */
        var isPaused = false
            private set
        var wearableSignalSend = false
    }

    /**
     * Filled by appComponent.inject(this) in initApp and returned by androidInjector, so injection
     * requests must come after onCreate.
     */
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = activityInjector

    /**
     * Runs before onCreate, so the locale applied here affects every resource lookup, including
     * the channel names read in createNotificationChannels; a null base is passed to super
     * unchanged.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base?.applyNewLocaleWithFeatureConfig())
    }

    private fun initApp() {
        // The component must be built and inject(this) run before the manager and repository
        // accessors below are used.
        appComponent = DaggerApplicationComponent.builder()
            .application(this)
            .securedPreferencesModule(SecuredPreferencesModule(this))
            .restModule(RestModule(this, System.getProperty("sosmex.server", "https://api.example/")))
            .build()

        appComponent.inject(this)

        appComponent.messagingManager().initMessagingManager(this)
        // Subscribing happens after initMessagingManager, so the manager is set up before the
        // topic is registered.
        appComponent.messagingManager().subscribeTopic("topic_news")
        createNotificationChannels()
        FacebookSdk.sdkInitialize(applicationContext)
        appComponent.appConfigRepository().initConfigurationManager(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isBackgrounded = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isBackgrounded = false
        isPaused = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPaused() {
        isPaused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResumed() {
        isPaused = false
    }

    /**
     * NotificationChannel exists only from API 26, so on older devices this does nothing.
     * Recreating a channel with an existing ID updates its name and description, but the system
     * keeps settings the user changed, such as importance.
     */
    private fun createNotificationChannels() {
        if (SDK_INT >= O) {
            val shakerNotificationId = NotificationChannel(
                "CHANNEL_ID_SHAKER",
                getString(R.string.channel_shaker),
                NotificationManager.IMPORTANCE_HIGH
            )
            val sosNotificationId = NotificationChannel(
                "CHANNEL_ID_SOS",
                getString(R.string.channel_sos),
                NotificationManager.IMPORTANCE_HIGH
            )
            val helperNotificationId = NotificationChannel(
                "CHANNEL_ID_HELPER",
                getString(R.string.channel_helper),
                NotificationManager.IMPORTANCE_HIGH
            )
            val questionNotificationId = NotificationChannel(
                "CHANNEL_ID_QUESTION",
                getString(R.string.channel_question),
                NotificationManager.IMPORTANCE_HIGH
            )
            shakerNotificationId.apply {
                description = getString(R.string.channel_shaker)
                enableLights(true)
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            sosNotificationId.apply {
                description = getString(R.string.channel_sos)
                enableLights(true)
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            helperNotificationId.apply {
                description = getString(R.string.channel_helper)
                enableLights(true)
                enableVibration(true)
            }
            questionNotificationId.apply {
                description = getString(R.string.channel_question)
                enableLights(true)
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            val notificationManager = getSystemService(NotificationManager::class.java)
            // If getSystemService returns null, the ?. call skips channel creation without any
            // error.
            notificationManager?.createNotificationChannels(
                listOf(shakerNotificationId, sosNotificationId, helperNotificationId, questionNotificationId)
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // MODE_NIGHT_NO forces the light theme whatever the system setting is, and it is set
        // before any activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The observer is registered before initApp, so lifecycle flags are tracked from process
        // start.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        initApp()
    }
}
