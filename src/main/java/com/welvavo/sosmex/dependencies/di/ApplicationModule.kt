/*
 * Builds the application-wide services for Dagger: each @Provides method constructs one
 * implementation and returns it as its interface type. Dagger supplies the results of other
 * providers as parameters, so the parameter lists set the construction order. A central chain runs
 * from AppRemoteConfigRepository to the cached product list and then into UseLocalRepository,
 * which feeds the token manager, auth token provider, phone, purchase and remote user
 * repositories. Every provider except provideCustomLocationManager is @Singleton, so each of those
 * objects is created once and shared. Context, UserEndpoints and the platform SharedPreferences
 * come from bindings outside this module.
 */
package com.welvavo.sosmex.dependencies.di

import android.content.Context

import com.welvavo.dataemergency.AuthTokenProvider
import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.response.Product
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.kmmsharedmodule.io.CacheManager
import com.welvavo.kmmsharedmodule.io.StaticFeatureConfigFactory
import com.welvavo.kmmsharedmodule.preferences.SharedPreferences
import com.welvavo.kmmsharedmodule.preferences.SharedPreferencesContract
import com.welvavo.kmmsharedmodule.repository.SharedUserRepository
import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract
import com.welvavo.kmmsharedmodule.rest.SharedRestClient
import com.welvavo.kmmsharedmodule.rest.SharedRestClientContract
import com.welvavo.sosmex.dependencies.SafetyProvider
import com.welvavo.sosmex.dependencies.TokenManagerResultImpl
import com.welvavo.sosmex.dependencies.app.AppConfiguration
import com.welvavo.sosmex.dependencies.app.AppConfigurationImpl
import com.welvavo.sosmex.dependencies.db.ContactsRepository
import com.welvavo.sosmex.dependencies.db.ContactsRepositoryImpl
import com.welvavo.sosmex.dependencies.db.PlaceRepositoryImpl
import com.welvavo.sosmex.dependencies.db.PlacesRepository
import com.welvavo.sosmex.dependencies.file.FileManager
import com.welvavo.sosmex.dependencies.file.FileManagerImpl
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategyImpl
import com.welvavo.sosmex.dependencies.location.GecodingManagerImpl
import com.welvavo.sosmex.dependencies.location.GeocodingManager
import com.welvavo.sosmex.dependencies.location.LocationBarrierManager
import com.welvavo.sosmex.dependencies.location.LocationBarrierManagerImpl
import com.welvavo.sosmex.dependencies.messagin.MessagingManager
import com.welvavo.sosmex.dependencies.messagin.MessagingManagerImpl
import com.welvavo.sosmex.dependencies.pubnub.PubNubManager
import com.welvavo.sosmex.dependencies.pubnub.PubNubManagerImpl
import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository
import com.welvavo.sosmex.dependencies.purchase.PurchaseRepositoryImpl
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepositoryImpl
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository
import com.welvavo.sosmex.dependencies.repository.AppRemoteRemoteConfigRepositoryImpl
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategyImpl
import com.welvavo.sosmex.dependencies.repository.PhoneRepository
import com.welvavo.sosmex.dependencies.repository.PhoneRepositoryImpl
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepositoryImpl
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepositoryImpl
import com.welvavo.sosmex.dependencies.rest.AuthTokenTokenProviderImpl
import com.welvavo.sosmex.dependencies.safety.SafetyProviderImpl
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager
import com.welvavo.sosmex.dependencies.weplan.WeplanProvider
import com.welvavo.sosmex.dependencies.weplan.WeplanProviderImpl
import com.welvavo.sosmex.utils.extensions.getSharedPreferencesName

import dagger.Module
import dagger.Provides

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Singleton

/**
 * Application level dependency module.
 * Provides singleton or application specific dependencies.
 */
@Module
class ApplicationModule{

    /**
     * @return The instance of [com.welvavo.sosmex.dependencies.tokenmanager.TokenManager]
     */
    @Provides
    @Singleton
    fun providesTokenManager(context: Context, userEndpoints: UserEndpoints, userLocalRepository: UseLocalRepository): TokenManager {
        // Needs UseLocalRepository, so building the token manager first builds the remote config
        // repository, the product list and the user repository chain.
        return TokenManagerResultImpl(context, userEndpoints, userLocalRepository)
    }

    /**
     * @return The instance of [com.welvavo.sosmex.dependencies.db.ContactsRepository]
     */
    @Provides
    @Singleton
    fun providesDbRepository(context: Context): ContactsRepository {
        // One ContactsRepositoryImpl is built from the context and shared by every consumer,
        // including callers of the component's dbRepository accessor.
        return ContactsRepositoryImpl(context)
    }



    /**
     * Exposes PlaceRepositoryImpl as PlacesRepository; as a singleton, every injection shares one
     * repository and therefore the one database handle it fetches in its constructor.
     */
    @Provides
    @Singleton
    fun providePlaceRepository(context: Context): PlacesRepository{
        return PlaceRepositoryImpl(context)
    }

    /**
     * @return The instance of [SharedFeatureConfig]
     */
    @Provides
    @Singleton
    fun provideSharedFeatureConfig(
        context: Context
    ): SharedFeatureConfig {
        // The config is created from the context plus a fixed identifier string passed as is;
        // FileManager and UseLocalRepository both receive this same instance.
        return StaticFeatureConfigFactory.createConfig(
            context,
            "com.welvavo.sosmex.epuebla"
        )
    }

    /**
     * @return The instance of [AppConfiguration]
     */
    @Provides
    @Singleton
    fun providesAppConfiguration(): AppConfiguration {
        // Takes no dependencies, so it can be built at any point in the graph.
        return AppConfigurationImpl()
    }

    /**
     * @return The instance of [AuthTokenProvider]
     */
    @Provides
    @Singleton
    fun provideAppAuthTokenProvider(userLocalRepository: UseLocalRepository): AuthTokenProvider {
        // Gets the same UseLocalRepository singleton that the token manager, phone, purchase and
        // remote user repositories use.
        return AuthTokenTokenProviderImpl(userLocalRepository)
    }

    /**
     * @return The instance of [PhoneNumberUtil]
     */
    @Provides
    @Singleton
    fun providePhoneNumberUtils(context: Context): PhoneNumberUtil {
        // Created once and reused by PhoneRepositoryImpl and by any class that asks the component
        // for PhoneNumberUtil.
        return PhoneNumberUtil.createInstance(context)
    }

    /**
     * @return The instance of [AuthProviderStrategy]
     */
    @Provides
    @Singleton
    fun provideAuthProvider(context: Context): AuthProviderStrategy {
        // This single instance is also passed into UseLocalRepositoryImpl, so both share one auth
        // provider.
        return AuthProviderStrategyImpl(context)
    }

    /**
     * @return The instance of [SharedPreferencesContract]
     */
    @Provides
    @Singleton
    fun provideSharedAppPreferences(context: Context): SharedPreferencesContract {
        // Builds the shared-module preferences, named by the getSharedPreferencesName extension on
        // Context; this one object then backs SharedUserRepository.
        return SharedPreferences(context, context.getSharedPreferencesName())
    }

    /**
     * @return The instance of [SharedRestClientContract]
     */
    @Provides
    @Singleton
    fun provideSharedRestClient(): SharedRestClientContract {
        // Constructed with a fixed false flag and no other dependencies.
        return SharedRestClient(false)
    }

    /**
     * @return The instance of [SharedUserRepositoryContract]
     */
    @Provides
    @Singleton
    fun provideSharedAppRepository(sharedPreferences: SharedPreferencesContract): SharedUserRepositoryContract {
        // Wraps the SharedPreferencesContract singleton, so it reads and writes the same named
        // preferences built above.
        return SharedUserRepository(sharedPreferences)
    }

    /**
     * @return The instance of [UseLocalRepository]
     */
    @Provides
    @Singleton
    fun providesUserConfigRepository(
        preferences: android.content.SharedPreferences,
        authProviderStrategy: AuthProviderStrategy,
        listProducts: List<Product>,
        featureConfig: SharedFeatureConfig,
        sharedRepository: SharedUserRepositoryContract
    ):
            UseLocalRepository {
        // The preferences parameter is the platform android.content.SharedPreferences, written out
        // in full because SharedPreferences alone refers to the shared-module class in this file.
        // Building this repository pulls in the auth provider, the cached product list, the
        // feature config and the shared repository.
        return UseLocalRepositoryImpl(preferences, authProviderStrategy, listProducts, featureConfig, sharedRepository)
    }

    /**
     * @return The instance of [PhoneRepository]
     */
    @Provides
    @Singleton
    fun providePhoneRepository(
        phoneNumberUtil: PhoneNumberUtil,
        useLocalRepository: UseLocalRepository
    ): PhoneRepository {
        // Combines the shared PhoneNumberUtil with the local user repository.
        return PhoneRepositoryImpl(phoneNumberUtil, useLocalRepository)
    }

    /**
     * @return The instance of [EmergencyLocationStrategy]
     */
    @Provides
    fun provideCustomLocationManager(context: Context): EmergencyLocationStrategy {
        // Has no @Singleton, so every injection point and every call to customLocationManager()
        // gets a fresh EmergencyLocationStrategyImpl.
        return EmergencyLocationStrategyImpl(context)
    }

    /**
     * @return The instance of [GeocodingManager]
     */
    @Provides
    @Singleton
    fun provideGecodingManager(context: Context): GeocodingManager {
        // A single geocoding manager built from the context and shared by all consumers.
        return GecodingManagerImpl(context)
    }

    /**
     * @return The instance of [AnalyticsRepository]
     */
    @Provides
    @Singleton
    fun provideAnalyticsRepository(context: Context): AnalyticsRepository {
        // This analytics instance is also the one handed to WeplanProviderImpl.
        return AnalyticsRepositoryImpl(context)
    }

    /**
     * @return The instance of [FileManager]
     */
    @Provides
    @Singleton
    fun providesFileManager(featureConfig: SharedFeatureConfig): FileManager {
        // Uses the same feature config that UseLocalRepositoryImpl receives.
        return FileManagerImpl(
            featureConfig
        )
    }

    /**
     * @return The instance of [AppRemoteRemoteConfigRepositoryImpl]
     */
    @Provides
    @Singleton
    fun provideAppConfigRepository(): AppRemoteConfigRepository {
        // Needs no parameters; the product list and PubNubManagerImpl both depend on this single
        // instance.
        return AppRemoteRemoteConfigRepositoryImpl()
    }

    /**
     * @return The list of [Product]
     */
    @Singleton
    @Provides
    fun provideProductsList(appRemoteConfigRepository: AppRemoteConfigRepository): List<Product> {
        // getProductsBenefits runs only when the list is first needed; the component then keeps
        // that list and hands it to both UseLocalRepositoryImpl and PurchaseRepositoryImpl without
        // calling it again.
        return appRemoteConfigRepository.getProductsBenefits()
    }

    /**
     * @return The instance of [PurchaseRepository]
     */
    @Provides
    @Singleton
    fun providePurchaseRepository(
        userEndpoints: UserEndpoints,
        useLocalRepository: UseLocalRepository,
        products: List<Product>
    ): PurchaseRepository {
        // The product list is passed under the skus name, with named arguments guarding the
        // parameter order.
        return PurchaseRepositoryImpl(
            userEndpoints = userEndpoints,
            useLocalRepository = useLocalRepository,
            skus = products
        )
    }

    /**
     * @return The instance of [MessagingManager]
     */
    @Provides
    @Singleton
    fun providesMessagingManager(context: Context): MessagingManager {
        // One messaging manager, built from the context only.
        return MessagingManagerImpl(
            context = context
        )
    }

    /**
     * @return The instance of [LocationBarrierManager]
     */
    @Provides
    @Singleton
    fun provideLocationBarrierManager(context: Context): LocationBarrierManager {
        // One location barrier manager, built from the context only.
        return LocationBarrierManagerImpl(context)
    }

    /**
     * @return The instance of [PubNubManager]
     */
    @Provides
    @Singleton
    fun providePubNubManager(
        appRemoteConfigRepository: AppRemoteConfigRepository
    ): PubNubManager {
        // Reads from the shared remote config repository instance rather than a new one.
        return PubNubManagerImpl(
            appRemoteConfigRepository
        )
    }

    /**
     * @return The instance of [WeplanProvider]
     */
    @Provides
    @Singleton
    fun provideWeplanSdk(analyticsRepository: AnalyticsRepository): WeplanProvider {
        // Receives the analytics singleton provided above.
        return WeplanProviderImpl(analyticsRepository)
    }

    /**
     * @return The instance of [SafetyProvider]
     */
    @Provides
    @Singleton
    fun provideSafetySdk(): SafetyProvider {
        // Takes no dependencies.
        return SafetyProviderImpl()
    }

    /**
     * @return The instance of [CacheManager]
     */
    @Provides
    @Singleton
    fun provideCacheManager(): CacheManager {
        // This one cache is shared with UserRemoteRepositoryImpl and with any other class that
        // injects CacheManager.
        return CacheManager()
    }

    /**
     * @return The instance of [UserRemoteRepository]
     */
    @Provides
    @Singleton
    fun provideUserRemoteRepository(
        userEndpoints: UserEndpoints,
        userLocalRepository: UseLocalRepository,
        cacheManager: CacheManager
    ):
            UserRemoteRepository {
        // Joins the endpoints, the shared local user repository and the shared cache into one
        // remote user repository.
        return UserRemoteRepositoryImpl(userEndpoints, userLocalRepository, cacheManager)
    }

}
