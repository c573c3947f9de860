/*
 * Registers DeleteAccountFragment for dagger.android injection. It declares a subcomponent that
 * serves one fragment instance and maps that subcomponent's factory under the
 * DeleteAccountFragment class key.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindDeleteAccountFragment.DeleteAccountFragmentSubcomponent.class
)
public abstract class BuildersModule_BindDeleteAccountFragment {
  private BuildersModule_BindDeleteAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeleteAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeleteAccountFragmentSubcomponent extends AndroidInjector<DeleteAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountFragment> {}
  }
}
