package com.welvavo.sosmex.dependencies.di

import android.app.Application
import android.content.SharedPreferences

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.sosmex.BaseApplication
import com.welvavo.sosmex.dependencies.db.ContactsRepository
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.dependencies.location.GeocodingManager
import com.welvavo.sosmex.dependencies.messagin.MessagingManager
import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.PhoneRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.rest.RestModule
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager
import com.welvavo.sosmex.ui.di.ModuleUI

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Singleton

/**
 * Application level component.
 */
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        SecuredPreferencesModule::class,
        HttpServicesProviderModule::class,
        ModuleUI::class,
        RestModule::class,
        BuildersModule::class

    ]
)
@Singleton
interface ApplicationComponent {

    /**
     * Builder interface of the ApplicationComponent.
     */
    @Component.Builder
    interface Builder {
        /**
         * Sets the Application instance used to satisfy the Application Dependency in the ApplicationModule
         */
        @BindsInstance
        fun application(application: Application): Builder

        /**
         * Sets the SecuredPreferencesModule instance used to satisfy the dependency in the ApplicationComponent
         */
        fun securedPreferencesModule(securedPreferencesModule: SecuredPreferencesModule): Builder

        /**
         * Sets the RestModule instance used to satisfy the dependency in the ApplicationComponent
         */
        fun restModule(restModule: RestModule): Builder

        /**
         * Builds a new ApplicationComponent instance
         */
        fun build(): ApplicationComponent
    }

    /**
     * Injects the components dependencies into the [BaseApplication].
     */
    fun inject(application: BaseApplication)

    /**
     * Provides the [Application] instance to the injector.
     */
    fun application(): Application

    /**
     * Provides the [UserEndpoints] instance to the injector.
     */
    fun userEndpoints(): UserEndpoints

    /**
     * Provides the [SharedPreferences] instance to the injector.
     */
    fun defaultPreferences(): SharedPreferences

    /**
     * Provides the [TokenManager] instance to the injector.
     */
    fun tokenManager(): TokenManager

    /**
     * Provides the [ContactsRepository] instance to the injector.
     */
    fun dbRepository(): ContactsRepository

    /**
     * Provides the [UseLocalRepository] instance to the injector.
     */
    fun userConfigRepository(): UseLocalRepository

    /**
     * Provides the [PhoneNumberUtil] instance to the injector.
     */
    fun phoneNumberUtil(): PhoneNumberUtil

    /**
     * Provides the [PhoneRepository] instance to the injector.
     */
    fun phoneRepository(): PhoneRepository

    /**
     * Provides the [EmergencyLocationStrategy] instance to the injector.
     */
    fun customLocationManager(): EmergencyLocationStrategy

    /**
     * Provides the [AppRemoteConfigRepository] instance to the injector.
     */
    fun appConfigRepository(): AppRemoteConfigRepository

    /**
     * Provides the [PurchaseRepository] instance to the injector.
     */
    fun purchaseRepository(): PurchaseRepository

    /**
     * Provides the [AnalyticsRepository] instance to the injector.
     */
    fun analyticsRepository(): AnalyticsRepository

    /**
     * Provides the [MessagingManager] instance to the injector.
     */
    fun messagingManager(): MessagingManager

    /**
     * Provides the [GeocodingManager] instance to the injector.
     */
    fun geocodingManager(): GeocodingManager

    /**
     * Provides the [AuthProviderStrategy] instance to the injector.
     */
    fun userProvider(): AuthProviderStrategy

}
