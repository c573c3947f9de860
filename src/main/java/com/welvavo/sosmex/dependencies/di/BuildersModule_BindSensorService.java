/*
 * Registers SensorService with Dagger Android, mapping the service class to a subcomponent factory
 * so the service can be member-injected.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.background.SensorService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSensorService.SensorServiceSubcomponent.class)
public abstract class BuildersModule_BindSensorService {
	private BuildersModule_BindSensorService() {
	}

	@Binds
	@IntoMap
	@ClassKey(SensorService.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SensorServiceSubcomponent.Factory builder
	);

	/**
	 * The generic parameter restricts this subcomponent's inject method to SensorService
	 * instances, and the Factory's create method takes the same type.
	 */
	@Subcomponent
	public interface SensorServiceSubcomponent extends AndroidInjector<SensorService> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SensorService> {
		}
	}
}
