/*
 * Connects EditContactHomeFragment to dagger.android. A subcomponent for the fragment is declared,
 * and its factory is contributed to the class-keyed map the dispatching injector looks up.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.addcontact.view.EditContactHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindEditContactHomeFragment.EditContactHomeFragmentSubcomponent.class
)
public abstract class BuildersModule_BindEditContactHomeFragment {
  private BuildersModule_BindEditContactHomeFragment() {}

  /**
   * The entry is keyed by the EditContactHomeFragment class literal. A duplicate contribution for
   * that key fails at Dagger's graph validation rather than at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(EditContactHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditContactHomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditContactHomeFragmentSubcomponent extends AndroidInjector<EditContactHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditContactHomeFragment> {}
  }
}
