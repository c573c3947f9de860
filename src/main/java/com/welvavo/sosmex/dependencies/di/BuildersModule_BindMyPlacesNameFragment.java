/*
 * Registers MyPlacesNameFragment for dagger.android injection by declaring a subcomponent for it
 * and mapping that subcomponent's factory under the fragment's class key.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.places.save.MyPlacesNameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindMyPlacesNameFragment.MyPlacesNameFragmentSubcomponent.class
)
public abstract class BuildersModule_BindMyPlacesNameFragment {
  private BuildersModule_BindMyPlacesNameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyPlacesNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyPlacesNameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyPlacesNameFragmentSubcomponent extends AndroidInjector<MyPlacesNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPlacesNameFragment> {}
  }
}
