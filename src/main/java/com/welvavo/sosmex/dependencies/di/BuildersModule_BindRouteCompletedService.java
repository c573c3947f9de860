/*
 * Supplies Dagger Android with the injector for RouteCompletedService, pairing the service class
 * with the factory of a subcomponent declared in the same module.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.background.location.RouteCompletedService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindRouteCompletedService.RouteCompletedServiceSubcomponent.class)
public abstract class BuildersModule_BindRouteCompletedService {
	private BuildersModule_BindRouteCompletedService() {
	}

	@Binds
	@IntoMap
	@ClassKey(RouteCompletedService.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			RouteCompletedServiceSubcomponent.Factory builder
	);

	/**
	 * Each created subcomponent injects one RouteCompletedService instance; the Factory adds
	 * nothing beyond AndroidInjector.Factory's create method, which takes that instance.
	 */
	@Subcomponent
	public interface RouteCompletedServiceSubcomponent extends AndroidInjector<RouteCompletedService> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<RouteCompletedService> {
		}
	}
}
