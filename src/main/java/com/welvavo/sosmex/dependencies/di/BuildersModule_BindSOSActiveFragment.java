/*
 * Connects SOSActiveFragment to Dagger Android's injector map, so the fragment's injected members
 * are filled by the subcomponent this module declares.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.sos.SOSActiveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSOSActiveFragment.SOSActiveFragmentSubcomponent.class)
public abstract class BuildersModule_BindSOSActiveFragment {
	private BuildersModule_BindSOSActiveFragment() {
	}

	/**
	 * The parameter type tells Dagger which implementation to bind. The map value is typed with a
	 * wildcard so factories for different classes can share one map.
	 */
	@Binds
	@IntoMap
	@ClassKey(SOSActiveFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SOSActiveFragmentSubcomponent.Factory builder
	);

	@Subcomponent
	public interface SOSActiveFragmentSubcomponent extends AndroidInjector<SOSActiveFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SOSActiveFragment> {
		}
	}
}
