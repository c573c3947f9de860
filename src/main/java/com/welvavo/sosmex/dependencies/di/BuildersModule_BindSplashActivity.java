/*
 * Registers SplashActivity with Dagger Android, binding the nested subcomponent's factory into the
 * injector map under SplashActivity's class.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class BuildersModule_BindSplashActivity {
	private BuildersModule_BindSplashActivity() {
	}

	@Binds
	@IntoMap
	@ClassKey(SplashActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SplashActivitySubcomponent.Factory builder
	);

	/**
	 * The subcomponent adds no modules, so SplashActivity's injected members must be resolvable
	 * from the parent component's bindings plus the activity itself.
	 */
	@Subcomponent
	public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SplashActivity> {
		}
	}
}
