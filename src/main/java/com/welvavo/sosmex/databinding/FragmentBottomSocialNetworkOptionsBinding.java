/*
 * Declares the data-binding entry point for the social network options layout. It holds one
 * bindable presenter variable that subclasses must apply through setPresenter. The inflate and
 * bind factories go through ViewDataBinding helpers with this layout id. The overloads that take
 * no component pass DataBindingUtil's default component.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworkContract;

public abstract class FragmentBottomSocialNetworkOptionsBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setPresenter can store it; getPresenter returns the last value
   * stored, or null before any set.
   */
  @Bindable
  protected SocialNetworkContract.Presenter mPresenter;

  protected FragmentBottomSocialNetworkOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable SocialNetworkContract.Presenter presenter);

  @Nullable
  public SocialNetworkContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBottomSocialNetworkOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSocialNetworkOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSocialNetworkOptionsBinding>inflateInternal(inflater, R.layout.fragment_bottom_social_network_options, null, false, component);
  }

  @NonNull
  public static FragmentBottomSocialNetworkOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSocialNetworkOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-less overload above ends here with the default component, so both parent-aware
    // paths share this one call.
    return ViewDataBinding.<FragmentBottomSocialNetworkOptionsBinding>inflateInternal(inflater, R.layout.fragment_bottom_social_network_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSocialNetworkOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSocialNetworkOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding library which binding to build for the view; the result is
    // cast to this abstract type.
    return (FragmentBottomSocialNetworkOptionsBinding)bind(component, view, R.layout.fragment_bottom_social_network_options);
  }
}
