/*
 * Holds references to the six views of the fragment_slider layout plus a bindable presenter, and
 * leaves setPresenter to a concrete subclass that pushes presenter data into the views. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_slider,
 * and the overloads without a component pass DataBindingUtil's default one. bind wraps a view that
 * is already inflated. The views show presenter data only after setPresenter is called on the
 * returned instance.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.onboarding.pages.slider.presenter.SliderContract;

public abstract class FragmentSliderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfigurationAlert;

  @NonNull
  public final ImageView ivFooterSlider;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final TextInputLayout tilConfigurationAlert;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass can write it in setPresenter and read it while rebinding;
   * getPresenter simply returns it, so it is null until a presenter is set.
   */
  @Bindable
  protected SliderContract.Presenter mPresenter;

  protected FragmentSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfigurationAlert, ImageView ivFooterSlider, ImageView ivSlider,
      TextInputLayout tilConfigurationAlert, TextView tvMessage, TextView tvTitle) {
    // The local field count tells the base class how many observable slots to reserve for watching
    // values such as LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfigurationAlert = etConfigurationAlert;
    this.ivFooterSlider = ivFooterSlider;
    this.ivSlider = ivSlider;
    this.tilConfigurationAlert = tilConfigurationAlert;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable SliderContract.Presenter presenter);

  @Nullable
  public SliderContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast inside inflateInternal relies on the layout id producing a binding of this type; a
    // null component means no custom binding adapters component is used.
    return ViewDataBinding.<FragmentSliderBinding>inflateInternal(inflater, R.layout.fragment_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the root detached, so its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentSliderBinding>inflateInternal(inflater, R.layout.fragment_slider, null, false, component);
  }

  public static FragmentSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy came from fragment_slider; a view from another layout
    // does not yield this type.
    return (FragmentSliderBinding)bind(component, view, R.layout.fragment_slider);
  }
}
