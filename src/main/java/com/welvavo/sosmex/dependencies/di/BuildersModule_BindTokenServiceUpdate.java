/*
 * Registers TokenServiceUpdate with Dagger Android by binding the factory of its nested
 * subcomponent into the class-keyed injector map.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.background.token.TokenServiceUpdate;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindTokenServiceUpdate.TokenServiceUpdateSubcomponent.class)
public abstract class BuildersModule_BindTokenServiceUpdate {
	private BuildersModule_BindTokenServiceUpdate() {
	}

	@Binds
	@IntoMap
	@ClassKey(TokenServiceUpdate.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			TokenServiceUpdateSubcomponent.Factory builder
	);

	/**
	 * Each injection runs through a new subcomponent: the dispatching injector creates it from the
	 * Factory with the TokenServiceUpdate instance, then calls inject on that instance.
	 */
	@Subcomponent
	public interface TokenServiceUpdateSubcomponent extends AndroidInjector<TokenServiceUpdate> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<TokenServiceUpdate> {
		}
	}
}
