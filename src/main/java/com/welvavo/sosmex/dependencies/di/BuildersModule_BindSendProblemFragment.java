/*
 * Makes SendProblemFragment injectable through Dagger Android by mapping its class to the factory
 * of the subcomponent declared below.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.help.SendProblemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSendProblemFragment.SendProblemFragmentSubcomponent.class)
public abstract class BuildersModule_BindSendProblemFragment {
	private BuildersModule_BindSendProblemFragment() {
	}

	/**
	 * Dagger reads this declaration rather than calling it; a duplicate SendProblemFragment key in
	 * the same component is a build error.
	 */
	@Binds
	@IntoMap
	@ClassKey(SendProblemFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SendProblemFragmentSubcomponent.Factory builder
	);

	@Subcomponent
	public interface SendProblemFragmentSubcomponent extends AndroidInjector<SendProblemFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SendProblemFragment> {
		}
	}
}
