/*
 * Connects SosmexPreferencesFragment to Dagger Android's class-keyed injector map through the
 * factory of the subcomponent declared in this module.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.settings.SosmexPreferencesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSosmexPreferencesFragment.SosmexPreferencesFragmentSubcomponent.class)
public abstract class BuildersModule_BindSosmexPreferencesFragment {
	private BuildersModule_BindSosmexPreferencesFragment() {
	}

	/**
	 * At injection time, the dispatching injector finds this Factory by the fragment's class,
	 * creates the subcomponent with the fragment, and then injects it.
	 */
	@Binds
	@IntoMap
	@ClassKey(SosmexPreferencesFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SosmexPreferencesFragmentSubcomponent.Factory builder
	);

	@Subcomponent
	public interface SosmexPreferencesFragmentSubcomponent extends AndroidInjector<SosmexPreferencesFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SosmexPreferencesFragment> {
		}
	}
}
