/*
 * Registers ForgotPasswordFragment with dagger.android. It declares a subcomponent for one
 * fragment instance and contributes that subcomponent's factory to the class-keyed injector map.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.login.forgotpassword.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class
)
public abstract class BuildersModule_BindForgotPasswordFragment {
  private BuildersModule_BindForgotPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    /**
     * Each create(fragment) call on this factory yields a separate subcomponent, so bindings
     * scoped to the subcomponent are not shared between two fragment instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
  }
}
