/*
 * Dagger members injector that sets the activityInjector field of BaseApplication from a provider
 * when injectMembers runs.
 */
package com.welvavo.sosmex;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    return new BaseApplication_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Calls get() on each injection, so the provider's scope decides whether instances are shared.
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectActivityInjector(BaseApplication instance,
      DispatchingAndroidInjector<Object> activityInjector) {
    // Writes the field directly, so activityInjector must not be private for this class to
    // compile.
    instance.activityInjector = activityInjector;
  }
}
