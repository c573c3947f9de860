/*
 * Registers NewHomeActivity, not a class named HomeActivity, with dagger.android. A subcomponent
 * is declared for it, and its factory is added to the class-keyed injector map.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.NewHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindHomeActivity.NewHomeActivitySubcomponent.class
)
public abstract class BuildersModule_BindHomeActivity {
  private BuildersModule_BindHomeActivity() {}

  /**
   * The map key is NewHomeActivity.class, so only that class is matched when the dispatching
   * injector looks up a factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NewHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewHomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NewHomeActivitySubcomponent extends AndroidInjector<NewHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewHomeActivity> {}
  }
}
