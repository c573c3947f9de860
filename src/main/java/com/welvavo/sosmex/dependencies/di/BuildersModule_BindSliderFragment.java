/*
 * Registers SliderFragment with Dagger Android, so the class-keyed map holds a factory for the
 * nested subcomponent that injects it.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.onboarding.pages.slider.SliderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module is abstract and cannot be instantiated; it contributes only the map binding and the
 * subcomponent declaration.
 */
@Module(subcomponents = BuildersModule_BindSliderFragment.SliderFragmentSubcomponent.class)
public abstract class BuildersModule_BindSliderFragment {
	private BuildersModule_BindSliderFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(SliderFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SliderFragmentSubcomponent.Factory builder
	);

	@Subcomponent
	public interface SliderFragmentSubcomponent extends AndroidInjector<SliderFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SliderFragment> {
		}
	}
}
