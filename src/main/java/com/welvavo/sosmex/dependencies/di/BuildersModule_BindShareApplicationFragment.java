/*
 * Lets Dagger Android inject ShareApplicationFragment: the nested subcomponent performs the
 * injection, and its factory is published in the class-keyed map.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.share.ShareApplicationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindShareApplicationFragment.ShareApplicationFragmentSubcomponent.class)
public abstract class BuildersModule_BindShareApplicationFragment {
	private BuildersModule_BindShareApplicationFragment() {
	}

	/**
	 * The three annotations together add exactly one map entry: key
	 * ShareApplicationFragment.class, with the factory of the subcomponent this module lists as
	 * its value.
	 */
	@Binds
	@IntoMap
	@ClassKey(ShareApplicationFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ShareApplicationFragmentSubcomponent.Factory builder
	);

	@Subcomponent
	public interface ShareApplicationFragmentSubcomponent extends AndroidInjector<ShareApplicationFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ShareApplicationFragment> {
		}
	}
}
