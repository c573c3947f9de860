/*
 * Binds an injector factory for ShowRouteFragment into Dagger Android's map so that a dispatching
 * injector can locate it by the fragment's class.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.showroute.ShowRouteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindShowRouteFragment.ShowRouteFragmentSubcomponent.class)
public abstract class BuildersModule_BindShowRouteFragment {
	private BuildersModule_BindShowRouteFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(ShowRouteFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ShowRouteFragmentSubcomponent.Factory builder
	);

	/**
	 * Dagger builds a create method from the empty Factory interface, returning this subcomponent
	 * for a given ShowRouteFragment.
	 */
	@Subcomponent
	public interface ShowRouteFragmentSubcomponent extends AndroidInjector<ShowRouteFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ShowRouteFragment> {
		}
	}
}
