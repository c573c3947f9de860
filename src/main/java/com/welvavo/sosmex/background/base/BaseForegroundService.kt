package com.welvavo.sosmex.background.base

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleService
import com.welvavo.sosmex.utils.extensions.applyNewLocaleWithFeatureConfig
import dagger.android.AndroidInjection

abstract class BaseForegroundService : LifecycleService() {

    abstract fun getForegroundNotification(): Notification?

    abstract var foregroundId: Int

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base?.applyNewLocaleWithFeatureConfig())
    }

    override fun onCreate() {
        runCatching {
            AndroidInjection.inject(this)
        }.onFailure {
            it.printStackTrace()
            throw it
        }
        super.onCreate()
        getForegroundNotification()?.let { notification ->
            startForeground(foregroundId, notification)
        }
    }

    protected fun stopService() {
        stopSelf()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            stopForeground(Service.STOP_FOREGROUND_REMOVE)

        removeNotification()
    }

    private fun removeNotification() {
        if (getSystemService(Context.NOTIFICATION_SERVICE) != null) {
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(foregroundId)
        }
    }
}
