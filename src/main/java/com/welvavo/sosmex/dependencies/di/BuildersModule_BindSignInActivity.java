/*
 * Registers SignInActivity in Dagger Android's class-keyed injector map, using the factory of the
 * subcomponent declared in this module.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.login.SignInActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSignInActivity.SignInActivitySubcomponent.class)
public abstract class BuildersModule_BindSignInActivity {
	private BuildersModule_BindSignInActivity() {
	}

	@Binds
	@IntoMap
	@ClassKey(SignInActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SignInActivitySubcomponent.Factory builder
	);

	/**
	 * The Factory yields a fresh subcomponent for each injected SignInActivity. The subcomponent
	 * lists no modules, so its bindings come from the parent component plus the activity itself.
	 */
	@Subcomponent
	public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SignInActivity> {
		}
	}
}
