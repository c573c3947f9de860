/*
 * Wires the application's object graph with Dagger and hands finished objects to Android screens,
 * services and receivers. The nested Builder collects the Application, a RestModule and a
 * SecuredPreferencesModule, creates the other modules itself and calls the private constructor,
 * whose initialize step connects every provider field in dependency order. App-wide objects sit
 * behind DoubleCheck providers, so each is built on its first get() and reused afterwards.
 * Presenters and use cases come from private helper methods that ask the modules again on every
 * call. inject(BaseApplication) installs a dispatcher that matches each registered class to a
 * nested factory, whose subcomponent then sets that instance's fields.
 */
package com.welvavo.sosmex.dependencies.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.welvavo.dataemergency.AuthTokenProvider;
import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.domainemergency.response.Product;
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.kmmsharedmodule.io.CacheManager;
import com.welvavo.kmmsharedmodule.passwordmeter.PasswordStrengthMeterContract;
import com.welvavo.kmmsharedmodule.preferences.SharedPreferencesContract;
import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract;
import com.welvavo.kmmsharedmodule.rest.SharedRestClientContract;
import com.welvavo.kmmsharedmodule.review.SharedRateAppManagerBuilder;
import com.welvavo.kmmsharedmodule.review.StoreReviewStrategyContract;
import com.welvavo.kmmsharedmodule.verifycode.VerifySignUpCodeContract;
import com.welvavo.sosmex.BaseApplication;
import com.welvavo.sosmex.BaseApplication_MembersInjector;
import com.welvavo.sosmex.background.BootReceiver;
import com.welvavo.sosmex.background.SensorService;
import com.welvavo.sosmex.background.location.LocationBackgroundService;
import com.welvavo.sosmex.background.location.LocationBackgroundService_MembersInjector;
import com.welvavo.sosmex.background.location.LocationServiceContract;
import com.welvavo.sosmex.background.location.RouteCompleteContract;
import com.welvavo.sosmex.background.location.RouteCompletedService;
import com.welvavo.sosmex.background.location.RouteCompletedService_MembersInjector;
import com.welvavo.sosmex.background.notification.MessagingContract;
import com.welvavo.sosmex.background.notification.NotificationMessageService;
import com.welvavo.sosmex.background.notification.NotificationMessageService_MembersInjector;
import com.welvavo.sosmex.background.record.RecordContract;
import com.welvavo.sosmex.background.record.RecordService;
import com.welvavo.sosmex.background.record.RecordService_MembersInjector;
import com.welvavo.sosmex.background.sms.SmsBackgroundContract;
import com.welvavo.sosmex.background.sms.SmsBackgroundService;
import com.welvavo.sosmex.background.sms.SmsBackgroundService_MembersInjector;
import com.welvavo.sosmex.background.sos.SOSMessageFactoryContract;
import com.welvavo.sosmex.background.sos.SOSService;
import com.welvavo.sosmex.background.sos.SOSServiceContract;
import com.welvavo.sosmex.background.sos.SOSService_MembersInjector;
import com.welvavo.sosmex.background.token.TokenServiceContract;
import com.welvavo.sosmex.background.token.TokenServiceUpdate;
import com.welvavo.sosmex.background.token.TokenServiceUpdate_MembersInjector;
import com.welvavo.sosmex.base.BaseActivity;
import com.welvavo.sosmex.dependencies.SafetyProvider;
import com.welvavo.sosmex.dependencies.app.AppConfiguration;
import com.welvavo.sosmex.dependencies.db.ContactsRepository;
import com.welvavo.sosmex.dependencies.db.PlacesRepository;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindAlertDetailActivity.AlertDetailActivitySubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindBaseActivity.BaseActivitySubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindBootReceiver.BootReceiverSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindCustomAlertFragment.CustomAlertFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindDeleteAccountFragment.DeleteAccountFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindEditContactHomeFragment.EditContactHomeFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindEditPlaceFragment.EditPlaceFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindForgotPasswordFragment.ForgotPasswordFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindForumFragment.ForumFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindHomeActivity.NewHomeActivitySubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindInstitutionDetails.InstitutionDetailFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindIntroActivity.OnBoardingActivitySubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindLocationBackgroundService.LocationBackgroundServiceSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindMyPlacesAddFragment.MyPlacesAddFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindMyPlacesDetailFragment.MyPlacesDetailFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindMyPlacesNameFragment.MyPlacesNameFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindNeedHelpFragment.NeedHelpFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindNotificationMessageService.NotificationMessageServiceSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindNotificationSosActivity.NotificationSosActivitySubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindPurchaseActivity.PurchaseActivitySubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindRecordService.RecordServiceSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindRedeemCodeFragment.RedeemCodeFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindRouteCompletedService.RouteCompletedServiceSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSOSActiveFragment.SOSActiveFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSOSService.SOSServiceSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSendProblemFragment.SendProblemFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSensorService.SensorServiceSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindShareApplicationFragment.ShareApplicationFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindShowRouteFragment.ShowRouteFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSignInActivity.SignInActivitySubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSignInFragment.SignInFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSignUpFragment.SignUpFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSliderFragment.SliderFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSmsBackgroundService.SmsBackgroundServiceSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSocialNetworkBottomSheetDialog.SocialNetworksBottomSheetDialogSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSosmexPreferencesFragment.SosmexPreferencesFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSplashActivity.SplashActivitySubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindSurveyFragment.SurveyFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindTestAlertFragment.TestAlertFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindTokenServiceUpdate.TokenServiceUpdateSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindUserFeedDetailFragment.UserFeedDetailFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindUserFeedFragment.UserFeedFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindVerifyEmailDialogFragment.VerifyEmailFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindVerifyOtpFragment.VerifyOtpFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.di.BuildersModule_BindVerifyPhoneFragment.VerifyPhoneFragmentSubcomponent;
import com.welvavo.sosmex.dependencies.file.FileManager;
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy;
import com.welvavo.sosmex.dependencies.location.GeocodingManager;
import com.welvavo.sosmex.dependencies.location.LocationBarrierManager;
import com.welvavo.sosmex.dependencies.messagin.MessagingManager;
import com.welvavo.sosmex.dependencies.pubnub.PubNubManager;
import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository;
import com.welvavo.sosmex.dependencies.record.RecordRepository;
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository;
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy;
import com.welvavo.sosmex.dependencies.repository.PhoneRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository;
import com.welvavo.sosmex.dependencies.rest.RestModule;
import com.welvavo.sosmex.dependencies.rest.RestModule_ProvideHttpCacheFactory;
import com.welvavo.sosmex.dependencies.rest.RestModule_ProvideInterceptorFactory;
import com.welvavo.sosmex.dependencies.rest.RestModule_ProvideOkhttpClientFactory;
import com.welvavo.sosmex.dependencies.rest.RestModule_ProvideRetrofitFactory;
import com.welvavo.sosmex.dependencies.rest.RestModule_ProvidesContextFactory;
import com.welvavo.sosmex.dependencies.rest.RestModule_ProvidesGsonFactory;
import com.welvavo.sosmex.dependencies.rest.RestModule_ProvidesUserEndPointsFactory;
import com.welvavo.sosmex.dependencies.route.RouteRepository;
import com.welvavo.sosmex.dependencies.search.SearchPlaceStrategy;
import com.welvavo.sosmex.dependencies.sos.EmergencyProvider;
import com.welvavo.sosmex.dependencies.sos.EmergencyResultHandler;
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager;
import com.welvavo.sosmex.dependencies.weplan.WeplanProvider;
import com.welvavo.sosmex.ui.di.ModuleUI;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideAddContactPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideCustomMapProviderFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideEditPlacePresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideEditPlaceUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideEmergencyResultHandlerFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideIntroUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideLocationBackgroundPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideLocationBackgroundUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideMapLocationEngineProviderFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideMarkerManagerFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideMessagingUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidePlaceDetailPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidePlaceDetailUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidePlacesPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidePlacesUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideRecordPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideRecordRepositoryFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideRedeemCodeUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideRedeemPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideRouteCompletedFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideRouteRepositoryFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideRouteUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideSearchStrategyFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideSendProblemUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideSharedPasswordStrengthMeterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideSharedReviewManagerFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideShowRoutePresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideSocialNetworkPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideSosActivePresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideSosMessageFactoryFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideSosServiceBackgroundFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideStoreReviewHandlerFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideSurveyPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideSurveyUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideTokenServicePresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideTokenServiceUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideVerifyEmailPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideVerifyOtpPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideVerifyOtpUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideVerifyPhonePresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideVerifySignUpCodeHandlerFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvideVerifyUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesAddContactUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesCustomAlertPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesCustomAlertUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesCustomPhonePresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesCustomPhoneUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesDeleteAccountPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesDeleteAccountUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesFeedInteractorFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesFeedPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesForgotPasswordPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesForumPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesHomeAlertPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesHomeAlertUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesHomePresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesHomeUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesIntroPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesMessagingPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesNeedHelpPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesNotificationPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesNotificationUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesPreferencesInteractorFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesPreferencesPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesSendProblemPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesShareAppPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesShareAppUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesShowRouteUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesSignInPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesSignUpPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesSliderPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesSmsBackgroundPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesSmsManagerFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesSosActiveUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesSplashPresenterFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesSplashUseCaseFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesUseCaseSignInFactory;
import com.welvavo.sosmex.ui.di.ModuleUI_ProvidesUseCaseSignUpFactory;
import com.welvavo.sosmex.ui.home.NewHomeActivity;
import com.welvavo.sosmex.ui.home.NewHomeActivity_MembersInjector;
import com.welvavo.sosmex.ui.home.addcontact.EditContactContract;
import com.welvavo.sosmex.ui.home.addcontact.view.EditContactHomeFragment;
import com.welvavo.sosmex.ui.home.addcontact.view.EditContactHomeFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.customalert.CustomAlertFragment;
import com.welvavo.sosmex.ui.home.customalert.CustomAlertFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.customalert.presenter.CustomAlertContract;
import com.welvavo.sosmex.ui.home.feed.UserFeedDetailFragment;
import com.welvavo.sosmex.ui.home.feed.UserFeedDetailFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.feed.UserFeedFragment;
import com.welvavo.sosmex.ui.home.feed.contract.UserFeedContract;
import com.welvavo.sosmex.ui.home.feed.interactor.UserFeedInteractor;
import com.welvavo.sosmex.ui.home.forum.ForumContract;
import com.welvavo.sosmex.ui.home.forum.ForumFragment;
import com.welvavo.sosmex.ui.home.forum.ForumFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.help.InstitutionDetailFragment;
import com.welvavo.sosmex.ui.home.help.NeedHelpFragment;
import com.welvavo.sosmex.ui.home.help.NeedHelpFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.help.SendProblemFragment;
import com.welvavo.sosmex.ui.home.help.SendProblemFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.help.view.NeedHelpContract;
import com.welvavo.sosmex.ui.home.help.view.SendProblemContract;
import com.welvavo.sosmex.ui.home.notificationsos.NotificationSosActivity;
import com.welvavo.sosmex.ui.home.notificationsos.NotificationSosActivity_MembersInjector;
import com.welvavo.sosmex.ui.home.notificationsos.contract.NotificationSosContract;
import com.welvavo.sosmex.ui.home.places.add.MyPlacesAddFragment;
import com.welvavo.sosmex.ui.home.places.add.MyPlacesAddFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.places.detail.MyPlaceDetailContract;
import com.welvavo.sosmex.ui.home.places.detail.MyPlacesDetailFragment;
import com.welvavo.sosmex.ui.home.places.detail.MyPlacesDetailFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.places.edit.EditPlaceContract;
import com.welvavo.sosmex.ui.home.places.edit.EditPlaceFragment;
import com.welvavo.sosmex.ui.home.places.edit.EditPlaceFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.places.save.MyPlacesContract;
import com.welvavo.sosmex.ui.home.places.save.MyPlacesNameFragment;
import com.welvavo.sosmex.ui.home.places.save.MyPlacesNameFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.presenter.HomeContract;
import com.welvavo.sosmex.ui.home.purchase.PurchaseActivity;
import com.welvavo.sosmex.ui.home.purchase.PurchaseActivity_MembersInjector;
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeContract;
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeFragment;
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.share.ShareApplicationContract;
import com.welvavo.sosmex.ui.home.share.ShareApplicationFragment;
import com.welvavo.sosmex.ui.home.share.ShareApplicationFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.share.interactor.ShareApplicationInteractor;
import com.welvavo.sosmex.ui.home.showroute.ShowRouteContract;
import com.welvavo.sosmex.ui.home.showroute.ShowRouteFragment;
import com.welvavo.sosmex.ui.home.showroute.ShowRouteFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworkContract;
import com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworksBottomSheetDialog;
import com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworksBottomSheetDialog_MembersInjector;
import com.welvavo.sosmex.ui.home.sos.SOSActiveFragment;
import com.welvavo.sosmex.ui.home.sos.SOSActiveFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.sos.contract.SosActiveContract;
import com.welvavo.sosmex.ui.home.sosdetail.AlertDetailActivity;
import com.welvavo.sosmex.ui.home.sosdetail.AlertDetailActivity_MembersInjector;
import com.welvavo.sosmex.ui.home.sosdetail.contract.SosDetailContract;
import com.welvavo.sosmex.ui.home.survey.SurveyFragment;
import com.welvavo.sosmex.ui.home.survey.SurveyFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.survey.contract.SurveyContract;
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract;
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountFragment;
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.testsos.TestAlertFragment;
import com.welvavo.sosmex.ui.home.testsos.TestAlertFragment_MembersInjector;
import com.welvavo.sosmex.ui.home.testsos.contract.CustomPhoneContract;
import com.welvavo.sosmex.ui.login.SignInActivity;
import com.welvavo.sosmex.ui.login.SignInActivity_MembersInjector;
import com.welvavo.sosmex.ui.login.forgotpassword.ForgotPasswordFragment;
import com.welvavo.sosmex.ui.login.forgotpassword.ForgotPasswordFragment_MembersInjector;
import com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract;
import com.welvavo.sosmex.ui.login.signin.SignInFragment;
import com.welvavo.sosmex.ui.login.signin.SignInFragment_MembersInjector;
import com.welvavo.sosmex.ui.login.signin.presenter.SignInContract;
import com.welvavo.sosmex.ui.login.signup.SignUpFragment;
import com.welvavo.sosmex.ui.login.signup.SignUpFragment_MembersInjector;
import com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract;
import com.welvavo.sosmex.ui.login.verifyemail.VerifyEmailContract;
import com.welvavo.sosmex.ui.login.verifyemail.VerifyEmailFragment;
import com.welvavo.sosmex.ui.login.verifyemail.VerifyEmailFragment_MembersInjector;
import com.welvavo.sosmex.ui.login.verifyphone.otp.VerifyOtpContract;
import com.welvavo.sosmex.ui.login.verifyphone.otp.VerifyOtpFragment;
import com.welvavo.sosmex.ui.login.verifyphone.otp.VerifyOtpFragment_MembersInjector;
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneContract;
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneFragment;
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneFragment_MembersInjector;
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity;
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity_MembersInjector;
import com.welvavo.sosmex.ui.onboarding.OnBoardingContract;
import com.welvavo.sosmex.ui.onboarding.OnBoardingUseCase;
import com.welvavo.sosmex.ui.onboarding.pages.slider.SliderFragment;
import com.welvavo.sosmex.ui.onboarding.pages.slider.SliderFragment_MembersInjector;
import com.welvavo.sosmex.ui.settings.PreferencesContract;
import com.welvavo.sosmex.ui.settings.PreferencesUseCase;
import com.welvavo.sosmex.ui.settings.SosmexPreferencesFragment;
import com.welvavo.sosmex.ui.settings.SosmexPreferencesFragment_MembersInjector;
import com.welvavo.sosmex.ui.splash.SplashActivity;
import com.welvavo.sosmex.ui.splash.SplashActivity_MembersInjector;
import com.welvavo.sosmex.ui.splash.presenter.SplashContract;
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The map method casts each typed subcomponent factory provider to a raw Provider so it fits the
 * map's Provider<AndroidInjector.Factory<?>> value type. Java generics reject that conversion
 * without the raw cast, so both warnings are suppressed for the whole class rather than at each of
 * the 45 casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Kept after initialize because customLocationManager() calls this module's method directly on
  // every call instead of going through a cached provider field.
  private final ApplicationModule applicationModule;

  // Read by the helper methods that need a Context without a provider field:
  // namedEmergencyLocationStrategy, sOSMessageFactoryContract, recordRepository,
  // searchPlaceStrategy and customLocationManager each ask this module for the Context at the
  // moment they run.
  private final RestModule restModule;

  // Used by nearly every private helper, since presenters and use cases are requested from this
  // module per injection rather than held in provider fields. The password strength meter is the
  // one ModuleUI binding that sits behind a DoubleCheck provider.
  private final ModuleUI moduleUI;

  // Needed only by namedEmergencyLocationStrategy and emergencyProvider, which request their
  // results from this module on each call.
  private final HttpServicesProviderModule httpServicesProviderModule;

  // Cached default SharedPreferences from the caller-supplied SecuredPreferencesModule. Besides
  // defaultPreferences(), its only consumer in this component is the user configuration repository
  // wired in initialize.
  private Provider<SharedPreferences> provideDefaultPreferencesProvider;

  // Cached Gson instance; its only consumer here is the Retrofit provider, so it is built when
  // Retrofit is first requested.
  private Provider<Gson> providesGsonProvider;

  // Cached HTTP cache, consumed only by the OkHttpClient provider.
  private Provider<Cache> provideHttpCacheProvider;

  // Unlike most provider fields, this one has no DoubleCheck wrapper, so every get() asks
  // RestModule for the Context again. Each Context-dependent singleton still reads it only once,
  // at the moment its own DoubleCheck builds it.
  private Provider<Context> providesContextProvider;

  // Feature configuration shared by a large share of the graph: the HTTP interceptor, the user
  // configuration repository, the file manager and many use cases and presenters all receive this
  // one cached instance.
  private Provider<SharedFeatureConfig> provideSharedFeatureConfigProvider;

  // Authentication strategy shared by sign-in, sign-up, password reset, email verification,
  // account deletion, onboarding, the home use case and SignInActivity; one cached instance serves
  // all of them.
  private Provider<AuthProviderStrategy> provideAuthProvider;

  // Product list built from the remote configuration repository. It feeds both the user
  // configuration repository and the purchase repository, so those two see the same list instance.
  private Provider<List<Product>> provideProductsListProvider;

  private Provider<AppRemoteConfigRepository> provideAppConfigRepositoryProvider;

  // Shared preferences contract built from the Context; its only consumer is the shared user
  // repository on the next field.
  private Provider<SharedPreferencesContract> provideSharedAppPreferencesProvider;

  // Shared user repository; NewHomeActivity receives it directly, and both review helpers and the
  // user configuration repository are built from it.
  private Provider<SharedUserRepositoryContract> provideSharedAppRepositoryProvider;

  // Auth token source built from the user configuration repository; the HTTP interceptor takes it,
  // which ties the network stack to the user configuration chain.
  private Provider<AuthTokenProvider> provideAppAuthTokenProvider;

  // The most widely consumed dependency: most use cases and several presenters take this
  // repository, and the auth token source is built from it, so resolving it is usually one of the
  // deepest steps of any injection.
  private Provider<UseLocalRepository> providesUserConfigRepositoryProvider;

  // The HTTP stack is chained through these four fields: UserEndpoints depends on Retrofit, which
  // depends on Gson and the OkHttpClient, which depends on the Cache and this Interceptor, which
  // depends on the feature config and the auth token source.
  private Provider<Interceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // Endpoints interface at the end of the HTTP chain; more consumers take it than any other
  // dependency except the user configuration repository, and userEndpoints() exposes it.
  private Provider<UserEndpoints> providesUserEndPointsProvider;

  // Contacts storage, exposed as dbRepository(); shared by contact editing, the SOS screen, alert
  // detail, account deletion, the home use case and the emergency provider.
  private Provider<ContactsRepository> providesDbRepositoryProvider;

  // Token manager built from the Context, the endpoints and the user configuration repository;
  // shared by the splash, token service, messaging and sign-in use cases.
  private Provider<TokenManager> providesTokenManagerProvider;

  private Provider<PhoneNumberUtil> providePhoneNumberUtilsProvider;

  // Phone repository built from the phone number utilities and the user configuration repository;
  // used by contact editing, custom phone, preferences, send-problem, both phone verification use
  // cases and the emergency provider.
  private Provider<PhoneRepository> providePhoneRepositoryProvider;

  // Geocoding manager shared by the notification use case, the map location engine provider and
  // MyPlacesAddFragment.
  private Provider<GeocodingManager> provideGecodingManagerProvider;

  private Provider<MessagingManager> providesMessagingManagerProvider;

  private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

  // Purchase repository built from the endpoints, the user configuration and the product list;
  // NewHomeActivity, AlertDetailActivity, PurchaseActivity and RedeemCodeFragment all receive this
  // one instance.
  private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

  // Provider fields for the per-class subcomponent factories. Each is an anonymous Provider
  // assigned in initialize whose get() returns a new factory every time; none is cached, and the
  // factories hold no state of their own, so no two callers can see each other's data through
  // them.
  private Provider<BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<TokenServiceUpdateSubcomponent.Factory> tokenServiceUpdateSubcomponentFactoryProvider;

  private Provider<NewHomeActivitySubcomponent.Factory> newHomeActivitySubcomponentFactoryProvider;

  private Provider<EditContactHomeFragmentSubcomponent.Factory> editContactHomeFragmentSubcomponentFactoryProvider;

  private Provider<CustomAlertFragmentSubcomponent.Factory> customAlertFragmentSubcomponentFactoryProvider;

  private Provider<SOSActiveFragmentSubcomponent.Factory> sOSActiveFragmentSubcomponentFactoryProvider;

  private Provider<TestAlertFragmentSubcomponent.Factory> testAlertFragmentSubcomponentFactoryProvider;

  private Provider<ShareApplicationFragmentSubcomponent.Factory> shareApplicationFragmentSubcomponentFactoryProvider;

  private Provider<AlertDetailActivitySubcomponent.Factory> alertDetailActivitySubcomponentFactoryProvider;

  private Provider<SOSServiceSubcomponent.Factory> sOSServiceSubcomponentFactoryProvider;

  private Provider<UserFeedFragmentSubcomponent.Factory> userFeedFragmentSubcomponentFactoryProvider;

  private Provider<UserFeedDetailFragmentSubcomponent.Factory> userFeedDetailFragmentSubcomponentFactoryProvider;

  private Provider<NotificationSosActivitySubcomponent.Factory> notificationSosActivitySubcomponentFactoryProvider;

  private Provider<NotificationMessageServiceSubcomponent.Factory> notificationMessageServiceSubcomponentFactoryProvider;

  private Provider<PurchaseActivitySubcomponent.Factory> purchaseActivitySubcomponentFactoryProvider;

  private Provider<OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private Provider<RecordServiceSubcomponent.Factory> recordServiceSubcomponentFactoryProvider;

  private Provider<SosmexPreferencesFragmentSubcomponent.Factory> sosmexPreferencesFragmentSubcomponentFactoryProvider;

  private Provider<SensorServiceSubcomponent.Factory> sensorServiceSubcomponentFactoryProvider;

  private Provider<SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

  private Provider<SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

  private Provider<ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

  private Provider<DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

  private Provider<SliderFragmentSubcomponent.Factory> sliderFragmentSubcomponentFactoryProvider;

  private Provider<MyPlacesNameFragmentSubcomponent.Factory> myPlacesNameFragmentSubcomponentFactoryProvider;

  private Provider<MyPlacesDetailFragmentSubcomponent.Factory> myPlacesDetailFragmentSubcomponentFactoryProvider;

  private Provider<LocationBackgroundServiceSubcomponent.Factory> locationBackgroundServiceSubcomponentFactoryProvider;

  private Provider<EditPlaceFragmentSubcomponent.Factory> editPlaceFragmentSubcomponentFactoryProvider;

  private Provider<ShowRouteFragmentSubcomponent.Factory> showRouteFragmentSubcomponentFactoryProvider;

  private Provider<RouteCompletedServiceSubcomponent.Factory> routeCompletedServiceSubcomponentFactoryProvider;

  private Provider<RedeemCodeFragmentSubcomponent.Factory> redeemCodeFragmentSubcomponentFactoryProvider;

  private Provider<MyPlacesAddFragmentSubcomponent.Factory> myPlacesAddFragmentSubcomponentFactoryProvider;

  private Provider<ForumFragmentSubcomponent.Factory> forumFragmentSubcomponentFactoryProvider;

  private Provider<BootReceiverSubcomponent.Factory> bootReceiverSubcomponentFactoryProvider;

  private Provider<SmsBackgroundServiceSubcomponent.Factory> smsBackgroundServiceSubcomponentFactoryProvider;

  private Provider<VerifyEmailFragmentSubcomponent.Factory> verifyEmailFragmentSubcomponentFactoryProvider;

  private Provider<SurveyFragmentSubcomponent.Factory> surveyFragmentSubcomponentFactoryProvider;

  private Provider<NeedHelpFragmentSubcomponent.Factory> needHelpFragmentSubcomponentFactoryProvider;

  private Provider<SendProblemFragmentSubcomponent.Factory> sendProblemFragmentSubcomponentFactoryProvider;

  private Provider<InstitutionDetailFragmentSubcomponent.Factory> institutionDetailFragmentSubcomponentFactoryProvider;

  private Provider<VerifyPhoneFragmentSubcomponent.Factory> verifyPhoneFragmentSubcomponentFactoryProvider;

  private Provider<VerifyOtpFragmentSubcomponent.Factory> verifyOtpFragmentSubcomponentFactoryProvider;

  private Provider<SocialNetworksBottomSheetDialogSubcomponent.Factory> socialNetworksBottomSheetDialogSubcomponentFactoryProvider;

  // Second group of cached singletons, assigned at the end of initialize. Subcomponents read them
  // only when inject runs, after construction has finished, so being assigned after the anonymous
  // factory providers leaves nothing null when they are used.
  private Provider<CacheManager> provideCacheManagerProvider;

  // User remote repository built from the endpoints, the user configuration and the cache manager;
  // it is requested by the home, custom alert, SOS, onboarding, account deletion, place detail and
  // OTP use cases.
  private Provider<UserRemoteRepository> provideUserRemoteRepositoryProvider;

  // Places storage shared by the home, SOS active, places list, place detail and edit-place use
  // cases.
  private Provider<PlacesRepository> providePlaceRepositoryProvider;

  // Cached Weplan SDK wrapper built from the analytics repository; only NewHomeActivity receives
  // it.
  private Provider<WeplanProvider> provideWeplanSdkProvider;

  // Cached safety SDK wrapper with no dependencies; only SOSActiveFragment receives it.
  private Provider<SafetyProvider> provideSafetySdkProvider;

  // Cached app configuration with no dependencies; shared by the alert detail use case and
  // AlertDetailActivity itself.
  private Provider<AppConfiguration> providesAppConfigurationProvider;

  // Cached PubNub manager built from the remote configuration. The SOS service presenter, the
  // location background presenter and the show-route presenter all take it, so those three talk
  // through one instance.
  private Provider<PubNubManager> providePubNubManagerProvider;

  // Cached file manager built from the feature config; only the record presenter takes it.
  private Provider<FileManager> providesFileManagerProvider;

  private Provider<SharedRestClientContract> provideSharedRestClientProvider;

  private Provider<PasswordStrengthMeterContract> provideSharedPasswordStrengthMeterProvider;

  // Location barrier manager built from the Context and shared by the places list, place detail
  // and edit-place use cases, so all three work against one instance.
  private Provider<LocationBarrierManager> provideLocationBarrierManagerProvider;

  // The Application passed to the builder, held as given; application() returns it and
  // emergencyProvider hands it to HttpServicesProviderModule.
  private final Application application;

  // Only the Builder calls this constructor, so the three caller inputs have already passed their
  // null checks and the other three modules were created just before the call.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      SecuredPreferencesModule securedPreferencesModuleParam,
      HttpServicesProviderModule httpServicesProviderModuleParam, ModuleUI moduleUIParam,
      RestModule restModuleParam, Application applicationParam) {
    // Fields are stored before initialize so the helper methods, which run later from subcomponent
    // injection and from customLocationManager(), find their modules set.
    this.application = applicationParam;
    this.applicationModule = applicationModuleParam;
    this.restModule = restModuleParam;
    this.moduleUI = moduleUIParam;
    this.httpServicesProviderModule = httpServicesProviderModuleParam;
    // Runs last so every provider field is connected before the constructor returns. The
    // DoubleCheck wrappers defer building, so after this call only the provider wiring exists and
    // no object of the graph need have been created.
    initialize(applicationModuleParam, securedPreferencesModuleParam, httpServicesProviderModuleParam, moduleUIParam, restModuleParam, applicationParam);

  }

  // Entry point for creating the component; the returned Builder must receive all three required
  // inputs before build() succeeds.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Builds the lookup table the dispatcher uses: one entry for each of the 45 classes that have a
  // subcomponent, matching the size hint. Keys are exact classes, and ImmutableMap.Builder.build()
  // throws on a duplicate key, so registering a class twice fails here. A class absent from this
  // table cannot be injected through the dispatcher even if a nested subcomponent for it exists.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(45).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(TokenServiceUpdate.class, (Provider) tokenServiceUpdateSubcomponentFactoryProvider).put(NewHomeActivity.class, (Provider) newHomeActivitySubcomponentFactoryProvider).put(EditContactHomeFragment.class, (Provider) editContactHomeFragmentSubcomponentFactoryProvider).put(CustomAlertFragment.class, (Provider) customAlertFragmentSubcomponentFactoryProvider).put(SOSActiveFragment.class, (Provider) sOSActiveFragmentSubcomponentFactoryProvider).put(TestAlertFragment.class, (Provider) testAlertFragmentSubcomponentFactoryProvider).put(ShareApplicationFragment.class, (Provider) shareApplicationFragmentSubcomponentFactoryProvider).put(AlertDetailActivity.class, (Provider) alertDetailActivitySubcomponentFactoryProvider).put(SOSService.class, (Provider) sOSServiceSubcomponentFactoryProvider).put(UserFeedFragment.class, (Provider) userFeedFragmentSubcomponentFactoryProvider).put(UserFeedDetailFragment.class, (Provider) userFeedDetailFragmentSubcomponentFactoryProvider).put(NotificationSosActivity.class, (Provider) notificationSosActivitySubcomponentFactoryProvider).put(NotificationMessageService.class, (Provider) notificationMessageServiceSubcomponentFactoryProvider).put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentFactoryProvider).put(OnBoardingActivity.class, (Provider) onBoardingActivitySubcomponentFactoryProvider).put(RecordService.class, (Provider) recordServiceSubcomponentFactoryProvider).put(SosmexPreferencesFragment.class, (Provider) sosmexPreferencesFragmentSubcomponentFactoryProvider).put(SensorService.class, (Provider) sensorServiceSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider).put(DeleteAccountFragment.class, (Provider) deleteAccountFragmentSubcomponentFactoryProvider).put(SliderFragment.class, (Provider) sliderFragmentSubcomponentFactoryProvider).put(MyPlacesNameFragment.class, (Provider) myPlacesNameFragmentSubcomponentFactoryProvider).put(MyPlacesDetailFragment.class, (Provider) myPlacesDetailFragmentSubcomponentFactoryProvider).put(LocationBackgroundService.class, (Provider) locationBackgroundServiceSubcomponentFactoryProvider).put(EditPlaceFragment.class, (Provider) editPlaceFragmentSubcomponentFactoryProvider).put(ShowRouteFragment.class, (Provider) showRouteFragmentSubcomponentFactoryProvider).put(RouteCompletedService.class, (Provider) routeCompletedServiceSubcomponentFactoryProvider).put(RedeemCodeFragment.class, (Provider) redeemCodeFragmentSubcomponentFactoryProvider).put(MyPlacesAddFragment.class, (Provider) myPlacesAddFragmentSubcomponentFactoryProvider).put(ForumFragment.class, (Provider) forumFragmentSubcomponentFactoryProvider).put(BootReceiver.class, (Provider) bootReceiverSubcomponentFactoryProvider).put(SmsBackgroundService.class, (Provider) smsBackgroundServiceSubcomponentFactoryProvider).put(VerifyEmailFragment.class, (Provider) verifyEmailFragmentSubcomponentFactoryProvider).put(SurveyFragment.class, (Provider) surveyFragmentSubcomponentFactoryProvider).put(NeedHelpFragment.class, (Provider) needHelpFragmentSubcomponentFactoryProvider).put(SendProblemFragment.class, (Provider) sendProblemFragmentSubcomponentFactoryProvider).put(InstitutionDetailFragment.class, (Provider) institutionDetailFragmentSubcomponentFactoryProvider).put(VerifyPhoneFragment.class, (Provider) verifyPhoneFragmentSubcomponentFactoryProvider).put(VerifyOtpFragment.class, (Provider) verifyOtpFragmentSubcomponentFactoryProvider).put(SocialNetworksBottomSheetDialog.class, (Provider) socialNetworksBottomSheetDialogSubcomponentFactoryProvider).build();
  }

  // Pairs the class-keyed table with an empty string-keyed table, so lookups go by class alone.
  // Each call builds a fresh table and dispatcher; only injectBaseApplication calls it.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Collects the user configuration repository, remote configuration, token manager and feature
  // config from their cached providers; the use case itself is requested from ModuleUI on every
  // call and nothing here keeps it.
  private SplashContract.SplashUseCase splashUseCase() {
    return ModuleUI_ProvidesSplashUseCaseFactory.providesSplashUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), provideAppConfigRepositoryProvider.get(), providesTokenManagerProvider.get(), provideSharedFeatureConfigProvider.get());
  }

  // Wraps the use case from the call just made, so each presenter gets the result of its own use
  // case request while the repositories beneath are shared singletons.
  private SplashContract.Presenter splashPresenter() {
    return ModuleUI_ProvidesSplashPresenterFactory.providesSplashPresenter(moduleUI, splashUseCase());
  }

  // Needs only the user configuration repository and the token manager; TokenServiceUpdate is its
  // sole consumer, through tokenServicePresenter.
  private TokenServiceContract.UseCase tokenServiceUseCase() {
    return ModuleUI_ProvideTokenServiceUseCaseFactory.provideTokenServiceUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), providesTokenManagerProvider.get());
  }

  private TokenServiceContract.Presenter tokenServicePresenter() {
    return ModuleUI_ProvideTokenServicePresenterFactory.provideTokenServicePresenter(moduleUI, tokenServiceUseCase());
  }

  // Takes eight dependencies, the most of any use case here. Each comes from a DoubleCheck
  // provider, so on the first NewHomeActivity injection this call may be where the HTTP chain,
  // contacts and places storage and the remote configuration are first built.
  private HomeContract.UseCase homeUseCase() {
    return ModuleUI_ProvidesHomeUseCaseFactory.providesHomeUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), providesUserEndPointsProvider.get(), provideUserRemoteRepositoryProvider.get(), provideAuthProvider.get(), providesDbRepositoryProvider.get(), providePlaceRepositoryProvider.get(), provideAppConfigRepositoryProvider.get(), provideSharedFeatureConfigProvider.get());
  }

  // Presenter for NewHomeActivity, built around the home use case requested on the line above;
  // nothing here caches it.
  private HomeContract.Presenter homePresenter() {
    return ModuleUI_ProvidesHomePresenterFactory.providesHomePresenter(moduleUI, homeUseCase());
  }

  // Both review objects take the same cached shared user repository, so the rate-app builder and
  // the store review strategy read one set of stored values; each is requested from ModuleUI per
  // call.
  private SharedRateAppManagerBuilder sharedRateAppManagerBuilder() {
    return ModuleUI_ProvideSharedReviewManagerFactory.provideSharedReviewManager(moduleUI, provideSharedAppRepositoryProvider.get());
  }

  private StoreReviewStrategyContract storeReviewStrategyContract() {
    return ModuleUI_ProvideStoreReviewHandlerFactory.provideStoreReviewHandler(moduleUI, provideSharedAppRepositoryProvider.get());
  }

  // Five dependencies: contacts storage, endpoints, user configuration, phone repository and
  // feature config.
  private EditContactContract.UseCase addContactUseCase() {
    return ModuleUI_ProvidesAddContactUseCaseFactory.providesAddContactUseCase(moduleUI, providesDbRepositoryProvider.get(), providesUserEndPointsProvider.get(), providesUserConfigRepositoryProvider.get(), providePhoneRepositoryProvider.get(), provideSharedFeatureConfigProvider.get());
  }

  // The feature config comes from one cached provider, so the use case and the presenter built
  // here receive the same instance.
  private EditContactContract.Presenter addContactPresenter() {
    return ModuleUI_ProvideAddContactPresenterFactory.provideAddContactPresenter(moduleUI, addContactUseCase(), provideSharedFeatureConfigProvider.get());
  }

  // Built from the user configuration, the endpoints and the user remote repository; only the
  // custom alert presenter uses it.
  private CustomAlertContract.UseCase customAlertUseCase() {
    return ModuleUI_ProvidesCustomAlertUseCaseFactory.providesCustomAlertUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), providesUserEndPointsProvider.get(), provideUserRemoteRepositoryProvider.get());
  }

  // Adds the cached CacheManager, the same instance the user remote repository was built with, so
  // both work with one cache.
  private CustomAlertContract.Presenter customAlertPresenter() {
    return ModuleUI_ProvidesCustomAlertPresenterFactory.providesCustomAlertPresenter(moduleUI, customAlertUseCase(), provideCacheManagerProvider.get());
  }

  // Five dependencies: contacts, user configuration, places, user remote repository and feature
  // config; SOSActiveFragment is its only consumer.
  private SosActiveContract.UseCase sosActiveUseCase() {
    return ModuleUI_ProvidesSosActiveUseCaseFactory.providesSosActiveUseCase(moduleUI, providesDbRepositoryProvider.get(), providesUserConfigRepositoryProvider.get(), providePlaceRepositoryProvider.get(), provideUserRemoteRepositoryProvider.get(), provideSharedFeatureConfigProvider.get());
  }

  // Only routeRepository calls this, so each route repository request comes with its own
  // show-route use case request.
  private ShowRouteContract.UseCase showRouteUseCase() {
    return ModuleUI_ProvidesShowRouteUseCaseFactory.providesShowRouteUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), providesUserEndPointsProvider.get());
  }

  // Called from sosActivePresenter and showRoutePresenter; each call asks the module again, and
  // nothing in this component keeps the result, so the SOS screen and the route screen each get
  // whatever their own call returns.
  private RouteRepository routeRepository() {
    return ModuleUI_ProvideRouteRepositoryFactory.provideRouteRepository(moduleUI, providesUserConfigRepositoryProvider.get(), showRouteUseCase());
  }

  // Combines the SOS active use case with a route repository, both requested for this presenter
  // alone.
  private SosActiveContract.Presenter sosActivePresenter() {
    return ModuleUI_ProvideSosActivePresenterFactory.provideSosActivePresenter(moduleUI, sosActiveUseCase(), routeRepository());
  }

  // Injecting SOSActiveFragment reaches this twice: once directly for the map provider and once
  // through locationEngineProvider and customMarkerViewManager. The module is therefore asked
  // twice per injection, and the two results are not tied together here; NotificationSosActivity
  // follows the same path.
  private CustomMapContract.CustomMapViewProvider customMapViewProvider() {
    return ModuleUI_ProvideCustomMapProviderFactory.provideCustomMapProvider(moduleUI, provideAppConfigRepositoryProvider.get());
  }

  // Marker manager built from a map view provider requested on this call, not from the one set on
  // the screen.
  private CustomMapContract.CustomMarkerViewManager customMarkerViewManager() {
    return ModuleUI_ProvideMarkerManagerFactory.provideMarkerManager(moduleUI, customMapViewProvider());
  }

  // Chain for the location engine: the cached geocoding manager plus a marker manager, itself
  // built on a fresh map view provider request.
  private CustomMapContract.LocationEngineProvider locationEngineProvider() {
    return ModuleUI_ProvideMapLocationEngineProviderFactory.provideMapLocationEngineProvider(moduleUI, provideGecodingManagerProvider.get(), customMarkerViewManager());
  }

  // Needs the user configuration and the phone repository; only TestAlertFragment uses it, through
  // customPhonePresenter.
  private CustomPhoneContract.UseCase customPhoneUseCase() {
    return ModuleUI_ProvidesCustomPhoneUseCaseFactory.providesCustomPhoneUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), providePhoneRepositoryProvider.get());
  }

  private CustomPhoneContract.Presenter customPhonePresenter() {
    return ModuleUI_ProvidesCustomPhonePresenterFactory.providesCustomPhonePresenter(moduleUI, customPhoneUseCase());
  }

  // Gets the location strategy from HttpServicesProviderModule, not from ApplicationModule as
  // customLocationManager() does. Both pass the RestModule Context, but they are separate module
  // methods, so changing one leaves the other unaffected.
  private EmergencyLocationStrategy namedEmergencyLocationStrategy() {
    return HttpServicesProviderModule_ProvideCustomLocationManagerFactory.provideCustomLocationManager(httpServicesProviderModule, RestModule_ProvidesContextFactory.providesContext(restModule));
  }

  // Combines the Application, contacts storage, endpoints, user configuration, a location strategy
  // requested for this call and the phone repository; TestAlertFragment and AlertDetailActivity
  // each receive one from a separate call.
  private EmergencyProvider emergencyProvider() {
    return HttpServicesProviderModule_ProvidesSosHttpServiceFactory.providesSosHttpService(httpServicesProviderModule, application, providesDbRepositoryProvider.get(), providesUserEndPointsProvider.get(), providesUserConfigRepositoryProvider.get(), namedEmergencyLocationStrategy(), providePhoneRepositoryProvider.get());
  }

  // Built from the user configuration repository alone; TestAlertFragment and AlertDetailActivity
  // each get it from their own call.
  private EmergencyResultHandler emergencyResultHandler() {
    return ModuleUI_ProvideEmergencyResultHandlerFactory.provideEmergencyResultHandler(moduleUI, providesUserConfigRepositoryProvider.get());
  }

  // Share-app use case built from the user configuration repository only.
  private ShareApplicationInteractor shareApplicationInteractor() {
    return ModuleUI_ProvidesShareAppUseCaseFactory.providesShareAppUseCase(moduleUI, providesUserConfigRepositoryProvider.get());
  }

  private ShareApplicationContract.Presenter shareAppPresenter() {
    return ModuleUI_ProvidesShareAppPresenterFactory.providesShareAppPresenter(moduleUI, shareApplicationInteractor());
  }

  // Feeds AlertDetailActivity's presenter; it takes the contacts storage and the cached app
  // configuration.
  private SosDetailContract.UseCase homeAlertUseCase() {
    return ModuleUI_ProvidesHomeAlertUseCaseFactory.providesHomeAlertUseCase(moduleUI, providesDbRepositoryProvider.get(), providesAppConfigurationProvider.get());
  }

  private SosDetailContract.Presenter homeAlertPresenter() {
    return ModuleUI_ProvidesHomeAlertPresenterFactory.providesHomeAlertPresenter(moduleUI, homeAlertUseCase());
  }

  // Message factory for the SOS service, built from a Context read from RestModule at call time.
  private SOSMessageFactoryContract sOSMessageFactoryContract() {
    return ModuleUI_ProvideSosMessageFactoryFactory.provideSosMessageFactory(moduleUI, RestModule_ProvidesContextFactory.providesContext(restModule));
  }

  // Combines the user configuration, the shared PubNub manager, the feature config and a message
  // factory requested for this presenter; SOSService is its only consumer.
  private SOSServiceContract.Presenter sosServicePresenter() {
    return ModuleUI_ProvideSosServiceBackgroundFactory.provideSosServiceBackground(moduleUI, providesUserConfigRepositoryProvider.get(), providePubNubManagerProvider.get(), provideSharedFeatureConfigProvider.get(), sOSMessageFactoryContract());
  }

  // customLocationManager() is called here each time, so each interactor gets whatever
  // ApplicationModule returns at that moment; only UserFeedDetailFragment's injection reaches this
  // method.
  private UserFeedInteractor userFeedInteractor() {
    return ModuleUI_ProvidesFeedInteractorFactory.providesFeedInteractor(moduleUI, providesUserEndPointsProvider.get(), providesUserConfigRepositoryProvider.get(), customLocationManager(), providesMessagingManagerProvider.get());
  }

  private UserFeedContract.Presenter feedPresenter() {
    return ModuleUI_ProvidesFeedPresenterFactory.providesFeedPresenter(moduleUI, userFeedInteractor());
  }

  // Needs only the geocoding manager, the same cached instance that the map location engine uses.
  private NotificationSosContract.UseCase notificationUseCase() {
    return ModuleUI_ProvidesNotificationUseCaseFactory.providesNotificationUseCase(moduleUI, provideGecodingManagerProvider.get());
  }

  private NotificationSosContract.Presenter notificationPresenter() {
    return ModuleUI_ProvidesNotificationPresenterFactory.providesNotificationPresenter(moduleUI, notificationUseCase());
  }

  // Takes a location strategy from customLocationManager() plus the cached user configuration and
  // token manager; NotificationMessageService is the only consumer.
  private MessagingContract.UseCase messagingUseCase() {
    return ModuleUI_ProvideMessagingUseCaseFactory.provideMessagingUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), customLocationManager(), providesTokenManagerProvider.get());
  }

  private MessagingContract.Presenter messagingPresenter() {
    return ModuleUI_ProvidesMessagingPresenterFactory.providesMessagingPresenter(moduleUI, messagingUseCase());
  }

  // Onboarding use case built from the endpoints, the user configuration, the feature config and
  // the user remote repository.
  private OnBoardingUseCase onBoardingUseCase() {
    return ModuleUI_ProvideIntroUseCaseFactory.provideIntroUseCase(moduleUI, providesUserEndPointsProvider.get(), providesUserConfigRepositoryProvider.get(), provideSharedFeatureConfigProvider.get(), provideUserRemoteRepositoryProvider.get());
  }

  // The feature config is passed to the use case and again directly to the presenter; the cached
  // provider makes both the same instance. The auth provider is also handed to the presenter
  // directly.
  private OnBoardingContract.Presenter introPresenter() {
    return ModuleUI_ProvidesIntroPresenterFactory.providesIntroPresenter(moduleUI, onBoardingUseCase(), provideSharedFeatureConfigProvider.get(), provideAuthProvider.get());
  }

  // Called by recordPresenter and preferencesUseCase, so RecordService and the preferences screen
  // each get the result of a separate module call, built from a Context read at call time and the
  // shared user configuration.
  private RecordRepository recordRepository() {
    return ModuleUI_ProvideRecordRepositoryFactory.provideRecordRepository(moduleUI, RestModule_ProvidesContextFactory.providesContext(restModule), providesUserConfigRepositoryProvider.get());
  }

  // Takes six values: the record repository requested for this call, plus the cached endpoints,
  // user configuration, feature config and file manager.
  private RecordContract.Presenter recordPresenter() {
    return ModuleUI_ProvideRecordPresenterFactory.provideRecordPresenter(moduleUI, recordRepository(), providesUserEndPointsProvider.get(), providesUserConfigRepositoryProvider.get(), provideSharedFeatureConfigProvider.get(), providesFileManagerProvider.get());
  }

  // Six dependencies, including a record repository requested for this call and the cached
  // messaging manager.
  private PreferencesUseCase preferencesUseCase() {
    return ModuleUI_ProvidesPreferencesInteractorFactory.providesPreferencesInteractor(moduleUI, providesUserConfigRepositoryProvider.get(), providePhoneRepositoryProvider.get(), recordRepository(), providesMessagingManagerProvider.get(), providesUserEndPointsProvider.get(), provideSharedFeatureConfigProvider.get());
  }

  private PreferencesContract.Presenter preferencesPresenter() {
    return ModuleUI_ProvidesPreferencesPresenterFactory.providesPreferencesPresenter(moduleUI, preferencesUseCase());
  }

  // Sign-in use case with five dependencies: auth provider, endpoints, user configuration, token
  // manager and feature config.
  private SignInContract.UseCase signInUseCase() {
    return ModuleUI_ProvidesUseCaseSignInFactory.providesUseCaseSignIn(moduleUI, provideAuthProvider.get(), providesUserEndPointsProvider.get(), providesUserConfigRepositoryProvider.get(), providesTokenManagerProvider.get(), provideSharedFeatureConfigProvider.get());
  }

  private SignInContract.Presenter signInPresenter() {
    return ModuleUI_ProvidesSignInPresenterFactory.providesSignInPresenter(moduleUI, signInUseCase());
  }

  // Built from the cached shared REST client and the feature config; only signUpUseCase calls it.
  private VerifySignUpCodeContract verifySignUpCodeContract() {
    return ModuleUI_ProvideVerifySignUpCodeHandlerFactory.provideVerifySignUpCodeHandler(moduleUI, provideSharedRestClientProvider.get(), provideSharedFeatureConfigProvider.get());
  }

  // Six dependencies; the password strength meter comes from its DoubleCheck provider, so every
  // sign-up use case shares one meter, while the code verifier is requested per call.
  private SignUpContract.UseCase signUpUseCase() {
    return ModuleUI_ProvidesUseCaseSignUpFactory.providesUseCaseSignUp(moduleUI, provideAuthProvider.get(), providesUserEndPointsProvider.get(), providesUserConfigRepositoryProvider.get(), provideSharedFeatureConfigProvider.get(), verifySignUpCodeContract(), provideSharedPasswordStrengthMeterProvider.get());
  }

  private SignUpContract.Presenter signUpPresenter() {
    return ModuleUI_ProvidesSignUpPresenterFactory.providesSignUpPresenter(moduleUI, signUpUseCase());
  }

  // No use case layer: the presenter takes the cached auth provider directly.
  private ForgotPasswordContract.Presenter forgotPasswordPresenter() {
    return ModuleUI_ProvidesForgotPasswordPresenterFactory.providesForgotPasswordPresenter(moduleUI, provideAuthProvider.get());
  }

  // Account deletion use case with five dependencies: auth provider, user configuration,
  // endpoints, contacts storage and user remote repository.
  private DeleteAccountContract.UseCase deleteAccountUseCase() {
    return ModuleUI_ProvidesDeleteAccountUseCaseFactory.providesDeleteAccountUseCase(moduleUI, provideAuthProvider.get(), providesUserConfigRepositoryProvider.get(), providesUserEndPointsProvider.get(), providesDbRepositoryProvider.get(), provideUserRemoteRepositoryProvider.get());
  }

  private DeleteAccountContract.Presenter deleteAccountPresenter() {
    return ModuleUI_ProvidesDeleteAccountPresenterFactory.providesDeleteAccountPresenter(moduleUI, deleteAccountUseCase());
  }

  // Places use case built from the user configuration, places storage and the shared location
  // barrier manager.
  private MyPlacesContract.UseCase placesUseCase() {
    return ModuleUI_ProvidePlacesUseCaseFactory.providePlacesUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), providePlaceRepositoryProvider.get(), provideLocationBarrierManagerProvider.get());
  }

  private MyPlacesContract.Presenter placesPresenter() {
    return ModuleUI_ProvidePlacesPresenterFactory.providePlacesPresenter(moduleUI, placesUseCase());
  }

  // Same three dependencies as the places use case, plus the user remote repository.
  private MyPlaceDetailContract.UseCase placeDetailUseCase() {
    return ModuleUI_ProvidePlaceDetailUseCaseFactory.providePlaceDetailUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), providePlaceRepositoryProvider.get(), provideLocationBarrierManagerProvider.get(), provideUserRemoteRepositoryProvider.get());
  }

  private MyPlaceDetailContract.Presenter placeDetailPresenter() {
    return ModuleUI_ProvidePlaceDetailPresenterFactory.providePlaceDetailPresenter(moduleUI, placeDetailUseCase());
  }

  // Takes the user configuration and a location strategy from customLocationManager(), requested
  // per call.
  private LocationServiceContract.UseCase locationBackgroundUseCase() {
    return ModuleUI_ProvideLocationBackgroundUseCaseFactory.provideLocationBackgroundUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), customLocationManager());
  }

  // Adds the shared PubNub manager, so location updates and the SOS service presenter use the same
  // manager instance.
  private LocationServiceContract.Presenter locationBackgroundPresenter() {
    return ModuleUI_ProvideLocationBackgroundPresenterFactory.provideLocationBackgroundPresenter(moduleUI, locationBackgroundUseCase(), providePubNubManagerProvider.get());
  }

  // Same dependencies as the places use case: user configuration, places storage and location
  // barrier manager.
  private EditPlaceContract.UseCase editPlaceUseCase() {
    return ModuleUI_ProvideEditPlaceUseCaseFactory.provideEditPlaceUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), providePlaceRepositoryProvider.get(), provideLocationBarrierManagerProvider.get());
  }

  private EditPlaceContract.Presenter editPlacePresenter() {
    return ModuleUI_ProvideEditPlacePresenterFactory.provideEditPlacePresenter(moduleUI, editPlaceUseCase());
  }

  // Builds its own route repository request, separate from the one made for SOSActiveFragment, and
  // adds the user configuration and the shared PubNub manager.
  private ShowRouteContract.Presenter showRoutePresenter() {
    return ModuleUI_ProvideShowRoutePresenterFactory.provideShowRoutePresenter(moduleUI, routeRepository(), providesUserConfigRepositoryProvider.get(), providePubNubManagerProvider.get());
  }

  // Route-completed use case built from the user configuration and the endpoints.
  private RouteCompleteContract.UseCase routeUseCase() {
    return ModuleUI_ProvideRouteUseCaseFactory.provideRouteUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), providesUserEndPointsProvider.get());
  }

  private RouteCompleteContract.Presenter routeCompletedPresenter() {
    return ModuleUI_ProvideRouteCompletedFactory.provideRouteCompleted(moduleUI, routeUseCase());
  }

  // Redeem use case built from the user configuration and the endpoints; RedeemCodeFragment is its
  // only consumer.
  private RedeemCodeContract.UseCase redeemCodeUseCase() {
    return ModuleUI_ProvideRedeemCodeUseCaseFactory.provideRedeemCodeUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), providesUserEndPointsProvider.get());
  }

  private RedeemCodeContract.Presenter redeemPresenter() {
    return ModuleUI_ProvideRedeemPresenterFactory.provideRedeemPresenter(moduleUI, redeemCodeUseCase());
  }

  // Place search strategy built from a Context read at call time; only MyPlacesAddFragment
  // receives it.
  private SearchPlaceStrategy searchPlaceStrategy() {
    return ModuleUI_ProvideSearchStrategyFactory.provideSearchStrategy(moduleUI, RestModule_ProvidesContextFactory.providesContext(restModule));
  }

  // Forum presenter built from the remote configuration only, with no use case layer.
  private ForumContract.Presenter forumPresenter() {
    return ModuleUI_ProvidesForumPresenterFactory.providesForumPresenter(moduleUI, provideAppConfigRepositoryProvider.get());
  }

  // No use case layer: the presenter takes the user configuration and the endpoints directly.
  private SmsBackgroundContract.Presenter smsBackgroundPresenter() {
    return ModuleUI_ProvidesSmsBackgroundPresenterFactory.providesSmsBackgroundPresenter(moduleUI, providesUserConfigRepositoryProvider.get(), providesUserEndPointsProvider.get());
  }

  // Takes the cached auth provider directly, as the password reset presenter does.
  private VerifyEmailContract.Presenter verifyEmailPresenter() {
    return ModuleUI_ProvideVerifyEmailPresenterFactory.provideVerifyEmailPresenter(moduleUI, provideAuthProvider.get());
  }

  // Survey use case built from the user configuration and the feature config.
  private SurveyContract.UseCase surveyUseCase() {
    return ModuleUI_ProvideSurveyUseCaseFactory.provideSurveyUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), provideSharedFeatureConfigProvider.get());
  }

  private SurveyContract.Presenter surveyPresenter() {
    return ModuleUI_ProvideSurveyPresenterFactory.provideSurveyPresenter(moduleUI, surveyUseCase());
  }

  // Presenter built from the remote configuration and the feature config, with no use case layer.
  private NeedHelpContract.Presenter needHelpPresenter() {
    return ModuleUI_ProvidesNeedHelpPresenterFactory.providesNeedHelpPresenter(moduleUI, provideAppConfigRepositoryProvider.get(), provideSharedFeatureConfigProvider.get());
  }

  // Four dependencies: user configuration, remote configuration, endpoints and phone repository.
  private SendProblemContract.UseCase sendProblemUseCase() {
    return ModuleUI_ProvideSendProblemUseCaseFactory.provideSendProblemUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), provideAppConfigRepositoryProvider.get(), providesUserEndPointsProvider.get(), providePhoneRepositoryProvider.get());
  }

  private SendProblemContract.Presenter sendProblemPresenter() {
    return ModuleUI_ProvidesSendProblemPresenterFactory.providesSendProblemPresenter(moduleUI, sendProblemUseCase());
  }

  // Phone verification use case built from the user configuration, the endpoints and the phone
  // repository.
  private VerifyPhoneContract.UseCase verifyPhoneUseCase() {
    return ModuleUI_ProvideVerifyUseCaseFactory.provideVerifyUseCase(moduleUI, providesUserConfigRepositoryProvider.get(), providesUserEndPointsProvider.get(), providePhoneRepositoryProvider.get());
  }

  private VerifyPhoneContract.Presenter verifyPhonePresenter() {
    return ModuleUI_ProvideVerifyPhonePresenterFactory.provideVerifyPhonePresenter(moduleUI, verifyPhoneUseCase());
  }

  // Same dependencies as phone verification plus the user remote repository, in a different
  // argument order.
  private VerifyOtpContract.UseCase verifyOtpUseCase() {
    return ModuleUI_ProvideVerifyOtpUseCaseFactory.provideVerifyOtpUseCase(moduleUI, providesUserEndPointsProvider.get(), provideUserRemoteRepositoryProvider.get(), providesUserConfigRepositoryProvider.get(), providePhoneRepositoryProvider.get());
  }

  private VerifyOtpContract.Presenter verifyOtpPresenter() {
    return ModuleUI_ProvideVerifyOtpPresenterFactory.provideVerifyOtpPresenter(moduleUI, verifyOtpUseCase());
  }

  // Presenter built from the analytics repository only; the social networks bottom sheet is its
  // sole consumer.
  private SocialNetworkContract.Presenter socialNetworkPresenter() {
    return ModuleUI_ProvideSocialNetworkPresenterFactory.provideSocialNetworkPresenter(moduleUI, provideAnalyticsRepositoryProvider.get());
  }

  // Assigns every provider field. Order matters because each create call captures the provider
  // objects passed to it at that moment: the user configuration repository receives the shared
  // user repository provider, so that provider must be assigned first, or the factory would be
  // handed a null. The anonymous subcomponent providers are exempt, since their factories read
  // fields only when injection runs.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final SecuredPreferencesModule securedPreferencesModuleParam,
      final HttpServicesProviderModule httpServicesProviderModuleParam,
      final ModuleUI moduleUIParam, final RestModule restModuleParam,
      final Application applicationParam) {
    // Default preferences come from the caller-supplied SecuredPreferencesModule, which is used
    // only here, so the component keeps no field for that module.
    this.provideDefaultPreferencesProvider = DoubleCheck.provider(SecuredPreferencesModule_ProvideDefaultPreferencesFactory.create(securedPreferencesModuleParam));
    this.providesGsonProvider = DoubleCheck.provider(RestModule_ProvidesGsonFactory.create(restModuleParam));
    this.provideHttpCacheProvider = DoubleCheck.provider(RestModule_ProvideHttpCacheFactory.create(restModuleParam));
    // No DoubleCheck: the Context is fetched from RestModule on each get().
    this.providesContextProvider = RestModule_ProvidesContextFactory.create(restModuleParam);
    // Feature config is built from the Context and wired early, because the interceptor, the user
    // configuration repository and the file manager all take its provider.
    this.provideSharedFeatureConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedFeatureConfigFactory.create(applicationModuleParam, providesContextProvider));
    this.provideAuthProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthProviderFactory.create(applicationModuleParam, providesContextProvider));
    // Remote configuration needs no other provider; the product list on the next statement is
    // built from it, so this assignment must come first.
    this.provideAppConfigRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAppConfigRepositoryFactory.create(applicationModuleParam));
    this.provideProductsListProvider = DoubleCheck.provider(ApplicationModule_ProvideProductsListFactory.create(applicationModuleParam, provideAppConfigRepositoryProvider));
    this.provideSharedAppPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedAppPreferencesFactory.create(applicationModuleParam, providesContextProvider));
    this.provideSharedAppRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedAppRepositoryFactory.create(applicationModuleParam, provideSharedAppPreferencesProvider));
    // Joins five providers: preferences, auth, products, feature config and shared user
    // repository, all assigned above. On first get() this resolves, for example, products through
    // the remote configuration and the shared repository through shared preferences and the
    // Context.
    this.providesUserConfigRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserConfigRepositoryFactory.create(applicationModuleParam, provideDefaultPreferencesProvider, provideAuthProvider, provideProductsListProvider, provideSharedFeatureConfigProvider, provideSharedAppRepositoryProvider));
    // The auth token source reads the user configuration repository and the interceptor takes the
    // token source, so the user configuration chain must be wired before the HTTP chain.
    this.provideAppAuthTokenProvider = DoubleCheck.provider(ApplicationModule_ProvideAppAuthTokenProviderFactory.create(applicationModuleParam, providesUserConfigRepositoryProvider));
    this.provideInterceptorProvider = DoubleCheck.provider(RestModule_ProvideInterceptorFactory.create(restModuleParam, provideSharedFeatureConfigProvider, provideAppAuthTokenProvider));
    // The client takes the cache and the interceptor providers assigned just above.
    this.provideOkhttpClientProvider = DoubleCheck.provider(RestModule_ProvideOkhttpClientFactory.create(restModuleParam, provideHttpCacheProvider, provideInterceptorProvider));
    // Retrofit takes Gson and the client; the endpoints on the next statement are created from it.
    this.provideRetrofitProvider = DoubleCheck.provider(RestModule_ProvideRetrofitFactory.create(restModuleParam, providesGsonProvider, provideOkhttpClientProvider));
    this.providesUserEndPointsProvider = DoubleCheck.provider(RestModule_ProvidesUserEndPointsFactory.create(restModuleParam, provideRetrofitProvider));
    this.providesDbRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesDbRepositoryFactory.create(applicationModuleParam, providesContextProvider));
    // Token manager needs the Context, the endpoints and the user configuration, so it comes after
    // both chains.
    this.providesTokenManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTokenManagerFactory.create(applicationModuleParam, providesContextProvider, providesUserEndPointsProvider, providesUserConfigRepositoryProvider));
    this.providePhoneNumberUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvidePhoneNumberUtilsFactory.create(applicationModuleParam, providesContextProvider));
    // Phone repository depends on the phone number utilities assigned on the previous statement
    // and on the user configuration repository.
    this.providePhoneRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidePhoneRepositoryFactory.create(applicationModuleParam, providePhoneNumberUtilsProvider, providesUserConfigRepositoryProvider));
    this.provideGecodingManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideGecodingManagerFactory.create(applicationModuleParam, providesContextProvider));
    this.providesMessagingManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesMessagingManagerFactory.create(applicationModuleParam, providesContextProvider));
    this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsRepositoryFactory.create(applicationModuleParam, providesContextProvider));
    // Purchase repository joins the endpoints, the user configuration and the product list, all
    // assigned above.
    this.providePurchaseRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidePurchaseRepositoryFactory.create(applicationModuleParam, providesUserEndPointsProvider, providesUserConfigRepositoryProvider, provideProductsListProvider));
    // Each anonymous Provider returns a new factory. The factory is an inner class, so it reaches
    // this component's helper methods and provider fields only when it later injects, which is why
    // these may be assigned before the second group of singletons.
    this.baseActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory get() {
        return new BaseActivitySubcomponentFactory();
      }
    };
    this.signInActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindSignInActivity.SignInActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSignInActivity.SignInActivitySubcomponent.Factory get() {
        return new SignInActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.tokenServiceUpdateSubcomponentFactoryProvider = new Provider<BuildersModule_BindTokenServiceUpdate.TokenServiceUpdateSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindTokenServiceUpdate.TokenServiceUpdateSubcomponent.Factory get() {
        return new TokenServiceUpdateSubcomponentFactory();
      }
    };
    this.newHomeActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindHomeActivity.NewHomeActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindHomeActivity.NewHomeActivitySubcomponent.Factory get() {
        return new NewHomeActivitySubcomponentFactory();
      }
    };
    this.editContactHomeFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindEditContactHomeFragment.EditContactHomeFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindEditContactHomeFragment.EditContactHomeFragmentSubcomponent.Factory get(
          ) {
        return new EditContactHomeFragmentSubcomponentFactory();
      }
    };
    this.customAlertFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindCustomAlertFragment.CustomAlertFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindCustomAlertFragment.CustomAlertFragmentSubcomponent.Factory get() {
        return new CustomAlertFragmentSubcomponentFactory();
      }
    };
    this.sOSActiveFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSOSActiveFragment.SOSActiveFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSOSActiveFragment.SOSActiveFragmentSubcomponent.Factory get() {
        return new SOSActiveFragmentSubcomponentFactory();
      }
    };
    this.testAlertFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindTestAlertFragment.TestAlertFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindTestAlertFragment.TestAlertFragmentSubcomponent.Factory get() {
        return new TestAlertFragmentSubcomponentFactory();
      }
    };
    this.shareApplicationFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindShareApplicationFragment.ShareApplicationFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindShareApplicationFragment.ShareApplicationFragmentSubcomponent.Factory get(
          ) {
        return new ShareApplicationFragmentSubcomponentFactory();
      }
    };
    this.alertDetailActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindAlertDetailActivity.AlertDetailActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindAlertDetailActivity.AlertDetailActivitySubcomponent.Factory get() {
        return new AlertDetailActivitySubcomponentFactory();
      }
    };
    this.sOSServiceSubcomponentFactoryProvider = new Provider<BuildersModule_BindSOSService.SOSServiceSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSOSService.SOSServiceSubcomponent.Factory get() {
        return new SOSServiceSubcomponentFactory();
      }
    };
    this.userFeedFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindUserFeedFragment.UserFeedFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindUserFeedFragment.UserFeedFragmentSubcomponent.Factory get() {
        return new UserFeedFragmentSubcomponentFactory();
      }
    };
    this.userFeedDetailFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindUserFeedDetailFragment.UserFeedDetailFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindUserFeedDetailFragment.UserFeedDetailFragmentSubcomponent.Factory get(
          ) {
        return new UserFeedDetailFragmentSubcomponentFactory();
      }
    };
    this.notificationSosActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindNotificationSosActivity.NotificationSosActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindNotificationSosActivity.NotificationSosActivitySubcomponent.Factory get(
          ) {
        return new NotificationSosActivitySubcomponentFactory();
      }
    };
    this.notificationMessageServiceSubcomponentFactoryProvider = new Provider<BuildersModule_BindNotificationMessageService.NotificationMessageServiceSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindNotificationMessageService.NotificationMessageServiceSubcomponent.Factory get(
          ) {
        return new NotificationMessageServiceSubcomponentFactory();
      }
    };
    this.purchaseActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindPurchaseActivity.PurchaseActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindPurchaseActivity.PurchaseActivitySubcomponent.Factory get() {
        return new PurchaseActivitySubcomponentFactory();
      }
    };
    this.onBoardingActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindIntroActivity.OnBoardingActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindIntroActivity.OnBoardingActivitySubcomponent.Factory get() {
        return new OnBoardingActivitySubcomponentFactory();
      }
    };
    this.recordServiceSubcomponentFactoryProvider = new Provider<BuildersModule_BindRecordService.RecordServiceSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindRecordService.RecordServiceSubcomponent.Factory get() {
        return new RecordServiceSubcomponentFactory();
      }
    };
    this.sosmexPreferencesFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSosmexPreferencesFragment.SosmexPreferencesFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSosmexPreferencesFragment.SosmexPreferencesFragmentSubcomponent.Factory get(
          ) {
        return new SosmexPreferencesFragmentSubcomponentFactory();
      }
    };
    this.sensorServiceSubcomponentFactoryProvider = new Provider<BuildersModule_BindSensorService.SensorServiceSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSensorService.SensorServiceSubcomponent.Factory get() {
        return new SensorServiceSubcomponentFactory();
      }
    };
    this.signInFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSignInFragment.SignInFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSignInFragment.SignInFragmentSubcomponent.Factory get() {
        return new SignInFragmentSubcomponentFactory();
      }
    };
    this.signUpFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSignUpFragment.SignUpFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSignUpFragment.SignUpFragmentSubcomponent.Factory get() {
        return new SignUpFragmentSubcomponentFactory();
      }
    };
    this.forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory get(
          ) {
        return new ForgotPasswordFragmentSubcomponentFactory();
      }
    };
    this.deleteAccountFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory get(
          ) {
        return new DeleteAccountFragmentSubcomponentFactory();
      }
    };
    this.sliderFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSliderFragment.SliderFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSliderFragment.SliderFragmentSubcomponent.Factory get() {
        return new SliderFragmentSubcomponentFactory();
      }
    };
    this.myPlacesNameFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindMyPlacesNameFragment.MyPlacesNameFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindMyPlacesNameFragment.MyPlacesNameFragmentSubcomponent.Factory get(
          ) {
        return new MyPlacesNameFragmentSubcomponentFactory();
      }
    };
    this.myPlacesDetailFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindMyPlacesDetailFragment.MyPlacesDetailFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindMyPlacesDetailFragment.MyPlacesDetailFragmentSubcomponent.Factory get(
          ) {
        return new MyPlacesDetailFragmentSubcomponentFactory();
      }
    };
    this.locationBackgroundServiceSubcomponentFactoryProvider = new Provider<BuildersModule_BindLocationBackgroundService.LocationBackgroundServiceSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLocationBackgroundService.LocationBackgroundServiceSubcomponent.Factory get(
          ) {
        return new LocationBackgroundServiceSubcomponentFactory();
      }
    };
    this.editPlaceFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindEditPlaceFragment.EditPlaceFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindEditPlaceFragment.EditPlaceFragmentSubcomponent.Factory get() {
        return new EditPlaceFragmentSubcomponentFactory();
      }
    };
    this.showRouteFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindShowRouteFragment.ShowRouteFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindShowRouteFragment.ShowRouteFragmentSubcomponent.Factory get() {
        return new ShowRouteFragmentSubcomponentFactory();
      }
    };
    this.routeCompletedServiceSubcomponentFactoryProvider = new Provider<BuildersModule_BindRouteCompletedService.RouteCompletedServiceSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindRouteCompletedService.RouteCompletedServiceSubcomponent.Factory get(
          ) {
        return new RouteCompletedServiceSubcomponentFactory();
      }
    };
    this.redeemCodeFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindRedeemCodeFragment.RedeemCodeFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindRedeemCodeFragment.RedeemCodeFragmentSubcomponent.Factory get() {
        return new RedeemCodeFragmentSubcomponentFactory();
      }
    };
    this.myPlacesAddFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindMyPlacesAddFragment.MyPlacesAddFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindMyPlacesAddFragment.MyPlacesAddFragmentSubcomponent.Factory get() {
        return new MyPlacesAddFragmentSubcomponentFactory();
      }
    };
    this.forumFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindForumFragment.ForumFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindForumFragment.ForumFragmentSubcomponent.Factory get() {
        return new ForumFragmentSubcomponentFactory();
      }
    };
    this.bootReceiverSubcomponentFactoryProvider = new Provider<BuildersModule_BindBootReceiver.BootReceiverSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindBootReceiver.BootReceiverSubcomponent.Factory get() {
        return new BootReceiverSubcomponentFactory();
      }
    };
    this.smsBackgroundServiceSubcomponentFactoryProvider = new Provider<BuildersModule_BindSmsBackgroundService.SmsBackgroundServiceSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSmsBackgroundService.SmsBackgroundServiceSubcomponent.Factory get() {
        return new SmsBackgroundServiceSubcomponentFactory();
      }
    };
    this.verifyEmailFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindVerifyEmailDialogFragment.VerifyEmailFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindVerifyEmailDialogFragment.VerifyEmailFragmentSubcomponent.Factory get(
          ) {
        return new VerifyEmailFragmentSubcomponentFactory();
      }
    };
    this.surveyFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSurveyFragment.SurveyFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSurveyFragment.SurveyFragmentSubcomponent.Factory get() {
        return new SurveyFragmentSubcomponentFactory();
      }
    };
    this.needHelpFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindNeedHelpFragment.NeedHelpFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindNeedHelpFragment.NeedHelpFragmentSubcomponent.Factory get() {
        return new NeedHelpFragmentSubcomponentFactory();
      }
    };
    this.sendProblemFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSendProblemFragment.SendProblemFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSendProblemFragment.SendProblemFragmentSubcomponent.Factory get() {
        return new SendProblemFragmentSubcomponentFactory();
      }
    };
    this.institutionDetailFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindInstitutionDetails.InstitutionDetailFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindInstitutionDetails.InstitutionDetailFragmentSubcomponent.Factory get(
          ) {
        return new InstitutionDetailFragmentSubcomponentFactory();
      }
    };
    this.verifyPhoneFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindVerifyPhoneFragment.VerifyPhoneFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindVerifyPhoneFragment.VerifyPhoneFragmentSubcomponent.Factory get() {
        return new VerifyPhoneFragmentSubcomponentFactory();
      }
    };
    this.verifyOtpFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindVerifyOtpFragment.VerifyOtpFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindVerifyOtpFragment.VerifyOtpFragmentSubcomponent.Factory get() {
        return new VerifyOtpFragmentSubcomponentFactory();
      }
    };
    this.socialNetworksBottomSheetDialogSubcomponentFactoryProvider = new Provider<BuildersModule_BindSocialNetworkBottomSheetDialog.SocialNetworksBottomSheetDialogSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSocialNetworkBottomSheetDialog.SocialNetworksBottomSheetDialogSubcomponent.Factory get(
          ) {
        return new SocialNetworksBottomSheetDialogSubcomponentFactory();
      }
    };
    // Assigned after the anonymous providers, which is safe because subcomponents read these
    // fields only when inject runs; any later create call that takes one of them still has to
    // follow its assignment, as the user remote repository does with the cache manager.
    this.provideCacheManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideCacheManagerFactory.create(applicationModuleParam));
    // Uses the endpoints and user configuration from the first group and the cache manager from
    // the statement above.
    this.provideUserRemoteRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideUserRemoteRepositoryFactory.create(applicationModuleParam, providesUserEndPointsProvider, providesUserConfigRepositoryProvider, provideCacheManagerProvider));
    this.providePlaceRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidePlaceRepositoryFactory.create(applicationModuleParam, providesContextProvider));
    // Weplan wrapper built from the analytics repository assigned in the first group.
    this.provideWeplanSdkProvider = DoubleCheck.provider(ApplicationModule_ProvideWeplanSdkFactory.create(applicationModuleParam, provideAnalyticsRepositoryProvider));
    this.provideSafetySdkProvider = DoubleCheck.provider(ApplicationModule_ProvideSafetySdkFactory.create(applicationModuleParam));
    this.providesAppConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvidesAppConfigurationFactory.create(applicationModuleParam));
    // PubNub manager built from the remote configuration assigned near the start.
    this.providePubNubManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidePubNubManagerFactory.create(applicationModuleParam, provideAppConfigRepositoryProvider));
    this.providesFileManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesFileManagerFactory.create(applicationModuleParam, provideSharedFeatureConfigProvider));
    this.provideSharedRestClientProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedRestClientFactory.create(applicationModuleParam));
    // The one ModuleUI binding cached here; signUpUseCase pulls it on every request.
    this.provideSharedPasswordStrengthMeterProvider = DoubleCheck.provider(ModuleUI_ProvideSharedPasswordStrengthMeterFactory.create(moduleUIParam));
    this.provideLocationBarrierManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationBarrierManagerFactory.create(applicationModuleParam, providesContextProvider));
  }

  // The accessors below return cached instances from the same providers that injection uses, so
  // code that obtains an object through the component and code that receives it by injection see
  // one instance.
  @Override
  public SharedPreferences defaultPreferences() {
    return provideDefaultPreferencesProvider.get();
  }

  // Calling this first builds the whole HTTP chain: Gson, cache, interceptor, client and Retrofit,
  // along with the user configuration repository the interceptor's token source depends on.
  @Override
  public UserEndpoints userEndpoints() {
    return providesUserEndPointsProvider.get();
  }

  // Returns the stored Application directly; no provider is involved.
  @Override
  public Application application() {
    return application;
  }

  @Override
  public ContactsRepository dbRepository() {
    return providesDbRepositoryProvider.get();
  }

  @Override
  public TokenManager tokenManager() {
    return providesTokenManagerProvider.get();
  }

  @Override
  public AuthProviderStrategy userProvider() {
    return provideAuthProvider.get();
  }

  // Same cached user configuration repository that almost every use case receives.
  @Override
  public UseLocalRepository userConfigRepository() {
    return providesUserConfigRepositoryProvider.get();
  }

  @Override
  public PhoneNumberUtil phoneNumberUtil() {
    return providePhoneNumberUtilsProvider.get();
  }

  @Override
  public PhoneRepository phoneRepository() {
    return providePhoneRepositoryProvider.get();
  }

  // Not cached: each call asks ApplicationModule again with a Context from RestModule. The feed
  // interactor, the messaging use case, the location background use case and MyPlacesAddFragment
  // all reach it through this method.
  @Override
  public EmergencyLocationStrategy customLocationManager() {
    return ApplicationModule_ProvideCustomLocationManagerFactory.provideCustomLocationManager(applicationModule, RestModule_ProvidesContextFactory.providesContext(restModule));
  }

  @Override
  public GeocodingManager geocodingManager() {
    return provideGecodingManagerProvider.get();
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return provideAnalyticsRepositoryProvider.get();
  }

  @Override
  public PurchaseRepository purchaseRepository() {
    return providePurchaseRepositoryProvider.get();
  }

  @Override
  public AppRemoteConfigRepository appConfigRepository() {
    return provideAppConfigRepositoryProvider.get();
  }

  @Override
  public MessagingManager messagingManager() {
    return providesMessagingManagerProvider.get();
  }

  // Only member injection for the application object; it has to run before any registered class is
  // dispatched, because the dispatcher is installed here.
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  // Sets the activity injector on the application with a dispatcher built at this moment; since
  // the constructor assigned every factory provider field, each table entry is non-null here.
  // Calling inject again installs a new, equivalent dispatcher.
  @CanIgnoreReturnValue
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectActivityInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Collects the three caller-supplied inputs; the other three modules need no inputs and are
  // created inside build().
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Required; stays null until application() is called, and build() checks for that.
     */
    private Application application;

    private RestModule restModule;

    private SecuredPreferencesModule securedPreferencesModule;

    /**
     * Null is rejected at once with a NullPointerException rather than at build(); calling a
     * setter twice keeps the last value.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Required and null-checked like the Application; the component keeps it for Context lookups
     * and the HTTP chain.
     */
    @Override
    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    /**
     * Required; used only to wire the default preferences provider.
     */
    @Override
    public Builder securedPreferencesModule(SecuredPreferencesModule securedPreferencesModule) {
      this.securedPreferencesModule = Preconditions.checkNotNull(securedPreferencesModule);
      return this;
    }

    /**
     * A missing input makes checkBuilderRequirement throw an IllegalStateException, checked in the
     * order Application, RestModule, SecuredPreferencesModule. Each call creates fresh
     * ApplicationModule, HttpServicesProviderModule and ModuleUI instances and a new component, so
     * two builds yield two separate sets of singletons.
     */
    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(restModule, RestModule.class);
      Preconditions.checkBuilderRequirement(securedPreferencesModule, SecuredPreferencesModule.class);
      return new DaggerApplicationComponent(new ApplicationModule(), securedPreferencesModule, new HttpServicesProviderModule(), new ModuleUI(), restModule, application);
    }
  }

  // Every factory in this class follows this pattern: reject a null target with a
  // NullPointerException, then create an implementation that keeps no reference to it, because the
  // target is handed over again through inject().
  private final class BaseActivitySubcomponentFactory implements BaseActivitySubcomponent.Factory {
    @Override
    public BaseActivitySubcomponent create(BaseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseActivitySubcomponentImpl(arg0);
    }
  }

  // Injects nothing; the entry exists so that dispatch for a BaseActivity finds an injector and
  // completes.
  private final class BaseActivitySubcomponentImpl implements BaseActivitySubcomponent {
    private BaseActivitySubcomponentImpl(BaseActivity arg0) {
    }

    @Override
    public void inject(BaseActivity baseActivity) {
    }
  }

  // Factory for SignInActivity; a new factory and a new implementation come into being for each
  // injection.
  private final class SignInActivitySubcomponentFactory implements SignInActivitySubcomponent.Factory {
    @Override
    public SignInActivitySubcomponent create(SignInActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignInActivitySubcomponentImpl(arg0);
    }
  }

  private final class SignInActivitySubcomponentImpl implements SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(SignInActivity arg0) {
    }

    @Override
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity(signInActivity);
    }

    /**
     * Sets two fields, both cached singletons shared with the rest of the app: the messaging
     * manager and the auth provider.
     */
    @CanIgnoreReturnValue
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      SignInActivity_MembersInjector.injectMessagingManager(instance, providesMessagingManagerProvider.get());
      SignInActivity_MembersInjector.injectAuthProviderStrategy(instance, provideAuthProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Presenter first, then the messaging manager; each SplashActivity gets a presenter from its
     * own helper call, while the repositories inside it are shared.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      SplashActivity_MembersInjector.injectMessagingManager(instance, providesMessagingManagerProvider.get());
      return instance;
    }
  }

  private final class TokenServiceUpdateSubcomponentFactory implements TokenServiceUpdateSubcomponent.Factory {
    @Override
    public TokenServiceUpdateSubcomponent create(TokenServiceUpdate arg0) {
      Preconditions.checkNotNull(arg0);
      return new TokenServiceUpdateSubcomponentImpl(arg0);
    }
  }

  private final class TokenServiceUpdateSubcomponentImpl implements TokenServiceUpdateSubcomponent {
    private TokenServiceUpdateSubcomponentImpl(TokenServiceUpdate arg0) {
    }

    @Override
    public void inject(TokenServiceUpdate tokenServiceUpdate) {
      injectTokenServiceUpdate(tokenServiceUpdate);
    }

    /**
     * Only the presenter is set; its use case carries the user configuration and the token
     * manager.
     */
    @CanIgnoreReturnValue
    private TokenServiceUpdate injectTokenServiceUpdate(TokenServiceUpdate instance) {
      TokenServiceUpdate_MembersInjector.injectPresenter(instance, tokenServicePresenter());
      return instance;
    }
  }

  private final class NewHomeActivitySubcomponentFactory implements NewHomeActivitySubcomponent.Factory {
    @Override
    public NewHomeActivitySubcomponent create(NewHomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewHomeActivitySubcomponentImpl(arg0);
    }
  }

  private final class NewHomeActivitySubcomponentImpl implements NewHomeActivitySubcomponent {
    private NewHomeActivitySubcomponentImpl(NewHomeActivity arg0) {
    }

    @Override
    public void inject(NewHomeActivity newHomeActivity) {
      injectNewHomeActivity(newHomeActivity);
    }

    /**
     * Sets nine fields. The analytics repository goes in twice, through injectRepository and
     * injectAnalyticsRepository, and both receive the same cached instance. Only the presenter and
     * the two review objects are requested per injection; the rest are shared singletons.
     */
    @CanIgnoreReturnValue
    private NewHomeActivity injectNewHomeActivity(NewHomeActivity instance) {
      NewHomeActivity_MembersInjector.injectPresenter(instance, homePresenter());
      NewHomeActivity_MembersInjector.injectRepository(instance, provideAnalyticsRepositoryProvider.get());
      NewHomeActivity_MembersInjector.injectMessagingManager(instance, providesMessagingManagerProvider.get());
      NewHomeActivity_MembersInjector.injectPurchaseRepository(instance, providePurchaseRepositoryProvider.get());
      NewHomeActivity_MembersInjector.injectAnalyticsRepository(instance, provideAnalyticsRepositoryProvider.get());
      NewHomeActivity_MembersInjector.injectWeplanProvider(instance, provideWeplanSdkProvider.get());
      NewHomeActivity_MembersInjector.injectSharedReviewManagerBuilder(instance, sharedRateAppManagerBuilder());
      NewHomeActivity_MembersInjector.injectStoreReviewStrategy(instance, storeReviewStrategyContract());
      NewHomeActivity_MembersInjector.injectSharedUserRepository(instance, provideSharedAppRepositoryProvider.get());
      return instance;
    }
  }

  private final class EditContactHomeFragmentSubcomponentFactory implements EditContactHomeFragmentSubcomponent.Factory {
    @Override
    public EditContactHomeFragmentSubcomponent create(EditContactHomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditContactHomeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EditContactHomeFragmentSubcomponentImpl implements EditContactHomeFragmentSubcomponent {
    private EditContactHomeFragmentSubcomponentImpl(EditContactHomeFragment arg0) {
    }

    @Override
    public void inject(EditContactHomeFragment editContactHomeFragment) {
      injectEditContactHomeFragment(editContactHomeFragment);
    }

    /**
     * Presenter built per injection plus the cached analytics repository.
     */
    @CanIgnoreReturnValue
    private EditContactHomeFragment injectEditContactHomeFragment(EditContactHomeFragment instance) {
      EditContactHomeFragment_MembersInjector.injectPresenter(instance, addContactPresenter());
      EditContactHomeFragment_MembersInjector.injectRepository(instance, provideAnalyticsRepositoryProvider.get());
      return instance;
    }
  }

  private final class CustomAlertFragmentSubcomponentFactory implements CustomAlertFragmentSubcomponent.Factory {
    @Override
    public CustomAlertFragmentSubcomponent create(CustomAlertFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CustomAlertFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CustomAlertFragmentSubcomponentImpl implements CustomAlertFragmentSubcomponent {
    private CustomAlertFragmentSubcomponentImpl(CustomAlertFragment arg0) {
    }

    @Override
    public void inject(CustomAlertFragment customAlertFragment) {
      injectCustomAlertFragment(customAlertFragment);
    }

    /**
     * Sets only the presenter, whose chain includes the shared cache manager.
     */
    @CanIgnoreReturnValue
    private CustomAlertFragment injectCustomAlertFragment(CustomAlertFragment instance) {
      CustomAlertFragment_MembersInjector.injectPresenter(instance, customAlertPresenter());
      return instance;
    }
  }

  private final class SOSActiveFragmentSubcomponentFactory implements SOSActiveFragmentSubcomponent.Factory {
    @Override
    public SOSActiveFragmentSubcomponent create(SOSActiveFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SOSActiveFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SOSActiveFragmentSubcomponentImpl implements SOSActiveFragmentSubcomponent {
    private SOSActiveFragmentSubcomponentImpl(SOSActiveFragment arg0) {
    }

    @Override
    public void inject(SOSActiveFragment sosActiveFragment) {
      injectSOSActiveFragment(sosActiveFragment);
    }

    /**
     * Of the four values, the presenter, map provider and location engine provider are requested
     * per injection; the SafetyProvider is the cached singleton. The map provider set here and the
     * one inside the location engine come from separate module calls.
     */
    @CanIgnoreReturnValue
    private SOSActiveFragment injectSOSActiveFragment(SOSActiveFragment instance) {
      SOSActiveFragment_MembersInjector.injectPresenter(instance, sosActivePresenter());
      SOSActiveFragment_MembersInjector.injectMapProvider(instance, customMapViewProvider());
      SOSActiveFragment_MembersInjector.injectMapLocationEngineProvider(instance, locationEngineProvider());
      SOSActiveFragment_MembersInjector.injectSafetyProvider(instance, provideSafetySdkProvider.get());
      return instance;
    }
  }

  private final class TestAlertFragmentSubcomponentFactory implements TestAlertFragmentSubcomponent.Factory {
    @Override
    public TestAlertFragmentSubcomponent create(TestAlertFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TestAlertFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TestAlertFragmentSubcomponentImpl implements TestAlertFragmentSubcomponent {
    private TestAlertFragmentSubcomponentImpl(TestAlertFragment arg0) {
    }

    @Override
    public void inject(TestAlertFragment testAlertFragment) {
      injectTestAlertFragment(testAlertFragment);
    }

    /**
     * Presenter, emergency provider and result handler are all requested for this injection; the
     * emergency provider carries a location strategy from HttpServicesProviderModule.
     */
    @CanIgnoreReturnValue
    private TestAlertFragment injectTestAlertFragment(TestAlertFragment instance) {
      TestAlertFragment_MembersInjector.injectPresenter(instance, customPhonePresenter());
      TestAlertFragment_MembersInjector.injectEmergencyProvider(instance, emergencyProvider());
      TestAlertFragment_MembersInjector.injectEmergencyResultHandler(instance, emergencyResultHandler());
      return instance;
    }
  }

  private final class ShareApplicationFragmentSubcomponentFactory implements ShareApplicationFragmentSubcomponent.Factory {
    @Override
    public ShareApplicationFragmentSubcomponent create(ShareApplicationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShareApplicationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ShareApplicationFragmentSubcomponentImpl implements ShareApplicationFragmentSubcomponent {
    private ShareApplicationFragmentSubcomponentImpl(ShareApplicationFragment arg0) {
    }

    @Override
    public void inject(ShareApplicationFragment shareApplicationFragment) {
      injectShareApplicationFragment(shareApplicationFragment);
    }

    /**
     * Sets the presenter, the cached analytics repository and the cached feature config.
     */
    @CanIgnoreReturnValue
    private ShareApplicationFragment injectShareApplicationFragment(ShareApplicationFragment instance) {
      ShareApplicationFragment_MembersInjector.injectPresenter(instance, shareAppPresenter());
      ShareApplicationFragment_MembersInjector.injectRepository(instance, provideAnalyticsRepositoryProvider.get());
      ShareApplicationFragment_MembersInjector.injectFeatureConfig(instance, provideSharedFeatureConfigProvider.get());
      return instance;
    }
  }

  private final class AlertDetailActivitySubcomponentFactory implements AlertDetailActivitySubcomponent.Factory {
    @Override
    public AlertDetailActivitySubcomponent create(AlertDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlertDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class AlertDetailActivitySubcomponentImpl implements AlertDetailActivitySubcomponent {
    private AlertDetailActivitySubcomponentImpl(AlertDetailActivity arg0) {
    }

    @Override
    public void inject(AlertDetailActivity alertDetailActivity) {
      injectAlertDetailActivity(alertDetailActivity);
    }

    /**
     * Sets seven fields; the presenter, emergency provider and result handler are requested for
     * this activity, while the purchase repository, user configuration, app configuration and
     * feature config are cached singletons.
     */
    @CanIgnoreReturnValue
    private AlertDetailActivity injectAlertDetailActivity(AlertDetailActivity instance) {
      AlertDetailActivity_MembersInjector.injectPresenter(instance, homeAlertPresenter());
      AlertDetailActivity_MembersInjector.injectEmergencyProvider(instance, emergencyProvider());
      AlertDetailActivity_MembersInjector.injectPurchaseRepository(instance, providePurchaseRepositoryProvider.get());
      AlertDetailActivity_MembersInjector.injectUseLocalRepository(instance, providesUserConfigRepositoryProvider.get());
      AlertDetailActivity_MembersInjector.injectEmergencyResultHandler(instance, emergencyResultHandler());
      AlertDetailActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
      AlertDetailActivity_MembersInjector.injectSharedFeatureConfig(instance, provideSharedFeatureConfigProvider.get());
      return instance;
    }
  }

  private final class SOSServiceSubcomponentFactory implements SOSServiceSubcomponent.Factory {
    @Override
    public SOSServiceSubcomponent create(SOSService arg0) {
      Preconditions.checkNotNull(arg0);
      return new SOSServiceSubcomponentImpl(arg0);
    }
  }

  private final class SOSServiceSubcomponentImpl implements SOSServiceSubcomponent {
    private SOSServiceSubcomponentImpl(SOSService arg0) {
    }

    @Override
    public void inject(SOSService sosService) {
      injectSOSService(sosService);
    }

    /**
     * The SMS manager comes straight from ModuleUI with no provider field, so each injection asks
     * the module again.
     */
    @CanIgnoreReturnValue
    private SOSService injectSOSService(SOSService instance) {
      SOSService_MembersInjector.injectPresenter(instance, sosServicePresenter());
      SOSService_MembersInjector.injectSmsEmergencyManager(instance, ModuleUI_ProvidesSmsManagerFactory.providesSmsManager(moduleUI));
      return instance;
    }
  }

  private final class UserFeedFragmentSubcomponentFactory implements UserFeedFragmentSubcomponent.Factory {
    @Override
    public UserFeedFragmentSubcomponent create(UserFeedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserFeedFragmentSubcomponentImpl(arg0);
    }
  }

  // Injects nothing; feedPresenter is wired only into UserFeedDetailFragment, so this fragment
  // receives no members from this component.
  private final class UserFeedFragmentSubcomponentImpl implements UserFeedFragmentSubcomponent {
    private UserFeedFragmentSubcomponentImpl(UserFeedFragment arg0) {
    }

    @Override
    public void inject(UserFeedFragment userFeedFragment) {
    }
  }

  private final class UserFeedDetailFragmentSubcomponentFactory implements UserFeedDetailFragmentSubcomponent.Factory {
    @Override
    public UserFeedDetailFragmentSubcomponent create(UserFeedDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserFeedDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class UserFeedDetailFragmentSubcomponentImpl implements UserFeedDetailFragmentSubcomponent {
    private UserFeedDetailFragmentSubcomponentImpl(UserFeedDetailFragment arg0) {
    }

    @Override
    public void inject(UserFeedDetailFragment userFeedDetailFragment) {
      injectUserFeedDetailFragment(userFeedDetailFragment);
    }

    /**
     * Presenter built from a feed interactor requested per injection, plus the cached analytics
     * repository.
     */
    @CanIgnoreReturnValue
    private UserFeedDetailFragment injectUserFeedDetailFragment(UserFeedDetailFragment instance) {
      UserFeedDetailFragment_MembersInjector.injectPresenter(instance, feedPresenter());
      UserFeedDetailFragment_MembersInjector.injectRepository(instance, provideAnalyticsRepositoryProvider.get());
      return instance;
    }
  }

  private final class NotificationSosActivitySubcomponentFactory implements NotificationSosActivitySubcomponent.Factory {
    @Override
    public NotificationSosActivitySubcomponent create(NotificationSosActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationSosActivitySubcomponentImpl(arg0);
    }
  }

  private final class NotificationSosActivitySubcomponentImpl implements NotificationSosActivitySubcomponent {
    private NotificationSosActivitySubcomponentImpl(NotificationSosActivity arg0) {
    }

    @Override
    public void inject(NotificationSosActivity notificationSosActivity) {
      injectNotificationSosActivity(notificationSosActivity);
    }

    /**
     * Same presenter, map provider and location engine pattern as SOSActiveFragment, without the
     * SafetyProvider; the map provider is requested twice here as well.
     */
    @CanIgnoreReturnValue
    private NotificationSosActivity injectNotificationSosActivity(NotificationSosActivity instance) {
      NotificationSosActivity_MembersInjector.injectPresenter(instance, notificationPresenter());
      NotificationSosActivity_MembersInjector.injectMapProvider(instance, customMapViewProvider());
      NotificationSosActivity_MembersInjector.injectMapLocationEngineProvider(instance, locationEngineProvider());
      return instance;
    }
  }

  private final class NotificationMessageServiceSubcomponentFactory implements NotificationMessageServiceSubcomponent.Factory {
    @Override
    public NotificationMessageServiceSubcomponent create(NotificationMessageService arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationMessageServiceSubcomponentImpl(arg0);
    }
  }

  private final class NotificationMessageServiceSubcomponentImpl implements NotificationMessageServiceSubcomponent {
    private NotificationMessageServiceSubcomponentImpl(NotificationMessageService arg0) {
    }

    @Override
    public void inject(NotificationMessageService notificationMessageService) {
      injectNotificationMessageService(notificationMessageService);
    }

    /**
     * Only the messaging presenter is set; its use case takes a location strategy from
     * customLocationManager().
     */
    @CanIgnoreReturnValue
    private NotificationMessageService injectNotificationMessageService(NotificationMessageService instance) {
      NotificationMessageService_MembersInjector.injectPresenter(instance, messagingPresenter());
      return instance;
    }
  }

  private final class PurchaseActivitySubcomponentFactory implements PurchaseActivitySubcomponent.Factory {
    @Override
    public PurchaseActivitySubcomponent create(PurchaseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PurchaseActivitySubcomponentImpl(arg0);
    }
  }

  private final class PurchaseActivitySubcomponentImpl implements PurchaseActivitySubcomponent {
    private PurchaseActivitySubcomponentImpl(PurchaseActivity arg0) {
    }

    @Override
    public void inject(PurchaseActivity purchaseActivity) {
      injectPurchaseActivity(purchaseActivity);
    }

    /**
     * Two cached repositories and no presenter.
     */
    @CanIgnoreReturnValue
    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      PurchaseActivity_MembersInjector.injectPurchaseRepository(instance, providePurchaseRepositoryProvider.get());
      PurchaseActivity_MembersInjector.injectRemoteConfigRepository(instance, provideAppConfigRepositoryProvider.get());
      return instance;
    }
  }

  private final class OnBoardingActivitySubcomponentFactory implements OnBoardingActivitySubcomponent.Factory {
    @Override
    public OnBoardingActivitySubcomponent create(OnBoardingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OnBoardingActivitySubcomponentImpl(arg0);
    }
  }

  private final class OnBoardingActivitySubcomponentImpl implements OnBoardingActivitySubcomponent {
    private OnBoardingActivitySubcomponentImpl(OnBoardingActivity arg0) {
    }

    @Override
    public void inject(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity(onBoardingActivity);
    }

    /**
     * Sets four fields; only the presenter is requested per injection, and the feature config it
     * carries is the same instance set directly on the activity.
     */
    @CanIgnoreReturnValue
    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      OnBoardingActivity_MembersInjector.injectPresenter(instance, introPresenter());
      OnBoardingActivity_MembersInjector.injectAnalyticsRepository(instance, provideAnalyticsRepositoryProvider.get());
      OnBoardingActivity_MembersInjector.injectMessagingManager(instance, providesMessagingManagerProvider.get());
      OnBoardingActivity_MembersInjector.injectSharedFeatureConfig(instance, provideSharedFeatureConfigProvider.get());
      return instance;
    }
  }

  private final class RecordServiceSubcomponentFactory implements RecordServiceSubcomponent.Factory {
    @Override
    public RecordServiceSubcomponent create(RecordService arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecordServiceSubcomponentImpl(arg0);
    }
  }

  private final class RecordServiceSubcomponentImpl implements RecordServiceSubcomponent {
    private RecordServiceSubcomponentImpl(RecordService arg0) {
    }

    @Override
    public void inject(RecordService recordService) {
      injectRecordService(recordService);
    }

    /**
     * Uses the same ModuleUI SMS manager source as SOSService; the two services each get the
     * result of a separate module call.
     */
    @CanIgnoreReturnValue
    private RecordService injectRecordService(RecordService instance) {
      RecordService_MembersInjector.injectPresenter(instance, recordPresenter());
      RecordService_MembersInjector.injectSmsEmergencyManager(instance, ModuleUI_ProvidesSmsManagerFactory.providesSmsManager(moduleUI));
      return instance;
    }
  }

  private final class SosmexPreferencesFragmentSubcomponentFactory implements SosmexPreferencesFragmentSubcomponent.Factory {
    @Override
    public SosmexPreferencesFragmentSubcomponent create(SosmexPreferencesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SosmexPreferencesFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SosmexPreferencesFragmentSubcomponentImpl implements SosmexPreferencesFragmentSubcomponent {
    private SosmexPreferencesFragmentSubcomponentImpl(SosmexPreferencesFragment arg0) {
    }

    @Override
    public void inject(SosmexPreferencesFragment sosmexPreferencesFragment) {
      injectSosmexPreferencesFragment(sosmexPreferencesFragment);
    }

    /**
     * Presenter built from the preferences use case, which carries its own record repository
     * request.
     */
    @CanIgnoreReturnValue
    private SosmexPreferencesFragment injectSosmexPreferencesFragment(SosmexPreferencesFragment instance) {
      SosmexPreferencesFragment_MembersInjector.injectPresenter(instance, preferencesPresenter());
      return instance;
    }
  }

  private final class SensorServiceSubcomponentFactory implements SensorServiceSubcomponent.Factory {
    @Override
    public SensorServiceSubcomponent create(SensorService arg0) {
      Preconditions.checkNotNull(arg0);
      return new SensorServiceSubcomponentImpl(arg0);
    }
  }

  // Injects nothing; the entry exists so that dispatch for a SensorService finds an injector and
  // completes.
  private final class SensorServiceSubcomponentImpl implements SensorServiceSubcomponent {
    private SensorServiceSubcomponentImpl(SensorService arg0) {
    }

    @Override
    public void inject(SensorService sensorService) {
    }
  }

  private final class SignInFragmentSubcomponentFactory implements SignInFragmentSubcomponent.Factory {
    @Override
    public SignInFragmentSubcomponent create(SignInFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignInFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SignInFragmentSubcomponentImpl implements SignInFragmentSubcomponent {
    private SignInFragmentSubcomponentImpl(SignInFragment arg0) {
    }

    @Override
    public void inject(SignInFragment signInFragment) {
      injectSignInFragment(signInFragment);
    }

    /**
     * Sets the sign-in presenter, built per injection.
     */
    @CanIgnoreReturnValue
    private SignInFragment injectSignInFragment(SignInFragment instance) {
      SignInFragment_MembersInjector.injectPresenter(instance, signInPresenter());
      return instance;
    }
  }

  private final class SignUpFragmentSubcomponentFactory implements SignUpFragmentSubcomponent.Factory {
    @Override
    public SignUpFragmentSubcomponent create(SignUpFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignUpFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SignUpFragmentSubcomponentImpl implements SignUpFragmentSubcomponent {
    private SignUpFragmentSubcomponentImpl(SignUpFragment arg0) {
    }

    @Override
    public void inject(SignUpFragment signUpFragment) {
      injectSignUpFragment(signUpFragment);
    }

    /**
     * Sets the sign-up presenter; its use case shares the cached password strength meter.
     */
    @CanIgnoreReturnValue
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectPresenter(instance, signUpPresenter());
      return instance;
    }
  }

  private final class ForgotPasswordFragmentSubcomponentFactory implements ForgotPasswordFragmentSubcomponent.Factory {
    @Override
    public ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForgotPasswordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ForgotPasswordFragmentSubcomponentImpl implements ForgotPasswordFragmentSubcomponent {
    private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment arg0) {
    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment(forgotPasswordFragment);
    }

    /**
     * Sets a presenter whose only dependency is the cached auth provider.
     */
    @CanIgnoreReturnValue
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectPresenter(instance, forgotPasswordPresenter());
      return instance;
    }
  }

  private final class DeleteAccountFragmentSubcomponentFactory implements DeleteAccountFragmentSubcomponent.Factory {
    @Override
    public DeleteAccountFragmentSubcomponent create(DeleteAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeleteAccountFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DeleteAccountFragmentSubcomponentImpl implements DeleteAccountFragmentSubcomponent {
    private DeleteAccountFragmentSubcomponentImpl(DeleteAccountFragment arg0) {
    }

    @Override
    public void inject(DeleteAccountFragment deleteAccountFragment) {
      injectDeleteAccountFragment(deleteAccountFragment);
    }

    /**
     * Sets the account deletion presenter, built per injection.
     */
    @CanIgnoreReturnValue
    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      DeleteAccountFragment_MembersInjector.injectPresenter(instance, deleteAccountPresenter());
      return instance;
    }
  }

  private final class SliderFragmentSubcomponentFactory implements SliderFragmentSubcomponent.Factory {
    @Override
    public SliderFragmentSubcomponent create(SliderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SliderFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SliderFragmentSubcomponentImpl implements SliderFragmentSubcomponent {
    private SliderFragmentSubcomponentImpl(SliderFragment arg0) {
    }

    @Override
    public void inject(SliderFragment sliderFragment) {
      injectSliderFragment(sliderFragment);
    }

    /**
     * The slider presenter needs nothing besides ModuleUI and has no helper method, so it is
     * requested inline.
     */
    @CanIgnoreReturnValue
    private SliderFragment injectSliderFragment(SliderFragment instance) {
      SliderFragment_MembersInjector.injectPresenter(instance, ModuleUI_ProvidesSliderPresenterFactory.providesSliderPresenter(moduleUI));
      return instance;
    }
  }

  private final class MyPlacesNameFragmentSubcomponentFactory implements MyPlacesNameFragmentSubcomponent.Factory {
    @Override
    public MyPlacesNameFragmentSubcomponent create(MyPlacesNameFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyPlacesNameFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MyPlacesNameFragmentSubcomponentImpl implements MyPlacesNameFragmentSubcomponent {
    private MyPlacesNameFragmentSubcomponentImpl(MyPlacesNameFragment arg0) {
    }

    @Override
    public void inject(MyPlacesNameFragment myPlacesNameFragment) {
      injectMyPlacesNameFragment(myPlacesNameFragment);
    }

    /**
     * Sets the places presenter and the cached analytics repository.
     */
    @CanIgnoreReturnValue
    private MyPlacesNameFragment injectMyPlacesNameFragment(MyPlacesNameFragment instance) {
      MyPlacesNameFragment_MembersInjector.injectPresenter(instance, placesPresenter());
      MyPlacesNameFragment_MembersInjector.injectAnalyticsRepositoryImpl(instance, provideAnalyticsRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyPlacesDetailFragmentSubcomponentFactory implements MyPlacesDetailFragmentSubcomponent.Factory {
    @Override
    public MyPlacesDetailFragmentSubcomponent create(MyPlacesDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyPlacesDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MyPlacesDetailFragmentSubcomponentImpl implements MyPlacesDetailFragmentSubcomponent {
    private MyPlacesDetailFragmentSubcomponentImpl(MyPlacesDetailFragment arg0) {
    }

    @Override
    public void inject(MyPlacesDetailFragment myPlacesDetailFragment) {
      injectMyPlacesDetailFragment(myPlacesDetailFragment);
    }

    /**
     * Sets the place detail presenter, built per injection.
     */
    @CanIgnoreReturnValue
    private MyPlacesDetailFragment injectMyPlacesDetailFragment(MyPlacesDetailFragment instance) {
      MyPlacesDetailFragment_MembersInjector.injectPresenter(instance, placeDetailPresenter());
      return instance;
    }
  }

  private final class LocationBackgroundServiceSubcomponentFactory implements LocationBackgroundServiceSubcomponent.Factory {
    @Override
    public LocationBackgroundServiceSubcomponent create(LocationBackgroundService arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocationBackgroundServiceSubcomponentImpl(arg0);
    }
  }

  private final class LocationBackgroundServiceSubcomponentImpl implements LocationBackgroundServiceSubcomponent {
    private LocationBackgroundServiceSubcomponentImpl(LocationBackgroundService arg0) {
    }

    @Override
    public void inject(LocationBackgroundService locationBackgroundService) {
      injectLocationBackgroundService(locationBackgroundService);
    }

    /**
     * Sets the location background presenter, whose PubNub manager is shared, and the cached
     * analytics repository.
     */
    @CanIgnoreReturnValue
    private LocationBackgroundService injectLocationBackgroundService(LocationBackgroundService instance) {
      LocationBackgroundService_MembersInjector.injectPresenter(instance, locationBackgroundPresenter());
      LocationBackgroundService_MembersInjector.injectAnalyticsRepository(instance, provideAnalyticsRepositoryProvider.get());
      return instance;
    }
  }

  private final class EditPlaceFragmentSubcomponentFactory implements EditPlaceFragmentSubcomponent.Factory {
    @Override
    public EditPlaceFragmentSubcomponent create(EditPlaceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditPlaceFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EditPlaceFragmentSubcomponentImpl implements EditPlaceFragmentSubcomponent {
    private EditPlaceFragmentSubcomponentImpl(EditPlaceFragment arg0) {
    }

    @Override
    public void inject(EditPlaceFragment editPlaceFragment) {
      injectEditPlaceFragment(editPlaceFragment);
    }

    /**
     * Sets the edit-place presenter, built per injection.
     */
    @CanIgnoreReturnValue
    private EditPlaceFragment injectEditPlaceFragment(EditPlaceFragment instance) {
      EditPlaceFragment_MembersInjector.injectPresenter(instance, editPlacePresenter());
      return instance;
    }
  }

  private final class ShowRouteFragmentSubcomponentFactory implements ShowRouteFragmentSubcomponent.Factory {
    @Override
    public ShowRouteFragmentSubcomponent create(ShowRouteFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShowRouteFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ShowRouteFragmentSubcomponentImpl implements ShowRouteFragmentSubcomponent {
    private ShowRouteFragmentSubcomponentImpl(ShowRouteFragment arg0) {
    }

    @Override
    public void inject(ShowRouteFragment showRouteFragment) {
      injectShowRouteFragment(showRouteFragment);
    }

    /**
     * Sets a presenter that carries its own route repository request.
     */
    @CanIgnoreReturnValue
    private ShowRouteFragment injectShowRouteFragment(ShowRouteFragment instance) {
      ShowRouteFragment_MembersInjector.injectPresenter(instance, showRoutePresenter());
      return instance;
    }
  }

  private final class RouteCompletedServiceSubcomponentFactory implements RouteCompletedServiceSubcomponent.Factory {
    @Override
    public RouteCompletedServiceSubcomponent create(RouteCompletedService arg0) {
      Preconditions.checkNotNull(arg0);
      return new RouteCompletedServiceSubcomponentImpl(arg0);
    }
  }

  private final class RouteCompletedServiceSubcomponentImpl implements RouteCompletedServiceSubcomponent {
    private RouteCompletedServiceSubcomponentImpl(RouteCompletedService arg0) {
    }

    @Override
    public void inject(RouteCompletedService routeCompletedService) {
      injectRouteCompletedService(routeCompletedService);
    }

    /**
     * Sets the route-completed presenter and the cached analytics repository.
     */
    @CanIgnoreReturnValue
    private RouteCompletedService injectRouteCompletedService(RouteCompletedService instance) {
      RouteCompletedService_MembersInjector.injectPresenter(instance, routeCompletedPresenter());
      RouteCompletedService_MembersInjector.injectAnalyticsRepository(instance, provideAnalyticsRepositoryProvider.get());
      return instance;
    }
  }

  private final class RedeemCodeFragmentSubcomponentFactory implements RedeemCodeFragmentSubcomponent.Factory {
    @Override
    public RedeemCodeFragmentSubcomponent create(RedeemCodeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RedeemCodeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class RedeemCodeFragmentSubcomponentImpl implements RedeemCodeFragmentSubcomponent {
    private RedeemCodeFragmentSubcomponentImpl(RedeemCodeFragment arg0) {
    }

    @Override
    public void inject(RedeemCodeFragment redeemCodeFragment) {
      injectRedeemCodeFragment(redeemCodeFragment);
    }

    /**
     * Sets the redeem presenter and the cached purchase repository, the same instance
     * PurchaseActivity receives.
     */
    @CanIgnoreReturnValue
    private RedeemCodeFragment injectRedeemCodeFragment(RedeemCodeFragment instance) {
      RedeemCodeFragment_MembersInjector.injectPresenter(instance, redeemPresenter());
      RedeemCodeFragment_MembersInjector.injectPurchaseRepository(instance, providePurchaseRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyPlacesAddFragmentSubcomponentFactory implements MyPlacesAddFragmentSubcomponent.Factory {
    @Override
    public MyPlacesAddFragmentSubcomponent create(MyPlacesAddFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyPlacesAddFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MyPlacesAddFragmentSubcomponentImpl implements MyPlacesAddFragmentSubcomponent {
    private MyPlacesAddFragmentSubcomponentImpl(MyPlacesAddFragment arg0) {
    }

    @Override
    public void inject(MyPlacesAddFragment myPlacesAddFragment) {
      injectMyPlacesAddFragment(myPlacesAddFragment);
    }

    /**
     * No presenter: receives a search strategy and a location strategy requested per injection,
     * plus the cached geocoding manager.
     */
    @CanIgnoreReturnValue
    private MyPlacesAddFragment injectMyPlacesAddFragment(MyPlacesAddFragment instance) {
      MyPlacesAddFragment_MembersInjector.injectSearchPlaceStrategy(instance, searchPlaceStrategy());
      MyPlacesAddFragment_MembersInjector.injectEmergencyLocationStrategy(instance, customLocationManager());
      MyPlacesAddFragment_MembersInjector.injectGeocodingManager(instance, provideGecodingManagerProvider.get());
      return instance;
    }
  }

  private final class ForumFragmentSubcomponentFactory implements ForumFragmentSubcomponent.Factory {
    @Override
    public ForumFragmentSubcomponent create(ForumFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForumFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ForumFragmentSubcomponentImpl implements ForumFragmentSubcomponent {
    private ForumFragmentSubcomponentImpl(ForumFragment arg0) {
    }

    @Override
    public void inject(ForumFragment forumFragment) {
      injectForumFragment(forumFragment);
    }

    /**
     * Sets the forum presenter, built from the remote configuration.
     */
    @CanIgnoreReturnValue
    private ForumFragment injectForumFragment(ForumFragment instance) {
      ForumFragment_MembersInjector.injectPresenter(instance, forumPresenter());
      return instance;
    }
  }

  private final class BootReceiverSubcomponentFactory implements BootReceiverSubcomponent.Factory {
    @Override
    public BootReceiverSubcomponent create(BootReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new BootReceiverSubcomponentImpl(arg0);
    }
  }

  // Injects nothing; the entry exists so that dispatch for a BootReceiver finds an injector and
  // completes.
  private final class BootReceiverSubcomponentImpl implements BootReceiverSubcomponent {
    private BootReceiverSubcomponentImpl(BootReceiver arg0) {
    }

    @Override
    public void inject(BootReceiver bootReceiver) {
    }
  }

  private final class SmsBackgroundServiceSubcomponentFactory implements SmsBackgroundServiceSubcomponent.Factory {
    @Override
    public SmsBackgroundServiceSubcomponent create(SmsBackgroundService arg0) {
      Preconditions.checkNotNull(arg0);
      return new SmsBackgroundServiceSubcomponentImpl(arg0);
    }
  }

  private final class SmsBackgroundServiceSubcomponentImpl implements SmsBackgroundServiceSubcomponent {
    private SmsBackgroundServiceSubcomponentImpl(SmsBackgroundService arg0) {
    }

    @Override
    public void inject(SmsBackgroundService smsBackgroundService) {
      injectSmsBackgroundService(smsBackgroundService);
    }

    /**
     * Sets the SMS background presenter, built per injection.
     */
    @CanIgnoreReturnValue
    private SmsBackgroundService injectSmsBackgroundService(SmsBackgroundService instance) {
      SmsBackgroundService_MembersInjector.injectPresenter(instance, smsBackgroundPresenter());
      return instance;
    }
  }

  private final class VerifyEmailFragmentSubcomponentFactory implements VerifyEmailFragmentSubcomponent.Factory {
    @Override
    public VerifyEmailFragmentSubcomponent create(VerifyEmailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VerifyEmailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class VerifyEmailFragmentSubcomponentImpl implements VerifyEmailFragmentSubcomponent {
    private VerifyEmailFragmentSubcomponentImpl(VerifyEmailFragment arg0) {
    }

    @Override
    public void inject(VerifyEmailFragment verifyEmailFragment) {
      injectVerifyEmailFragment(verifyEmailFragment);
    }

    /**
     * Sets a presenter built from the cached auth provider.
     */
    @CanIgnoreReturnValue
    private VerifyEmailFragment injectVerifyEmailFragment(VerifyEmailFragment instance) {
      VerifyEmailFragment_MembersInjector.injectPresenter(instance, verifyEmailPresenter());
      return instance;
    }
  }

  private final class SurveyFragmentSubcomponentFactory implements SurveyFragmentSubcomponent.Factory {
    @Override
    public SurveyFragmentSubcomponent create(SurveyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SurveyFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SurveyFragmentSubcomponentImpl implements SurveyFragmentSubcomponent {
    private SurveyFragmentSubcomponentImpl(SurveyFragment arg0) {
    }

    @Override
    public void inject(SurveyFragment surveyFragment) {
      injectSurveyFragment(surveyFragment);
    }

    /**
     * Sets the survey presenter, built per injection.
     */
    @CanIgnoreReturnValue
    private SurveyFragment injectSurveyFragment(SurveyFragment instance) {
      SurveyFragment_MembersInjector.injectPresenter(instance, surveyPresenter());
      return instance;
    }
  }

  private final class NeedHelpFragmentSubcomponentFactory implements NeedHelpFragmentSubcomponent.Factory {
    @Override
    public NeedHelpFragmentSubcomponent create(NeedHelpFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NeedHelpFragmentSubcomponentImpl(arg0);
    }
  }

  private final class NeedHelpFragmentSubcomponentImpl implements NeedHelpFragmentSubcomponent {
    private NeedHelpFragmentSubcomponentImpl(NeedHelpFragment arg0) {
    }

    @Override
    public void inject(NeedHelpFragment needHelpFragment) {
      injectNeedHelpFragment(needHelpFragment);
    }

    /**
     * Sets the help presenter, built from the remote configuration and the feature config.
     */
    @CanIgnoreReturnValue
    private NeedHelpFragment injectNeedHelpFragment(NeedHelpFragment instance) {
      NeedHelpFragment_MembersInjector.injectPresenter(instance, needHelpPresenter());
      return instance;
    }
  }

  private final class SendProblemFragmentSubcomponentFactory implements SendProblemFragmentSubcomponent.Factory {
    @Override
    public SendProblemFragmentSubcomponent create(SendProblemFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SendProblemFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SendProblemFragmentSubcomponentImpl implements SendProblemFragmentSubcomponent {
    private SendProblemFragmentSubcomponentImpl(SendProblemFragment arg0) {
    }

    @Override
    public void inject(SendProblemFragment sendProblemFragment) {
      injectSendProblemFragment(sendProblemFragment);
    }

    /**
     * Sets the send-problem presenter, built per injection.
     */
    @CanIgnoreReturnValue
    private SendProblemFragment injectSendProblemFragment(SendProblemFragment instance) {
      SendProblemFragment_MembersInjector.injectPresenter(instance, sendProblemPresenter());
      return instance;
    }
  }

  private final class InstitutionDetailFragmentSubcomponentFactory implements InstitutionDetailFragmentSubcomponent.Factory {
    @Override
    public InstitutionDetailFragmentSubcomponent create(InstitutionDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InstitutionDetailFragmentSubcomponentImpl(arg0);
    }
  }

  // Injects nothing; the entry exists so that dispatch for an InstitutionDetailFragment finds an
  // injector and completes.
  private final class InstitutionDetailFragmentSubcomponentImpl implements InstitutionDetailFragmentSubcomponent {
    private InstitutionDetailFragmentSubcomponentImpl(InstitutionDetailFragment arg0) {
    }

    @Override
    public void inject(InstitutionDetailFragment institutionDetailFragment) {
    }
  }

  private final class VerifyPhoneFragmentSubcomponentFactory implements VerifyPhoneFragmentSubcomponent.Factory {
    @Override
    public VerifyPhoneFragmentSubcomponent create(VerifyPhoneFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VerifyPhoneFragmentSubcomponentImpl(arg0);
    }
  }

  private final class VerifyPhoneFragmentSubcomponentImpl implements VerifyPhoneFragmentSubcomponent {
    private VerifyPhoneFragmentSubcomponentImpl(VerifyPhoneFragment arg0) {
    }

    @Override
    public void inject(VerifyPhoneFragment verifyPhoneFragment) {
      injectVerifyPhoneFragment(verifyPhoneFragment);
    }

    /**
     * Sets the phone verification presenter, built per injection.
     */
    @CanIgnoreReturnValue
    private VerifyPhoneFragment injectVerifyPhoneFragment(VerifyPhoneFragment instance) {
      VerifyPhoneFragment_MembersInjector.injectPresenter(instance, verifyPhonePresenter());
      return instance;
    }
  }

  private final class VerifyOtpFragmentSubcomponentFactory implements VerifyOtpFragmentSubcomponent.Factory {
    @Override
    public VerifyOtpFragmentSubcomponent create(VerifyOtpFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VerifyOtpFragmentSubcomponentImpl(arg0);
    }
  }

  private final class VerifyOtpFragmentSubcomponentImpl implements VerifyOtpFragmentSubcomponent {
    private VerifyOtpFragmentSubcomponentImpl(VerifyOtpFragment arg0) {
    }

    @Override
    public void inject(VerifyOtpFragment verifyOtpFragment) {
      injectVerifyOtpFragment(verifyOtpFragment);
    }

    /**
     * Sets the OTP presenter, whose use case also takes the user remote repository.
     */
    @CanIgnoreReturnValue
    private VerifyOtpFragment injectVerifyOtpFragment(VerifyOtpFragment instance) {
      VerifyOtpFragment_MembersInjector.injectPresenter(instance, verifyOtpPresenter());
      return instance;
    }
  }

  private final class SocialNetworksBottomSheetDialogSubcomponentFactory implements SocialNetworksBottomSheetDialogSubcomponent.Factory {
    @Override
    public SocialNetworksBottomSheetDialogSubcomponent create(SocialNetworksBottomSheetDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new SocialNetworksBottomSheetDialogSubcomponentImpl(arg0);
    }
  }

  private final class SocialNetworksBottomSheetDialogSubcomponentImpl implements SocialNetworksBottomSheetDialogSubcomponent {
    private SocialNetworksBottomSheetDialogSubcomponentImpl(SocialNetworksBottomSheetDialog arg0) {
    }

    @Override
    public void inject(SocialNetworksBottomSheetDialog socialNetworksBottomSheetDialog) {
      injectSocialNetworksBottomSheetDialog(socialNetworksBottomSheetDialog);
    }

    /**
     * Sets the presenter built from the cached analytics repository; the last of the 45 registered
     * classes.
     */
    @CanIgnoreReturnValue
    private SocialNetworksBottomSheetDialog injectSocialNetworksBottomSheetDialog(
        SocialNetworksBottomSheetDialog instance) {
      SocialNetworksBottomSheetDialog_MembersInjector.injectPresenter(instance, socialNetworkPresenter());
      return instance;
    }
  }
}
