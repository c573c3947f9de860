/*
 * Makes SurveyFragment injectable by Dagger Android, mapping its class to the factory of a
 * subcomponent declared in this module.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.survey.SurveyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSurveyFragment.SurveyFragmentSubcomponent.class)
public abstract class BuildersModule_BindSurveyFragment {
	private BuildersModule_BindSurveyFragment() {
	}

	/**
	 * The Factory parameter is exposed as the wildcard factory type for the map, because every
	 * value in that map must share this type.
	 */
	@Binds
	@IntoMap
	@ClassKey(SurveyFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SurveyFragmentSubcomponent.Factory builder
	);

	@Subcomponent
	public interface SurveyFragmentSubcomponent extends AndroidInjector<SurveyFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SurveyFragment> {
		}
	}
}
