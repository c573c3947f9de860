/*
 * Declares the Dagger module that wires the app's screens and background services. For most
 * features, one provider builds a use case from repositories, endpoints and configuration, and a
 * second provider takes that use case as a parameter to build the presenter. Dagger links these
 * pairs by return type, so it resolves the chain presenter → use case → repositories at compile
 * time. Every binding except the password meter is unscoped, so each injection runs its provider
 * again and builds fresh objects. A few bindings reuse others' output: the route repository is
 * built from the show-route use case, and the map marker manager is read from the map view
 * provider.
 */
package com.welvavo.sosmex.ui.di

import android.content.Context

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.kmmsharedmodule.io.CacheManager
import com.welvavo.kmmsharedmodule.passwordmeter.Digits
import com.welvavo.kmmsharedmodule.passwordmeter.PasswordStrengthMeter
import com.welvavo.kmmsharedmodule.passwordmeter.PasswordStrengthMeterContract
import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract
import com.welvavo.kmmsharedmodule.rest.SharedRestClientContract
import com.welvavo.kmmsharedmodule.review.SharedRateAppManagerBuilder
import com.welvavo.kmmsharedmodule.review.StoreReviewStrategyContract
import com.welvavo.kmmsharedmodule.verifycode.VerifyCodeSignUpHandler
import com.welvavo.kmmsharedmodule.verifycode.VerifySignUpCodeContract
import com.welvavo.sosmex.background.SmsEmergencyManager
import com.welvavo.sosmex.background.SmsEmergencyManagerImpl
import com.welvavo.sosmex.background.location.LocationServiceContract
import com.welvavo.sosmex.background.location.RouteCompleteContract
import com.welvavo.sosmex.background.location.presenter.LocationBackgroundPresenter
import com.welvavo.sosmex.background.location.presenter.RouteCompletedPresenter
import com.welvavo.sosmex.background.location.usecase.LocationBackgroundUseCase
import com.welvavo.sosmex.background.location.usecase.RouteCompletedUseCase
import com.welvavo.sosmex.background.notification.MessagingContract
import com.welvavo.sosmex.background.notification.MessagingPresenter
import com.welvavo.sosmex.background.notification.MessagingUseCase
import com.welvavo.sosmex.background.record.RecordContract
import com.welvavo.sosmex.background.record.RecordPresenter
import com.welvavo.sosmex.background.sms.SmsBackgroundContract
import com.welvavo.sosmex.background.sms.SmsBackgroundPresenter
import com.welvavo.sosmex.background.sos.SOSMessageFactory
import com.welvavo.sosmex.background.sos.SOSMessageFactoryContract
import com.welvavo.sosmex.background.sos.SOSServiceContract
import com.welvavo.sosmex.background.sos.SOSServicePresenter
import com.welvavo.sosmex.background.token.TokenServiceContract
import com.welvavo.sosmex.background.token.TokenServicePresenter
import com.welvavo.sosmex.background.token.TokenServiceUseCase
import com.welvavo.sosmex.dependencies.app.AppConfiguration
import com.welvavo.sosmex.dependencies.db.ContactsRepository
import com.welvavo.sosmex.dependencies.db.PlacesRepository
import com.welvavo.sosmex.dependencies.file.FileManager
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.dependencies.location.GeocodingManager
import com.welvavo.sosmex.dependencies.location.LocationBarrierManager
import com.welvavo.sosmex.dependencies.messagin.MessagingManager
import com.welvavo.sosmex.dependencies.pubnub.PubNubManager
import com.welvavo.sosmex.dependencies.record.RecordRepository
import com.welvavo.sosmex.dependencies.record.RecordRepositoryImpl
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.PhoneRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository
import com.welvavo.sosmex.dependencies.review.StoreReviewStrategy
import com.welvavo.sosmex.dependencies.route.RouteRepository
import com.welvavo.sosmex.dependencies.route.RouteRepositoryImp
import com.welvavo.sosmex.dependencies.search.SearchPlaceStrategy
import com.welvavo.sosmex.dependencies.search.SearchPlaceStrategyImpl
import com.welvavo.sosmex.dependencies.sos.EmergencyResultHandler
import com.welvavo.sosmex.dependencies.sos.EmergencyResultHandlerImpl
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager
import com.welvavo.sosmex.ui.CustomMapLocationEngineProvider
import com.welvavo.sosmex.ui.home.addcontact.EditContactContract
import com.welvavo.sosmex.ui.home.addcontact.interactor.EditContactUseCase
import com.welvavo.sosmex.ui.home.addcontact.presenter.EditContactPresenter
import com.welvavo.sosmex.ui.home.customalert.presenter.CustomAlertContract
import com.welvavo.sosmex.ui.home.customalert.presenter.CustomAlertPresenter
import com.welvavo.sosmex.ui.home.customalert.usecase.CustomAlertUseCase
import com.welvavo.sosmex.ui.home.feed.contract.UserFeedContract
import com.welvavo.sosmex.ui.home.feed.interactor.UserFeedInteractor
import com.welvavo.sosmex.ui.home.feed.presenter.UserFeedPresenter
import com.welvavo.sosmex.ui.home.forum.ForumContract
import com.welvavo.sosmex.ui.home.forum.ForumPresenter
import com.welvavo.sosmex.ui.home.help.presenter.NeedHelpPresenter
import com.welvavo.sosmex.ui.home.help.presenter.SendProblemPresenter
import com.welvavo.sosmex.ui.home.help.usecase.SendProblemUseCase
import com.welvavo.sosmex.ui.home.help.view.NeedHelpContract
import com.welvavo.sosmex.ui.home.help.view.SendProblemContract
import com.welvavo.sosmex.ui.home.notificationsos.contract.NotificationSosContract
import com.welvavo.sosmex.ui.home.notificationsos.interactor.NotificationInteractor
import com.welvavo.sosmex.ui.home.notificationsos.presenter.NotificationPresenter
import com.welvavo.sosmex.ui.home.places.detail.MyPlaceDetailContract
import com.welvavo.sosmex.ui.home.places.detail.MyPlacesDetailPresenter
import com.welvavo.sosmex.ui.home.places.detail.MyPlacesDetailUseCase
import com.welvavo.sosmex.ui.home.places.edit.EditPlaceContract
import com.welvavo.sosmex.ui.home.places.edit.EditPlacePresenter
import com.welvavo.sosmex.ui.home.places.edit.EditPlaceUseCase
import com.welvavo.sosmex.ui.home.places.save.MyPlacesContract
import com.welvavo.sosmex.ui.home.places.save.MyPlacesPresenter
import com.welvavo.sosmex.ui.home.places.save.MyPlacesUseCase
import com.welvavo.sosmex.ui.home.presenter.HomeContract
import com.welvavo.sosmex.ui.home.presenter.HomePresenter
import com.welvavo.sosmex.ui.home.presenter.HomeUseCase
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeContract
import com.welvavo.sosmex.ui.home.redeem.RedeemCodePresenter
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeUseCase
import com.welvavo.sosmex.ui.home.share.ShareApplicationContract
import com.welvavo.sosmex.ui.home.share.interactor.ShareApplicationInteractor
import com.welvavo.sosmex.ui.home.share.presenter.ShareApplicationPresenter
import com.welvavo.sosmex.ui.home.showroute.ShowRouteContract
import com.welvavo.sosmex.ui.home.showroute.ShowRoutePresenter
import com.welvavo.sosmex.ui.home.showroute.ShowRouteUseCase
import com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworkContract
import com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworkPresenter
import com.welvavo.sosmex.ui.home.sos.contract.SosActiveContract
import com.welvavo.sosmex.ui.home.sos.interactor.SosActiveUseCase
import com.welvavo.sosmex.ui.home.sos.presenter.SosActivePresenter
import com.welvavo.sosmex.ui.home.sosdetail.contract.SosDetailContract
import com.welvavo.sosmex.ui.home.sosdetail.interactor.SosDetailUseCase
import com.welvavo.sosmex.ui.home.sosdetail.presenter.SosDetailPresenter
import com.welvavo.sosmex.ui.home.survey.contract.SurveyContract
import com.welvavo.sosmex.ui.home.survey.presenter.SurveyPresenter
import com.welvavo.sosmex.ui.home.survey.usecase.SurveyUseCase
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountPresenter
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountUseCase
import com.welvavo.sosmex.ui.home.testsos.contract.CustomPhoneContract
import com.welvavo.sosmex.ui.home.testsos.interactor.CustomPhoneUseCase
import com.welvavo.sosmex.ui.home.testsos.presenter.CustomPhonePresenter
import com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract
import com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordPresenter
import com.welvavo.sosmex.ui.login.signin.presenter.SignInContract
import com.welvavo.sosmex.ui.login.signin.presenter.SignInPresenter
import com.welvavo.sosmex.ui.login.signin.usecase.SignInUseCase
import com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract
import com.welvavo.sosmex.ui.login.signup.presenter.SignUpPresenter
import com.welvavo.sosmex.ui.login.signup.usecase.SignUpUseCase
import com.welvavo.sosmex.ui.login.verifyemail.VerifyEmailContract
import com.welvavo.sosmex.ui.login.verifyemail.VerifyEmailPresenter
import com.welvavo.sosmex.ui.login.verifyphone.otp.VerifyOtpContract
import com.welvavo.sosmex.ui.login.verifyphone.otp.VerifyOtpPresenter
import com.welvavo.sosmex.ui.login.verifyphone.otp.VerifyOtpUseCase
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneContract
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhonePresenter
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneUseCase
import com.welvavo.sosmex.ui.onboarding.OnBoardingContract
import com.welvavo.sosmex.ui.onboarding.OnBoardingPresenter
import com.welvavo.sosmex.ui.onboarding.OnBoardingUseCase
import com.welvavo.sosmex.ui.onboarding.pages.slider.presenter.SliderContract
import com.welvavo.sosmex.ui.onboarding.pages.slider.presenter.SliderPresenter
import com.welvavo.sosmex.ui.settings.PreferencesContract
import com.welvavo.sosmex.ui.settings.PreferencesPresenter
import com.welvavo.sosmex.ui.settings.PreferencesUseCase
import com.welvavo.sosmex.ui.splash.presenter.SplashContract
import com.welvavo.sosmex.ui.splash.presenter.SplashPresenter
import com.welvavo.sosmex.ui.splash.usecase.SplashUseCase
import com.welvavo.sosmex.ui.widgets.CustomMapViewProviderImpl
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Holds no state and takes no constructor arguments, so Dagger can create it on its own. Every
 * method is a pure factory whose parameters Dagger fills from the component's bindings by type. A
 * second provider returning an already-bound type would fail the build as a duplicate binding.
 */
@Module
class ModuleUI {

    /* CustomAlert */
    @Provides
    fun providesCustomAlertUseCase(
        useLocalRepository: UseLocalRepository,
        userEndpoints: UserEndpoints,
        userRemoteRepository: UserRemoteRepository,
    ): CustomAlertContract.UseCase {
        // This runs again for every injection of CustomAlertContract.UseCase, so two presenters
        // never share one CustomAlertUseCase.
        return CustomAlertUseCase(
            useLocalRepository,
            userEndpoints,
            userRemoteRepository,
        )
    }

    /**
     * Dagger fills useCase by calling providesCustomAlertUseCase. The link is made through the
     * CustomAlertContract.UseCase return type, not through the method name.
     */
    @Provides
    fun providesCustomAlertPresenter(
        useCase: CustomAlertContract.UseCase,
        cacheManager: CacheManager,
    ): CustomAlertContract.Presenter {
        // The presenter gets CacheManager from the component's bindings, alongside the use case it
        // receives.
        return CustomAlertPresenter(useCase, cacheManager)
    }

    /* AddContact */
    @Provides
    fun providesAddContactUseCase(
        repository: ContactsRepository,
        endpoints: UserEndpoints,
        useLocalRepository: UseLocalRepository,
        phoneRepository: PhoneRepository,
        featureConfig: SharedFeatureConfig,
    ): EditContactContract.UseCase {
        // The call passes endpoints first and repository second, the reverse of this method's
        // parameter list. The positional order here must follow EditContactUseCase's constructor,
        // not the provider signature.
        return EditContactUseCase(
            endpoints,
            repository,
            useLocalRepository,
            phoneRepository,
            featureConfig,
        )
    }

    /**
     * Both the use case and this presenter ask for the same SharedFeatureConfig binding. The
     * presenter gets its use case from providesAddContactUseCase.
     */
    @Provides
    fun provideAddContactPresenter(
        useCase: EditContactContract.UseCase,
        featureConfig: SharedFeatureConfig,
    ): EditContactContract.Presenter {
        // Each injection builds a new presenter around a new use case, since neither binding is
        // scoped.
        return EditContactPresenter(useCase, featureConfig)
    }

    /* SosActive */
    @Provides
    fun providesSosActiveUseCase(
        repository: ContactsRepository,
        useLocalRepository: UseLocalRepository,
        placesRepository: PlacesRepository,
        userRemoteRepository: UserRemoteRepository,
        featureConfig: SharedFeatureConfig,
    ):
            SosActiveContract.UseCase {
        // The five collaborators are passed in the same order they are declared: contacts, local
        // data, places, remote user data, feature flags.
        return SosActiveUseCase(
            repository,
            useLocalRepository,
            placesRepository,
            userRemoteRepository,
            featureConfig,
        )
    }

    /**
     * The RouteRepository comes from provideRouteRepository, which itself needs a
     * ShowRouteContract.UseCase. Building this presenter therefore also builds a
     * RouteRepositoryImp and a ShowRouteUseCase.
     */
    @Provides
    fun provideSosActivePresenter(
        useCase: SosActiveContract.UseCase,
        routeRepository: RouteRepository,
    ):
            SosActiveContract.Presenter {
        // None of these bindings is cached, so each SosActivePresenter owns its own route
        // repository and use case.
        return SosActivePresenter(useCase, routeRepository)
    }

    /* CustomPhone */
    @Provides
    fun providesCustomPhoneUseCase(
        useLocalRepository: UseLocalRepository,
        phoneRepository: PhoneRepository,
    ): CustomPhoneContract.UseCase {
        // The local repository comes first, then the phone repository, matching the parameter
        // order.
        return CustomPhoneUseCase(useLocalRepository, phoneRepository)
    }

    /**
     * The use case is supplied by providesCustomPhoneUseCase through the
     * CustomPhoneContract.UseCase type.
     */
    @Provides
    fun providesCustomPhonePresenter(useCase: CustomPhoneContract.UseCase): CustomPhoneContract.Presenter {
        // The presenter's only collaborator is the use case, so its behaviour depends on that use
        // case's local and phone repositories.
        return CustomPhonePresenter(useCase)
    }

    /* ShareApp */
    @Provides
    fun providesShareAppUseCase(
        useLocalRepository: UseLocalRepository,
    ): ShareApplicationInteractor {
        // The return type is the concrete ShareApplicationInteractor, not a contract interface.
        // Injection sites must therefore request that class itself.
        return ShareApplicationInteractor(useLocalRepository)
    }

    /**
     * The interactor is supplied by providesShareAppUseCase, despite that method's use-case-style
     * name, because Dagger matches on type only.
     */
    @Provides
    fun providesShareAppPresenter(
        interactor: ShareApplicationInteractor,
    ): ShareApplicationContract.Presenter {
        // A new interactor and presenter are built per injection, each reading from the same
        // UseLocalRepository binding.
        return ShareApplicationPresenter(interactor)
    }

    /* Home */
    @Provides
    fun providesHomeUseCase(
        useLocalRepository: UseLocalRepository,
        userEndpoints: UserEndpoints,
        userRemoteRepository: UserRemoteRepository,
        authProviderStrategy: AuthProviderStrategy,
        contactsRepository: ContactsRepository,
        placesRepository: PlacesRepository,
        appRemoteConfigRepository: AppRemoteConfigRepository,
        featureConfig: SharedFeatureConfig,
    ): HomeContract.UseCase {
        // This is the widest use case in the module. Its eight collaborators cover local and
        // remote user data, auth provider, contacts, places, remote config and feature flags,
        // passed in declaration order.
        return HomeUseCase(
            useLocalRepository,
            userEndpoints,
            userRemoteRepository,
            authProviderStrategy,
            contactsRepository,
            placesRepository,
            appRemoteConfigRepository,
            featureConfig,
        )
    }

    /**
     * The parameter is named interactor, but it is the HomeContract.UseCase built by
     * providesHomeUseCase.
     */
    @Provides
    fun providesHomePresenter(interactor: HomeContract.UseCase): HomeContract.Presenter {
        // The presenter sees the eight repositories only through the use case.
        return HomePresenter(interactor)
    }

    /* SosDetail */
    @Provides
    fun providesHomeAlertUseCase(
        dbRepository: ContactsRepository,
        appConfiguration: AppConfiguration,
    ): SosDetailContract.UseCase {
        // The provider names say HomeAlert, but the bound types belong to SosDetailContract.
        // Injection sites resolve by those types, so renaming these methods would not change the
        // graph.
        return SosDetailUseCase(dbRepository, appConfiguration)
    }

    /**
     * The use case comes from providesHomeAlertUseCase, matched by the SosDetailContract.UseCase
     * type.
     */
    @Provides
    fun providesHomeAlertPresenter(useCase: SosDetailContract.UseCase): SosDetailContract.Presenter {
        // The contacts data and app configuration reach the presenter only through the use case.
        return SosDetailPresenter(useCase)
    }

    /* Feed */
    @Provides
    fun providesFeedInteractor(
        endpoints: UserEndpoints,
        useLocalRepository: UseLocalRepository,
        emergencyLocationStrategy: EmergencyLocationStrategy,
        messagingManager: MessagingManager,
    ): UserFeedInteractor {
        // The binding is the concrete UserFeedInteractor type. It combines endpoints, local data,
        // emergency location and messaging, in parameter order.
        return UserFeedInteractor(
            endpoints,
            useLocalRepository,
            emergencyLocationStrategy,
            messagingManager,
        )
    }

    /**
     * The feed presenter requests the concrete interactor, which links it to
     * providesFeedInteractor.
     */
    @Provides
    fun providesFeedPresenter(interactor: UserFeedInteractor): UserFeedContract.Presenter {
        // A fresh interactor is created for each presenter because the binding is unscoped.
        return UserFeedPresenter(interactor)
    }

    /* Notification */
    @Provides
    fun providesNotificationPresenter(
        useCase: NotificationSosContract.UseCase,
    ): NotificationSosContract.Presenter {
        // This is declared before its use case provider, but Dagger's graph ignores the order of
        // methods in the source.
        return NotificationPresenter(useCase)
    }

    /**
     * Geocoding is the only input, and it is the same GeocodingManager binding that the map
     * location engine provider uses.
     */
    @Provides
    fun providesNotificationUseCase(
        geocodingManager: GeocodingManager,
    ): NotificationSosContract.UseCase {
        // The returned type is NotificationInteractor, exposed through the
        // NotificationSosContract.UseCase interface.
        return NotificationInteractor(geocodingManager)
    }

    /* Messaging */
    @Provides
    fun provideMessagingUseCase(
        useLocalRepository: UseLocalRepository,
        emergencyLocationStrategy: EmergencyLocationStrategy,
        tokenManager: TokenManager,
    ): MessagingContract.UseCase {
        // The token manager is shared here with the splash, sign-in and token-service use cases as
        // a binding. Each use case still gets whatever instance the component supplies.
        return MessagingUseCase(
            useLocalRepository,
            emergencyLocationStrategy,
            tokenManager,
        )
    }

    /**
     * The use case is supplied by provideMessagingUseCase through the MessagingContract.UseCase
     * type.
     */
    @Provides
    fun providesMessagingPresenter(
        useCase: MessagingContract.UseCase,
    ): MessagingContract.Presenter {
        // Each injection creates a new MessagingPresenter with its own MessagingUseCase.
        return MessagingPresenter(useCase)
    }

    /* Intro */
    @Provides
    fun providesIntroPresenter(
        useCase: OnBoardingUseCase,
        featureConfig: SharedFeatureConfig,
        authProviderStrategy: AuthProviderStrategy,
    ): OnBoardingContract.Presenter {
        // OnBoardingPresenter receives the concrete OnBoardingUseCase, not a contract interface,
        // plus feature flags and the auth strategy.
        return OnBoardingPresenter(useCase, featureConfig, authProviderStrategy)
    }

    /**
     * The return type is the concrete class. That is why providesIntroPresenter can request
     * OnBoardingUseCase directly.
     */
    @Provides
    fun provideIntroUseCase(
        endpoints: UserEndpoints,
        useLocalRepository: UseLocalRepository,
        featureConfig: SharedFeatureConfig,
        userRemoteRepository: UserRemoteRepository,
    ): OnBoardingUseCase {
        // The arguments are passed positionally in the same order as the parameters.
        return OnBoardingUseCase(
            endpoints,
            useLocalRepository,
            featureConfig,
            userRemoteRepository,
        )
    }

    /* Preferences */
    @Provides
    fun provideRecordRepository(
        context: Context,
        useLocalRepository: UseLocalRepository,
    ): RecordRepository {
        // This sits under Preferences because its output feeds both RecordPresenter and
        // PreferencesUseCase. Being unscoped, each of them gets its own RecordRepositoryImpl.
        return RecordRepositoryImpl(context, useLocalRepository)
    }

    /**
     * The record repository comes from provideRecordRepository, so this presenter needs Context
     * indirectly.
     */
    @Provides
    fun provideRecordPresenter(
        recordRepository: RecordRepository,
        userEndpoints: UserEndpoints,
        useLocalRepository: UseLocalRepository,
        featureConfig: SharedFeatureConfig,
        fileManager: FileManager,
    ): RecordContract.Presenter {
        // fileManager is passed before featureConfig, the swap of their order in the parameter
        // list. Only the constructor's order matters here.
        return RecordPresenter(
            recordRepository,
            userEndpoints,
            useLocalRepository,
            fileManager,
            featureConfig,
        )
    }

    /**
     * The return type is the concrete PreferencesUseCase, which providesPreferencesPresenter
     * requests directly.
     */
    @Provides
    fun providesPreferencesInteractor(
        repository: UseLocalRepository,
        phoneRepository: PhoneRepository,
        recordRepository: RecordRepository,
        messagingManager: MessagingManager,
        userEndpoints: UserEndpoints,
        featureConfig: SharedFeatureConfig,
    ): PreferencesUseCase {
        // Constructor order is repository, phoneRepository, messagingManager, recordRepository,
        // featureConfig, userEndpoints. The last four positions differ from the parameter list, so
        // reordering needs care.
        return PreferencesUseCase(
            repository,
            phoneRepository,
            messagingManager,
            recordRepository,
            featureConfig,
            userEndpoints,
        )
    }

    /**
     * The parameter is named interactor, but it is the concrete PreferencesUseCase from
     * providesPreferencesInteractor.
     */
    @Provides
    fun providesPreferencesPresenter(interactor: PreferencesUseCase): PreferencesContract.Presenter {
        // Recording, messaging and phone data reach this presenter only through the use case.
        return PreferencesPresenter(interactor)
    }

    /* Splash */
    @Provides
    fun providesSplashUseCase(
        useLocalRepository: UseLocalRepository,
        appRemoteConfigRepository: AppRemoteConfigRepository,
        tokenManager: TokenManager,
        featureConfig: SharedFeatureConfig,
    ): SplashContract.SplashUseCase {
        // The splash use case draws on local data, remote config, the token manager and feature
        // flags, passed in parameter order.
        return SplashUseCase(
            useLocalRepository,
            appRemoteConfigRepository,
            tokenManager,
            featureConfig,
        )
    }

    /**
     * The type requested is SplashContract.SplashUseCase, which links this presenter to
     * providesSplashUseCase.
     */
    @Provides
    fun providesSplashPresenter(useCase: SplashContract.SplashUseCase): SplashContract.Presenter {
        // A new presenter and use case are built on each injection.
        return SplashPresenter(useCase)
    }

    /* SignIn */
    @Provides
    fun providesUseCaseSignIn(
        authProviderStrategy: AuthProviderStrategy,
        userEndpoints: UserEndpoints,
        useLocalRepository: UseLocalRepository,
        tokenManager: TokenManager,
        featureConfig: SharedFeatureConfig,
    ): SignInContract.UseCase {
        // The arguments follow the parameter order: auth strategy, endpoints, local data, tokens,
        // feature flags.
        return SignInUseCase(
            authProviderStrategy,
            userEndpoints,
            useLocalRepository,
            tokenManager,
            featureConfig,
        )
    }

    /* SignUp */
    @Provides
    fun provideVerifySignUpCodeHandler(
        sharedRestClient: SharedRestClientContract,
        featureConfig: SharedFeatureConfig,
    ): VerifySignUpCodeContract {
        // Sign-up code verification is built from the shared REST client contract and feature
        // flags. It is rebuilt every time a SignUpUseCase is created.
        return VerifyCodeSignUpHandler(sharedRestClient, featureConfig)
    }

    @Singleton
    @Provides
    fun provideSharedPasswordStrengthMeter(): PasswordStrengthMeterContract =
        PasswordStrengthMeter(
            Digits.MAX_LENGTH_PASSWORD.value,
            Digits.MIN_LENGTH_PASSWORD.value,
        )

    /**
     * This combines the per-request verify-code handler with the shared singleton password meter.
     */
    @Provides
    fun providesUseCaseSignUp(
        authProviderStrategy: AuthProviderStrategy,
        userEndpoints: UserEndpoints,
        useLocalRepository: UseLocalRepository,
        featureConfig: SharedFeatureConfig,
        verifySignUpCodeContract: VerifySignUpCodeContract,
        passwordStrengthMeter: PasswordStrengthMeterContract,
    ): SignUpContract.UseCase {
        // The six collaborators are passed in the same order as this method's parameters.
        return SignUpUseCase(
            authProviderStrategy,
            userEndpoints,
            useLocalRepository,
            featureConfig,
            verifySignUpCodeContract,
            passwordStrengthMeter,
        )
    }

    /**
     * The use case is supplied by providesUseCaseSignIn through the SignInContract.UseCase type.
     */
    @Provides
    fun providesSignInPresenter(useCase: SignInContract.UseCase): SignInContract.Presenter {
        // Each sign-in presenter wraps its own SignInUseCase.
        return SignInPresenter(useCase)
    }

    /**
     * The use case is supplied by providesUseCaseSignUp, which also pulls in the singleton
     * password meter.
     */
    @Provides
    fun providesSignUpPresenter(useCase: SignUpContract.UseCase): SignUpContract.Presenter {
        // A fresh presenter is built per injection, though its password meter is shared.
        return SignUpPresenter(useCase)
    }

    /**
     * There is no use case layer here: the presenter talks to the auth provider strategy directly.
     */
    @Provides
    fun providesForgotPasswordPresenter(authProviderStrategy: AuthProviderStrategy): ForgotPasswordContract.Presenter {
        // The presenter's only collaborator is the AuthProviderStrategy binding.
        return ForgotPasswordPresenter(authProviderStrategy)
    }

    /* DeleteAccount */
    @Provides
    fun providesDeleteAccountUseCase(
        authProviderStrategy: AuthProviderStrategy,
        useLocalRepository: UseLocalRepository,
        userEndpoints: UserEndpoints,
        contactsRepository: ContactsRepository,
        userRemoteRepository: UserRemoteRepository,
    ): DeleteAccountContract.UseCase {
        // Account deletion touches auth, local data, endpoints, contacts and remote user data,
        // passed in parameter order.
        return DeleteAccountUseCase(
            authProviderStrategy,
            useLocalRepository,
            userEndpoints,
            contactsRepository,
            userRemoteRepository,
        )
    }

    /**
     * The use case is supplied by providesDeleteAccountUseCase through the
     * DeleteAccountContract.UseCase type.
     */
    @Provides
    fun providesDeleteAccountPresenter(useCase: DeleteAccountContract.UseCase): DeleteAccountContract.Presenter {
        // Every collaborator reaches the presenter only through the use case.
        return DeleteAccountPresenter(useCase)
    }

    /* Map */
    @Provides
    fun provideCustomMapProvider(
        appRemoteConfigRepository: AppRemoteConfigRepository,
    ): CustomMapContract.CustomMapViewProvider {
        // Remote config is the only input to the map view provider.
        return CustomMapViewProviderImpl(appRemoteConfigRepository)
    }

    /**
     * The parameter is resolved by calling provideCustomMapProvider. Since that binding is
     * unscoped, each marker manager request builds a new CustomMapViewProviderImpl first.
     */
    @Provides
    fun provideMarkerManager(
        customMapViewProvider: CustomMapContract.CustomMapViewProvider,
    ): CustomMapContract.CustomMarkerViewManager {
        // The marker manager is not built here. It is read from the provider's
        // mapViewManagerMarker property, so it belongs to the provider instance created for this
        // call.
        return customMapViewProvider.mapViewManagerMarker
    }

    /**
     * This receives a marker manager from provideMarkerManager. That manager comes from a map view
     * provider separate from any CustomMapViewProvider injected elsewhere.
     */
    @Provides
    fun provideMapLocationEngineProvider(
        geocodingManager: GeocodingManager,
        customMarkerViewManager: CustomMapContract.CustomMarkerViewManager,
    ): CustomMapContract.LocationEngineProvider {
        // Geocoding and the marker manager are passed in parameter order.
        return CustomMapLocationEngineProvider(
            geocodingManager,
            customMarkerViewManager,
        )
    }

    /* Sliders */
    @Provides
    fun providesSliderPresenter(): SliderContract.Presenter {
        // The slider presenter has no dependencies, and a new instance is returned for every
        // injection.
        return SliderPresenter()
    }

    /* MyPlaces */
    @Provides
    fun providePlacesUseCase(
        useLocalRepository: UseLocalRepository,
        placesRepository: PlacesRepository,
        locationBarrierManager: LocationBarrierManager,
    ): MyPlacesContract.UseCase {
        // The same LocationBarrierManager binding also feeds the place detail and EditPlace use
        // cases.
        return MyPlacesUseCase(
            useLocalRepository,
            placesRepository,
            locationBarrierManager,
        )
    }

    /**
     * The use case is supplied by providePlacesUseCase through the MyPlacesContract.UseCase type.
     */
    @Provides
    fun providePlacesPresenter(useCase: MyPlacesContract.UseCase): MyPlacesContract.Presenter {
        // Each presenter holds its own MyPlacesUseCase.
        return MyPlacesPresenter(useCase)
    }

    /**
     * This adds the remote user repository on top of the three inputs that the saved-places use
     * case takes.
     */
    @Provides
    fun providePlaceDetailUseCase(
        useLocalRepository: UseLocalRepository,
        placesRepository: PlacesRepository,
        locationBarrierManager: LocationBarrierManager,
        userRemoteRepository: UserRemoteRepository,
    ): MyPlaceDetailContract.UseCase {
        // The arguments follow the parameter order.
        return MyPlacesDetailUseCase(
            useLocalRepository,
            placesRepository,
            locationBarrierManager,
            userRemoteRepository,
        )
    }

    /**
     * The use case is supplied by providePlaceDetailUseCase through the
     * MyPlaceDetailContract.UseCase type.
     */
    @Provides
    fun providePlaceDetailPresenter(useCase: MyPlaceDetailContract.UseCase): MyPlaceDetailContract.Presenter {
        // A new detail presenter and use case are built per injection.
        return MyPlacesDetailPresenter(useCase)
    }

    /* ShowRoute */
    @Provides
    fun providesShowRouteUseCase(
        useLocalRepository: UseLocalRepository,
        userEndpoints: UserEndpoints,
    ): ShowRouteContract.UseCase {
        // In this module its only consumer is provideRouteRepository. The ShowRoute presenter
        // reaches it through the route repository.
        return ShowRouteUseCase(useLocalRepository, userEndpoints)
    }

    /**
     * Any binding that needs RouteRepository, including SosActivePresenter and ShowRoutePresenter,
     * triggers a new ShowRouteUseCase through this provider.
     */
    @Provides
    fun provideRouteRepository(
        useLocalRepository: UseLocalRepository,
        useCase: ShowRouteContract.UseCase,
    ): RouteRepository {
        // The local repository and the use case are passed in parameter order.
        return RouteRepositoryImp(useLocalRepository, useCase)
    }

    /**
     * PubNubManager is shared as a binding with the location background presenter and the SOS
     * service presenter.
     */
    @Provides
    fun provideShowRoutePresenter(
        routeRepository: RouteRepository,
        useLocalRepository: UseLocalRepository,
        pubNubManager: PubNubManager,
    ): ShowRouteContract.Presenter {
        // The route repository, local data and PubNub manager are passed in the same order as
        // declared.
        return ShowRoutePresenter(
            routeRepository,
            useLocalRepository,
            pubNubManager,
        )
    }

    /* Location */
    @Provides
    fun provideLocationBackgroundUseCase(
        useLocalRepository: UseLocalRepository,
        emergencyLocationStrategy: EmergencyLocationStrategy,
    ):
            LocationServiceContract.UseCase {
        // The constructor takes the location strategy first and the local repository second, the
        // reverse of this method's parameter list.
        return LocationBackgroundUseCase(emergencyLocationStrategy, useLocalRepository)
    }

    /**
     * The use case is supplied by provideLocationBackgroundUseCase through the
     * LocationServiceContract.UseCase type.
     */
    @Provides
    fun provideLocationBackgroundPresenter(
        useCase: LocationServiceContract.UseCase,
        pubNubManager: PubNubManager,
    ):
            LocationServiceContract.Presenter {
        // Each presenter gets its own use case alongside the PubNubManager binding.
        return LocationBackgroundPresenter(useCase, pubNubManager)
    }

    /* EditPlace */
    @Provides
    fun provideEditPlaceUseCase(
        useLocalRepository: UseLocalRepository,
        placesRepository: PlacesRepository,
        locationBarrierManager: LocationBarrierManager,
    ): EditPlaceContract.UseCase =
        EditPlaceUseCase(useLocalRepository, placesRepository, locationBarrierManager)

    /**
     * The use case is supplied by provideEditPlaceUseCase through the EditPlaceContract.UseCase
     * type.
     */
    @Provides
    fun provideEditPlacePresenter(useCase: EditPlaceContract.UseCase): EditPlaceContract.Presenter =
        EditPlacePresenter(useCase)

    /* RouteCompleted */
    @Provides
    fun provideRouteUseCase(
        useLocalRepository: UseLocalRepository,
        userEndpoints: UserEndpoints,
    ): RouteCompleteContract.UseCase =
        RouteCompletedUseCase(useLocalRepository, userEndpoints)

    /**
     * The use case is supplied by provideRouteUseCase, which builds a RouteCompletedUseCase from
     * local data and endpoints.
     */
    @Provides
    fun provideRouteCompleted(useCase: RouteCompleteContract.UseCase): RouteCompleteContract.Presenter =
        RouteCompletedPresenter(useCase)

    /* RedeemCode */
    @Provides
    fun provideRedeemCodeUseCase(
        useLocalRepository: UseLocalRepository,
        userEndpoints: UserEndpoints,
    ): RedeemCodeContract.UseCase =
        RedeemCodeUseCase(useLocalRepository, userEndpoints)

    /**
     * The use case is supplied by provideRedeemCodeUseCase through the RedeemCodeContract.UseCase
     * type.
     */
    @Provides
    fun provideRedeemPresenter(useCase: RedeemCodeContract.UseCase): RedeemCodeContract.Presenter =
        RedeemCodePresenter(useCase)

    /* Search strategy */
    @Provides
    fun provideSearchStrategy(context: Context): SearchPlaceStrategy =
        SearchPlaceStrategyImpl(context)

    /* SOSService */
    @Provides
    fun provideSosMessageFactory(
        context: Context,
    ): SOSMessageFactoryContract = SOSMessageFactory(context)

    /**
     * The constructor gets featureConfig before pubNubManager, swapped relative to the parameters.
     * The message factory comes from provideSosMessageFactory, built from Context.
     */
    @Provides
    fun provideSosServiceBackground(
        useLocalRepository: UseLocalRepository,
        pubNubManager: PubNubManager,
        featureConfig: SharedFeatureConfig,
        sosMessageFactory: SOSMessageFactoryContract,
    ): SOSServiceContract.Presenter = SOSServicePresenter(
        useLocalRepository,
        featureConfig,
        pubNubManager,
        sosMessageFactory,
    )

    /* Forum */
    @Provides
    fun providesForumPresenter(appRemoteConfigRepository: AppRemoteConfigRepository): ForumContract.Presenter {
        // The forum presenter needs only remote config and has no use case layer.
        return ForumPresenter(appRemoteConfigRepository)
    }

    /* Sms Manager */
    @Provides
    fun providesSmsManager(): SmsEmergencyManager = SmsEmergencyManagerImpl()

    /* SmsBackground */
    @Provides
    fun providesSmsBackgroundPresenter(
        useLocalRepository: UseLocalRepository,
        userEndpoints: UserEndpoints,
    ): SmsBackgroundContract.Presenter = SmsBackgroundPresenter(
        userEndpoints,
        useLocalRepository,
    )

    /* TokenService */
    @Provides
    fun provideTokenServiceUseCase(
        useLocalRepository: UseLocalRepository,
        tokenManager: TokenManager,
    ): TokenServiceContract.UseCase =
        TokenServiceUseCase(useLocalRepository, tokenManager)

    /**
     * The use case is supplied by provideTokenServiceUseCase, which pairs local data with the
     * token manager.
     */
    @Provides
    fun provideTokenServicePresenter(useCase: TokenServiceContract.UseCase): TokenServiceContract.Presenter =
        TokenServicePresenter(useCase)

    /* VerifyEmail */
    @Provides
    fun provideVerifyEmailPresenter(authProviderStrategy: AuthProviderStrategy): VerifyEmailContract.Presenter =
        VerifyEmailPresenter(authProviderStrategy)

    /**
     * The review strategy is built from the shared user repository contract and exposed through
     * StoreReviewStrategyContract.
     */
    @Provides
    fun provideStoreReviewHandler(
        sharedUserRepository: SharedUserRepositoryContract,
    ): StoreReviewStrategyContract = StoreReviewStrategy(sharedUserRepository)

    /**
     * There is no declared return type, so Kotlin infers SharedRateAppManagerBuilder and Dagger
     * binds that concrete class. Injection sites must request that exact type.
     */
    @Provides
    fun provideSharedReviewManager(sharedUserRepository: SharedUserRepositoryContract) =
        SharedRateAppManagerBuilder(sharedUserRepository)

    /**
     * The survey use case depends only on local data and feature flags.
     */
    @Provides
    fun provideSurveyUseCase(
        useLocalRepository: UseLocalRepository,
        featureConfig: SharedFeatureConfig,
    ): SurveyContract.UseCase =
        SurveyUseCase(useLocalRepository, featureConfig)

    /**
     * The use case is supplied by provideSurveyUseCase through the SurveyContract.UseCase type.
     */
    @Provides
    fun provideSurveyPresenter(useCase: SurveyContract.UseCase): SurveyContract.Presenter =
        SurveyPresenter(useCase)

    /* Help */
    @Provides
    fun providesNeedHelpPresenter(
        appRemoteConfigRepository: AppRemoteConfigRepository,
        featureConfig: SharedFeatureConfig,
    ): NeedHelpContract.Presenter {
        // The presenter reads remote config and feature flags directly, without a use case.
        return NeedHelpPresenter(appRemoteConfigRepository, featureConfig)
    }

    /**
     * userEndpoints is passed second and appRemoteConfigRepository third, the reverse of their
     * parameter order.
     */
    @Provides
    fun provideSendProblemUseCase(
        useLocalRepository: UseLocalRepository,
        appRemoteConfigRepository: AppRemoteConfigRepository,
        userEndpoints: UserEndpoints,
        phoneRepository: PhoneRepository,
    ): SendProblemContract.UseCase =
        SendProblemUseCase(
            useLocalRepository,
            userEndpoints,
            appRemoteConfigRepository,
            phoneRepository,
        )

    /**
     * The use case is supplied by provideSendProblemUseCase through the
     * SendProblemContract.UseCase type.
     */
    @Provides
    fun providesSendProblemPresenter(useCase: SendProblemContract.UseCase): SendProblemContract.Presenter {
        // Each presenter wraps its own SendProblemUseCase.
        return SendProblemPresenter(useCase)
    }

    /**
     * VerifyPhoneUseCase takes phoneRepository before userEndpoints, the reverse of this method's
     * parameters.
     */
    @Provides
    fun provideVerifyUseCase(
        useLocalRepository: UseLocalRepository,
        userEndpoints: UserEndpoints,
        phoneRepository: PhoneRepository,
    ): VerifyPhoneContract.UseCase =
        VerifyPhoneUseCase(useLocalRepository, phoneRepository, userEndpoints)

    /**
     * The use case is supplied by provideVerifyUseCase through the VerifyPhoneContract.UseCase
     * type.
     */
    @Provides
    fun provideVerifyPhonePresenter(useCase: VerifyPhoneContract.UseCase): VerifyPhoneContract.Presenter =
        VerifyPhonePresenter(useCase)

    /**
     * Constructor order is local repository, phone repository, endpoints, remote repository, while
     * the parameter list starts with endpoints.
     */
    @Provides
    fun provideVerifyOtpUseCase(
        userEndpoints: UserEndpoints,
        userRemoteRepository: UserRemoteRepository,
        useLocalRepository: UseLocalRepository,
        phoneRepository: PhoneRepository,
    ): VerifyOtpContract.UseCase =
        VerifyOtpUseCase(
            useLocalRepository,
            phoneRepository,
            userEndpoints,
            userRemoteRepository,
        )

    /**
     * The parameter is named userCase, but it holds the VerifyOtpContract.UseCase from
     * provideVerifyOtpUseCase.
     */
    @Provides
    fun provideVerifyOtpPresenter(userCase: VerifyOtpContract.UseCase): VerifyOtpContract.Presenter =
        VerifyOtpPresenter(userCase)

    /**
     * The emergency result handler needs only local data and is rebuilt for each injection.
     */
    @Provides
    fun provideEmergencyResultHandler(
        useLocalRepository: UseLocalRepository,
    ): EmergencyResultHandler = EmergencyResultHandlerImpl(useLocalRepository)

    /**
     * The social network presenter depends only on the analytics repository.
     */
    @Provides
    fun provideSocialNetworkPresenter(analyticsRepository: AnalyticsRepository): SocialNetworkContract.Presenter =
        SocialNetworkPresenter(analyticsRepository)
}
