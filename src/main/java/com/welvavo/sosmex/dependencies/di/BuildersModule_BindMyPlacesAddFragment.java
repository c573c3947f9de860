/*
 * Declares the dagger.android subcomponent for MyPlacesAddFragment and adds its factory to the
 * injector map under the MyPlacesAddFragment class key.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.places.add.MyPlacesAddFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindMyPlacesAddFragment.MyPlacesAddFragmentSubcomponent.class
)
public abstract class BuildersModule_BindMyPlacesAddFragment {
  private BuildersModule_BindMyPlacesAddFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyPlacesAddFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyPlacesAddFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyPlacesAddFragmentSubcomponent extends AndroidInjector<MyPlacesAddFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPlacesAddFragment> {}
  }
}
