/*
 * Lets dagger.android inject ForumFragment by declaring a subcomponent for it and mapping that
 * subcomponent's factory under the ForumFragment class key.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.forum.ForumFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindForumFragment.ForumFragmentSubcomponent.class
)
public abstract class BuildersModule_BindForumFragment {
  private BuildersModule_BindForumFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForumFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForumFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForumFragmentSubcomponent extends AndroidInjector<ForumFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForumFragment> {}
  }
}
