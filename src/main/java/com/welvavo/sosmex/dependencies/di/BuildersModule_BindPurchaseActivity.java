/*
 * Wires PurchaseActivity into Dagger Android's class-keyed injector map, so that injecting a
 * PurchaseActivity instance runs the subcomponent declared here.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.purchase.PurchaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindPurchaseActivity.PurchaseActivitySubcomponent.class)
public abstract class BuildersModule_BindPurchaseActivity {
	private BuildersModule_BindPurchaseActivity() {
	}

	@Binds
	@IntoMap
	@ClassKey(PurchaseActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PurchaseActivitySubcomponent.Factory builder
	);

	/**
	 * The subcomponent's inject method fills PurchaseActivity's injected members. Its Factory is
	 * what the binding above publishes, and the module's subcomponents attribute makes it
	 * available in the including component.
	 */
	@Subcomponent
	public interface PurchaseActivitySubcomponent extends AndroidInjector<PurchaseActivity> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<PurchaseActivity> {
		}
	}
}
