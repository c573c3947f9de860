/*
 * Makes MyPlacesDetailFragment injectable through dagger.android. A subcomponent is declared for
 * each fragment instance, and its factory is contributed to the class-keyed injector map.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.places.detail.MyPlacesDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindMyPlacesDetailFragment.MyPlacesDetailFragmentSubcomponent.class
)
public abstract class BuildersModule_BindMyPlacesDetailFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated. Dagger only reads
   * its annotations and its abstract binding method.
   */
  private BuildersModule_BindMyPlacesDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyPlacesDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyPlacesDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyPlacesDetailFragmentSubcomponent extends AndroidInjector<MyPlacesDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPlacesDetailFragment> {}
  }
}
