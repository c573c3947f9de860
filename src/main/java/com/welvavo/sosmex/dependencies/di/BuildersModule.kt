/*
 * Registers, for each listed activity, fragment, service and receiver class, a Dagger-generated
 * subcomponent that can inject that class's members. Each @ContributesAndroidInjector method makes
 * Dagger generate a subcomponent and an injector factory, and enters that factory into a map keyed
 * by the returned class. At runtime the dagger.android dispatching injector looks up that map by
 * the instance's exact runtime class and uses the factory to fill the instance's @Inject fields.
 * No modules are listed on the annotations, so each subcomponent sees only the bindings of the
 * component that installs this module.
 */
package com.welvavo.sosmex.dependencies.di

import com.welvavo.sosmex.background.BootReceiver
import com.welvavo.sosmex.background.SensorService
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.location.RouteCompletedService
import com.welvavo.sosmex.background.notification.NotificationMessageService
import com.welvavo.sosmex.background.record.RecordService
import com.welvavo.sosmex.background.sms.SmsBackgroundService
import com.welvavo.sosmex.background.sos.SOSService
import com.welvavo.sosmex.background.token.TokenServiceUpdate
import com.welvavo.sosmex.base.BaseActivity
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.addcontact.view.EditContactHomeFragment
import com.welvavo.sosmex.ui.home.customalert.CustomAlertFragment
import com.welvavo.sosmex.ui.home.feed.UserFeedDetailFragment
import com.welvavo.sosmex.ui.home.feed.UserFeedFragment
import com.welvavo.sosmex.ui.home.forum.ForumFragment
import com.welvavo.sosmex.ui.home.help.InstitutionDetailFragment
import com.welvavo.sosmex.ui.home.help.NeedHelpFragment
import com.welvavo.sosmex.ui.home.help.SendProblemFragment
import com.welvavo.sosmex.ui.home.notificationsos.NotificationSosActivity
import com.welvavo.sosmex.ui.home.places.add.MyPlacesAddFragment
import com.welvavo.sosmex.ui.home.places.detail.MyPlacesDetailFragment
import com.welvavo.sosmex.ui.home.places.edit.EditPlaceFragment
import com.welvavo.sosmex.ui.home.places.save.MyPlacesNameFragment
import com.welvavo.sosmex.ui.home.purchase.PurchaseActivity
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeFragment
import com.welvavo.sosmex.ui.home.share.ShareApplicationFragment
import com.welvavo.sosmex.ui.home.showroute.ShowRouteFragment
import com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworksBottomSheetDialog
import com.welvavo.sosmex.ui.home.sos.SOSActiveFragment
import com.welvavo.sosmex.ui.home.sosdetail.AlertDetailActivity
import com.welvavo.sosmex.ui.home.survey.SurveyFragment
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountFragment
import com.welvavo.sosmex.ui.home.testsos.TestAlertFragment
import com.welvavo.sosmex.ui.login.SignInActivity
import com.welvavo.sosmex.ui.login.forgotpassword.ForgotPasswordFragment
import com.welvavo.sosmex.ui.login.signin.SignInFragment
import com.welvavo.sosmex.ui.login.signup.SignUpFragment
import com.welvavo.sosmex.ui.login.verifyemail.VerifyEmailFragment
import com.welvavo.sosmex.ui.login.verifyphone.otp.VerifyOtpFragment
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneFragment
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity
import com.welvavo.sosmex.ui.onboarding.pages.slider.SliderFragment
import com.welvavo.sosmex.ui.settings.SosmexPreferencesFragment
import com.welvavo.sosmex.ui.splash.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract with only abstract methods, so Dagger never instantiates it; the methods are read at
 * compile time, and only their return types matter, not their names.
 */
@Module
abstract class BuildersModule {
    /*activity*/
    @ContributesAndroidInjector
    abstract fun bindBaseActivity(): BaseActivity

    /**
     * Lookup uses the exact runtime class, so the BaseActivity entry above serves only instances
     * whose class is BaseActivity itself; any subclass of BaseActivity needs its own entry like
     * this one to be injected.
     */
    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun bindHomeActivity(): NewHomeActivity

    @ContributesAndroidInjector
    abstract fun bindSignInActivity(): SignInActivity

    @ContributesAndroidInjector
    abstract fun bindIntroActivity(): OnBoardingActivity

    @ContributesAndroidInjector
    abstract fun bindNotificationSosActivity(): NotificationSosActivity

    @ContributesAndroidInjector
    abstract fun bindPurchaseActivity(): PurchaseActivity

    @ContributesAndroidInjector
    abstract fun bindAlertDetailActivity(): AlertDetailActivity


    /*Fragments*/
    @ContributesAndroidInjector
    abstract fun bindSignInFragment(): SignInFragment

    /**
     * A class with no entry here cannot be injected this way: the dispatching injector finds no
     * factory for its class and throws IllegalArgumentException when the inject call runs.
     */
    @ContributesAndroidInjector
    abstract fun bindSignUpFragment(): SignUpFragment

    @ContributesAndroidInjector
    abstract fun bindVerifyEmailDialogFragment(): VerifyEmailFragment

    @ContributesAndroidInjector
    abstract fun bindNeedHelpFragment(): NeedHelpFragment

    @ContributesAndroidInjector
    abstract fun bindTestAlertFragment(): TestAlertFragment

    @ContributesAndroidInjector
    abstract fun bindSliderFragment(): SliderFragment

    @ContributesAndroidInjector
    abstract fun bindSurveyFragment(): SurveyFragment

    @ContributesAndroidInjector
    abstract fun bindSosmexPreferencesFragment(): SosmexPreferencesFragment

    @ContributesAndroidInjector
    abstract fun bindMyPlacesAddFragment(): MyPlacesAddFragment

    @ContributesAndroidInjector
    abstract fun bindVerifyPhoneFragment(): VerifyPhoneFragment

    @ContributesAndroidInjector
    abstract fun bindVerifyOtpFragment(): VerifyOtpFragment

    @ContributesAndroidInjector
    abstract fun bindEditPlaceFragment(): EditPlaceFragment

    @ContributesAndroidInjector
    abstract fun bindRedeemCodeFragment(): RedeemCodeFragment

    @ContributesAndroidInjector
    abstract fun bindMyPlacesDetailFragment(): MyPlacesDetailFragment

    @ContributesAndroidInjector
    abstract fun bindSendProblemFragment(): SendProblemFragment

    @ContributesAndroidInjector
    abstract fun bindInstitutionDetails(): InstitutionDetailFragment

    @ContributesAndroidInjector
    abstract fun bindMyPlacesNameFragment(): MyPlacesNameFragment

    @ContributesAndroidInjector
    abstract fun bindEditContactHomeFragment(): EditContactHomeFragment

    @ContributesAndroidInjector
    abstract fun bindShowRouteFragment(): ShowRouteFragment

    @ContributesAndroidInjector
    abstract fun bindSOSActiveFragment(): SOSActiveFragment

    @ContributesAndroidInjector
    abstract fun bindForgotPasswordFragment(): ForgotPasswordFragment

    @ContributesAndroidInjector
    abstract fun bindShareApplicationFragment(): ShareApplicationFragment

    @ContributesAndroidInjector
    abstract fun bindSocialNetworkBottomSheetDialog(): SocialNetworksBottomSheetDialog


    /**
     * Each class appears once; a second method returning the same class would put two factories
     * under one map key, which Dagger rejects at compile time.
     */
    @ContributesAndroidInjector
    abstract fun bindCustomAlertFragment(): CustomAlertFragment

    @ContributesAndroidInjector
    abstract fun bindUserFeedFragment(): UserFeedFragment

    @ContributesAndroidInjector
    abstract fun bindUserFeedDetailFragment(): UserFeedDetailFragment

    @ContributesAndroidInjector
    abstract fun bindForumFragment(): ForumFragment

    @ContributesAndroidInjector
    abstract fun bindDeleteAccountFragment(): DeleteAccountFragment

    /*Services*/
    @ContributesAndroidInjector
    abstract fun bindNotificationMessageService(): NotificationMessageService

    @ContributesAndroidInjector
    abstract fun bindSmsBackgroundService(): SmsBackgroundService

    @ContributesAndroidInjector
    abstract fun bindLocationBackgroundService(): LocationBackgroundService

    @ContributesAndroidInjector
    abstract fun bindSOSService(): SOSService

    @ContributesAndroidInjector
    abstract fun bindTokenServiceUpdate(): TokenServiceUpdate

    @ContributesAndroidInjector
    abstract fun bindRouteCompletedService(): RouteCompletedService

    @ContributesAndroidInjector
    abstract fun bindRecordService(): RecordService

    @ContributesAndroidInjector
    abstract fun bindSensorService(): SensorService

    @ContributesAndroidInjector
    abstract fun bindBootReceiver(): BootReceiver


}
