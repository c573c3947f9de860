/*
 * Wires OnBoardingActivity into dagger.android injection. A per-instance subcomponent is declared,
 * and its factory is placed in the class-keyed injector map.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindIntroActivity.OnBoardingActivitySubcomponent.class
)
public abstract class BuildersModule_BindIntroActivity {
  private BuildersModule_BindIntroActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OnBoardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingActivity> {}
  }
}
