/*
 * Lets a dagger.android injector supply UserFeedDetailFragment's dependencies. The module declares
 * a subcomponent for the fragment and adds that subcomponent's factory to a map keyed by class.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.feed.UserFeedDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindUserFeedDetailFragment.UserFeedDetailFragmentSubcomponent.class)
public abstract class BuildersModule_BindUserFeedDetailFragment {
    private BuildersModule_BindUserFeedDetailFragment() {}

    /**
     * Adds the subcomponent factory to the map under the fragment's class. A second entry with the
     * same key in that map makes Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(UserFeedDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UserFeedDetailFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface UserFeedDetailFragmentSubcomponent extends AndroidInjector<UserFeedDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserFeedDetailFragment> { }
    }
}
