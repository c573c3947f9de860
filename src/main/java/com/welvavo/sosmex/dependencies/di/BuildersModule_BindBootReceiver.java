/*
 * Wires BootReceiver into dagger.android injection by declaring a subcomponent for it and
 * contributing that subcomponent's factory to the class-keyed injector map.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.background.BootReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindBootReceiver.BootReceiverSubcomponent.class
)
public abstract class BuildersModule_BindBootReceiver {
  private BuildersModule_BindBootReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(BootReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BootReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface BootReceiverSubcomponent extends AndroidInjector<BootReceiver> {
    /**
     * Calling create(instance) on this factory builds a new subcomponent for the receiver passed
     * in, and that subcomponent then fills the receiver's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BootReceiver> {}
  }
}
