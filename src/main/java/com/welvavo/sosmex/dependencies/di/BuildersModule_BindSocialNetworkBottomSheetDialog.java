/*
 * Lets Dagger Android inject SocialNetworksBottomSheetDialog by placing a subcomponent factory in
 * the injector map under that dialog's class, for a dispatching injector to find when the dialog
 * requests injection.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworksBottomSheetDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        BuildersModule_BindSocialNetworkBottomSheetDialog
            .SocialNetworksBottomSheetDialogSubcomponent
            .class
)
public abstract class BuildersModule_BindSocialNetworkBottomSheetDialog {
  private BuildersModule_BindSocialNetworkBottomSheetDialog() {}

  /**
   * Dagger turns these annotations into one map entry keyed by the dialog class, with the nested
   * Factory as its value.
   */
  @Binds
  @IntoMap
  @ClassKey(SocialNetworksBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocialNetworksBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SocialNetworksBottomSheetDialogSubcomponent
      extends AndroidInjector<SocialNetworksBottomSheetDialog> {
    /**
     * Members of an interface are implicitly public, so the public modifier on this nested Factory
     * has no effect.
     */
    @Subcomponent.Factory
    public interface Factory
        extends AndroidInjector.Factory<SocialNetworksBottomSheetDialog> {}
  }
}
