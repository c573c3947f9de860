/*
 * Declares a subcomponent for VerifyPhoneFragment and places its factory in the injector map keyed
 * by the fragment class. This lets the fragment be injected by class lookup.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindVerifyPhoneFragment.VerifyPhoneFragmentSubcomponent.class)
public abstract class BuildersModule_BindVerifyPhoneFragment {
    private BuildersModule_BindVerifyPhoneFragment() {}

    /**
     * The key is the concrete fragment class, so only that exact class finds this factory by a
     * direct map lookup.
     */
    @Binds
    @IntoMap
    @ClassKey(VerifyPhoneFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VerifyPhoneFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface VerifyPhoneFragmentSubcomponent extends AndroidInjector<VerifyPhoneFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyPhoneFragment> { }
    }
}
