/*
 * Registers AlertDetailActivity with dagger.android. It declares a subcomponent that injects one
 * AlertDetailActivity instance and adds that subcomponent's factory to a class-keyed map, which
 * the dispatching injector reads when the activity asks to be injected.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.sosdetail.AlertDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindAlertDetailActivity.AlertDetailActivitySubcomponent.class
)
public abstract class BuildersModule_BindAlertDetailActivity {
  private BuildersModule_BindAlertDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AlertDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlertDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AlertDetailActivitySubcomponent extends AndroidInjector<AlertDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertDetailActivity> {}
  }
}
