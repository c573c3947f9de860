/*
 * Registers RedeemCodeFragment with Dagger Android by binding a subcomponent factory into the
 * class-keyed map that a dispatching fragment injector looks up.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.redeem.RedeemCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindRedeemCodeFragment.RedeemCodeFragmentSubcomponent.class)
public abstract class BuildersModule_BindRedeemCodeFragment {
	private BuildersModule_BindRedeemCodeFragment() {
	}

	/**
	 * IntoMap with ClassKey contributes one entry, keyed RedeemCodeFragment.class, whose value is
	 * the Factory bound here as the wildcard factory type.
	 */
	@Binds
	@IntoMap
	@ClassKey(RedeemCodeFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			RedeemCodeFragmentSubcomponent.Factory builder
	);

	@Subcomponent
	public interface RedeemCodeFragmentSubcomponent extends AndroidInjector<RedeemCodeFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<RedeemCodeFragment> {
		}
	}
}
