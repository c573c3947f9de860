/*
 * Adds SOSService to Dagger Android's class-keyed factory map, backed by the nested subcomponent
 * that performs the service's member injection.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.background.sos.SOSService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets the parent component create its Factory for the
 * binding below.
 */
@Module(subcomponents = BuildersModule_BindSOSService.SOSServiceSubcomponent.class)
public abstract class BuildersModule_BindSOSService {
	private BuildersModule_BindSOSService() {
	}

	@Binds
	@IntoMap
	@ClassKey(SOSService.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SOSServiceSubcomponent.Factory builder
	);

	@Subcomponent
	public interface SOSServiceSubcomponent extends AndroidInjector<SOSService> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SOSService> {
		}
	}
}
