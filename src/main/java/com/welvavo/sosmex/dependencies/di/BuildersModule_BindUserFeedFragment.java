/*
 * Declares a subcomponent for UserFeedFragment and adds its injector factory to a class-keyed map,
 * so a dagger.android injector can find that factory by the fragment's class.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.feed.UserFeedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindUserFeedFragment.UserFeedFragmentSubcomponent.class)
public abstract class BuildersModule_BindUserFeedFragment {
    private BuildersModule_BindUserFeedFragment() {}

    /**
     * The abstract method has no body. Dagger reads its signature to put this factory under the
     * UserFeedFragment key.
     */
    @Binds
    @IntoMap
    @ClassKey(UserFeedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UserFeedFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface UserFeedFragmentSubcomponent extends AndroidInjector<UserFeedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserFeedFragment> { }
    }
}
