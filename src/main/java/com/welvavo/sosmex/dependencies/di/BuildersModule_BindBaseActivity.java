/*
 * Lets dagger.android inject BaseActivity. A per-instance subcomponent is declared, and its
 * factory is placed in the injector map under the BaseActivity class key.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.base.BaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindBaseActivity.BaseActivitySubcomponent.class
)
public abstract class BuildersModule_BindBaseActivity {
  /**
   * The module is abstract and has a private constructor because Dagger only reads its
   * declarations and never creates an instance of it.
   */
  private BuildersModule_BindBaseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseActivity> {}
  }
}
