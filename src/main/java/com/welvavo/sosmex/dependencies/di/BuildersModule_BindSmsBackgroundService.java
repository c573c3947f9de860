/*
 * Makes SmsBackgroundService injectable through Dagger Android by adding its class and a
 * subcomponent factory to the multibound injector map.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.background.sms.SmsBackgroundService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSmsBackgroundService.SmsBackgroundServiceSubcomponent.class)
public abstract class BuildersModule_BindSmsBackgroundService {
	private BuildersModule_BindSmsBackgroundService() {
	}

	/**
	 * A component gains this entry only when it includes this module; the binding has no effect in
	 * components that leave the module out.
	 */
	@Binds
	@IntoMap
	@ClassKey(SmsBackgroundService.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SmsBackgroundServiceSubcomponent.Factory builder
	);

	@Subcomponent
	public interface SmsBackgroundServiceSubcomponent extends AndroidInjector<SmsBackgroundService> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SmsBackgroundService> {
		}
	}
}
