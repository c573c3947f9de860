/*
 * Makes InstitutionDetailFragment injectable through dagger.android. It declares a subcomponent
 * serving one fragment instance and contributes that subcomponent's factory to the map keyed by
 * the fragment's class.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.help.InstitutionDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindInstitutionDetails.InstitutionDetailFragmentSubcomponent.class
)
public abstract class BuildersModule_BindInstitutionDetails {
  private BuildersModule_BindInstitutionDetails() {}

  @Binds
  @IntoMap
  @ClassKey(InstitutionDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstitutionDetailFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits inject(InstitutionDetailFragment) from AndroidInjector, which is the
   * single operation it performs on the fragment it was created for.
   */
  @Subcomponent
  public interface InstitutionDetailFragmentSubcomponent extends AndroidInjector<InstitutionDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstitutionDetailFragment> {}
  }
}
