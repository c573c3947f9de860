/*
 * Lets dagger.android inject NotificationMessageService. A subcomponent is declared for it, and
 * its factory is contributed to the map that the dispatching injector reads when the service
 * requests injection.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.background.notification.NotificationMessageService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindNotificationMessageService.NotificationMessageServiceSubcomponent.class
)
public abstract class BuildersModule_BindNotificationMessageService {
  private BuildersModule_BindNotificationMessageService() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationMessageService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationMessageServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationMessageServiceSubcomponent extends AndroidInjector<NotificationMessageService> {
    /**
     * Each create(service) call on this factory builds a new subcomponent bound to that service
     * instance. Scoped bindings therefore live only as long as that subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationMessageService> {}
  }
}
