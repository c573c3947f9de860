/*
 * Lets Dagger Android member-inject SignUpFragment by mapping its class to a factory for the
 * subcomponent this module declares.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.login.signup.SignUpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSignUpFragment.SignUpFragmentSubcomponent.class)
public abstract class BuildersModule_BindSignUpFragment {
	private BuildersModule_BindSignUpFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(SignUpFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SignUpFragmentSubcomponent.Factory builder
	);

	/**
	 * The subcomponent's create input is the SignUpFragment instance itself, which is then
	 * available as a binding inside the subcomponent.
	 */
	@Subcomponent
	public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SignUpFragment> {
		}
	}
}
