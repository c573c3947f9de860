/*
 * Lets Dagger Android inject NotificationSosActivity: the module declares a subcomponent and files
 * its factory in a map keyed by the activity's class, which a dispatching injector consults at
 * injection time.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.notificationsos.NotificationSosActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindNotificationSosActivity.NotificationSosActivitySubcomponent.class)
public abstract class BuildersModule_BindNotificationSosActivity {
	private BuildersModule_BindNotificationSosActivity() {
	}

	/**
	 * Dagger reads this declaration rather than calling it; a second entry with the
	 * NotificationSosActivity key in one component is a build error.
	 */
	@Binds
	@IntoMap
	@ClassKey(NotificationSosActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			NotificationSosActivitySubcomponent.Factory builder
	);

	@Subcomponent
	public interface NotificationSosActivitySubcomponent extends AndroidInjector<NotificationSosActivity> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<NotificationSosActivity> {
		}
	}
}
