/*
 * Registers LocationBackgroundService with dagger.android. It declares a subcomponent that injects
 * one service instance and contributes that subcomponent's factory to the map keyed by the service
 * class.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.background.location.LocationBackgroundService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindLocationBackgroundService.LocationBackgroundServiceSubcomponent.class
)
public abstract class BuildersModule_BindLocationBackgroundService {
  private BuildersModule_BindLocationBackgroundService() {}

  @Binds
  @IntoMap
  @ClassKey(LocationBackgroundService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationBackgroundServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationBackgroundServiceSubcomponent extends AndroidInjector<LocationBackgroundService> {
    /**
     * The factory takes the service instance itself. The subcomponent it returns can then supply
     * that instance as a dependency while filling the service's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationBackgroundService> {}
  }
}
