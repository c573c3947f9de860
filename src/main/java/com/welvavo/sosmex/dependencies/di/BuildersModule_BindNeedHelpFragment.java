/*
 * Connects NeedHelpFragment to dagger.android. It declares a subcomponent for one fragment
 * instance and adds that subcomponent's factory to the map keyed by NeedHelpFragment.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.help.NeedHelpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindNeedHelpFragment.NeedHelpFragmentSubcomponent.class
)
public abstract class BuildersModule_BindNeedHelpFragment {
  private BuildersModule_BindNeedHelpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeedHelpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeedHelpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NeedHelpFragmentSubcomponent extends AndroidInjector<NeedHelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NeedHelpFragment> {}
  }
}
