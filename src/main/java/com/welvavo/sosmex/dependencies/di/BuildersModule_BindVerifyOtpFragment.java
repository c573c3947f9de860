/*
 * Registers a subcomponent that injects VerifyOtpFragment and binds its factory into the injector
 * map under that fragment's class.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.login.verifyphone.otp.VerifyOtpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindVerifyOtpFragment.VerifyOtpFragmentSubcomponent.class)
public abstract class BuildersModule_BindVerifyOtpFragment {
    private BuildersModule_BindVerifyOtpFragment() {}

    @Binds
    @IntoMap
    @ClassKey(VerifyOtpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VerifyOtpFragmentSubcomponent.Factory builder
    );

    /**
     * Inherits inject(VerifyOtpFragment) from AndroidInjector. The nested Factory creates one of
     * these subcomponents for a given fragment instance.
     */
    @Subcomponent
    public interface VerifyOtpFragmentSubcomponent extends AndroidInjector<VerifyOtpFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyOtpFragment> { }
    }
}
