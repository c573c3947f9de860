/*
 * Lets Dagger Android inject TestAlertFragment by registering, under its class key, the factory of
 * the subcomponent this module declares.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.testsos.TestAlertFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Including this module in a component both declares the subcomponent and adds its factory to that
 * component's map.
 */
@Module(subcomponents = BuildersModule_BindTestAlertFragment.TestAlertFragmentSubcomponent.class)
public abstract class BuildersModule_BindTestAlertFragment {
	private BuildersModule_BindTestAlertFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(TestAlertFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			TestAlertFragmentSubcomponent.Factory builder
	);

	@Subcomponent
	public interface TestAlertFragmentSubcomponent extends AndroidInjector<TestAlertFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<TestAlertFragment> {
		}
	}
}
