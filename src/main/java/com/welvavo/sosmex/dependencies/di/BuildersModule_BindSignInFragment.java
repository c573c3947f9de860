/*
 * Adds SignInFragment to Dagger Android's injector map, keyed by its class and valued with the
 * factory of the nested subcomponent.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.login.signin.SignInFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSignInFragment.SignInFragmentSubcomponent.class)
public abstract class BuildersModule_BindSignInFragment {
	private BuildersModule_BindSignInFragment() {
	}

	/**
	 * The method's name and return value are not used at runtime; Dagger reads the annotations and
	 * parameter type to form the map entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(SignInFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SignInFragmentSubcomponent.Factory builder
	);

	@Subcomponent
	public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SignInFragment> {
		}
	}
}
