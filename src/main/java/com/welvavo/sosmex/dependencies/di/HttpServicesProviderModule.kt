/*
 * Supplies an EmergencyProvider assembled from the application context, repositories, endpoints
 * and a location strategy that this module also provides under a name qualifier.
 */
package com.welvavo.sosmex.dependencies.di

import android.app.Application
import android.content.Context

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.sosmex.dependencies.db.ContactsRepository
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategyImpl
import com.welvavo.sosmex.dependencies.repository.PhoneRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.sos.EmergencyProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class HttpServicesProviderModule {

    /**
     * Unscoped, so every request gets a new EmergencyLocationStrategyImpl; the Context parameter
     * needs its own binding in the component, since this module provides none.
     */
    @Provides
    @Named("location_manager_sos")
    fun provideCustomLocationManager(context: Context): EmergencyLocationStrategy =
        EmergencyLocationStrategyImpl(context)

    @Provides
    fun providesSosHttpService(
        app: Application,
        repository: ContactsRepository,
        userEndpoints: UserEndpoints,
        repositoryConfig: UseLocalRepository,
        @Named("location_manager_sos")
        emergencyLocationStrategy: EmergencyLocationStrategy,
        phoneRepository: PhoneRepository
    ): EmergencyProvider =
        EmergencyProvider(
            app.applicationContext,
            repository,
            userEndpoints,
            repositoryConfig,
            emergencyLocationStrategy,
            phoneRepository
        )
}
