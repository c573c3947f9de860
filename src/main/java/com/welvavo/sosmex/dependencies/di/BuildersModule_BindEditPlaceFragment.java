/*
 * Declares the injection subcomponent for EditPlaceFragment and puts its factory into the
 * dagger.android map under that fragment's class key.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.places.edit.EditPlaceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindEditPlaceFragment.EditPlaceFragmentSubcomponent.class
)
public abstract class BuildersModule_BindEditPlaceFragment {
  /**
   * The constructor is private because this abstract module only carries binding declarations for
   * Dagger and is never instantiated.
   */
  private BuildersModule_BindEditPlaceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditPlaceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPlaceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditPlaceFragmentSubcomponent extends AndroidInjector<EditPlaceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPlaceFragment> {}
  }
}
