/*
 * Makes CustomAlertFragment injectable through dagger.android. A subcomponent is declared for each
 * fragment instance, and its factory is added to the map keyed by the fragment's class.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.customalert.CustomAlertFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindCustomAlertFragment.CustomAlertFragmentSubcomponent.class
)
public abstract class BuildersModule_BindCustomAlertFragment {
  private BuildersModule_BindCustomAlertFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CustomAlertFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomAlertFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomAlertFragmentSubcomponent extends AndroidInjector<CustomAlertFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomAlertFragment> {}
  }
}
