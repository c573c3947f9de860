/*
 * Makes RecordService injectable through Dagger Android: the factory of the nested subcomponent
 * goes into the multibound map under RecordService's class key.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.background.record.RecordService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindRecordService.RecordServiceSubcomponent.class)
public abstract class BuildersModule_BindRecordService {
	/**
	 * The private constructor keeps the module from being instantiated; Dagger needs only its
	 * abstract declarations.
	 */
	private BuildersModule_BindRecordService() {
	}

	@Binds
	@IntoMap
	@ClassKey(RecordService.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			RecordServiceSubcomponent.Factory builder
	);

	@Subcomponent
	public interface RecordServiceSubcomponent extends AndroidInjector<RecordService> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<RecordService> {
		}
	}
}
