/*
 * Declares a subcomponent that injects VerifyEmailFragment and adds its factory to the class-keyed
 * injector map. The fragment can then be injected by looking up its own class.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.login.verifyemail.VerifyEmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindVerifyEmailDialogFragment.VerifyEmailFragmentSubcomponent.class)
public abstract class BuildersModule_BindVerifyEmailDialogFragment {
    /**
     * The private constructor stops this module from being instantiated outside the class. It is
     * only read for its abstract binding and its subcomponent.
     */
    private BuildersModule_BindVerifyEmailDialogFragment() {}

    @Binds
    @IntoMap
    @ClassKey(VerifyEmailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VerifyEmailFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface VerifyEmailFragmentSubcomponent extends AndroidInjector<VerifyEmailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyEmailFragment> { }
    }
}
