/*
 * Declares the show-route binding: typed fields for the map, status and share-location views, plus
 * a bindable presenter of type ShowRouteContract.Presenter. This class is abstract, so
 * setPresenter is defined by the concrete binding that the inflate and bind factories return. The
 * layout's data binding expressions read the presenter through getPresenter and mPresenter.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.home.showroute.ShowRouteContract;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * All nine view fields are final and fixed at construction, so the binding must be rebuilt if the
 * view tree is replaced.
 */
public abstract class FragmentShowRouteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCancelShareLocation;

  @NonNull
  public final FloatingActionButton floatShareLocation;

  @NonNull
  public final ImageView ivShareLocation;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final ConstraintLayout lyContainerShareLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvVisitor;

  @Bindable
  protected ShowRouteContract.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots that the concrete binding registers; it is
   * passed through unchanged to ViewDataBinding.
   */
  protected FragmentShowRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancelShareLocation, FloatingActionButton floatShareLocation,
      ImageView ivShareLocation, LinearLayout lyContainer,
      ConstraintLayout lyContainerShareLocation, MapView mapView, TextView tvStatus,
      TextView tvTimer, TextView tvVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelShareLocation = buttonCancelShareLocation;
    this.floatShareLocation = floatShareLocation;
    this.ivShareLocation = ivShareLocation;
    this.lyContainer = lyContainer;
    this.lyContainerShareLocation = lyContainerShareLocation;
    this.mapView = mapView;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
    this.tvVisitor = tvVisitor;
  }

  /**
   * Declared abstract so that the concrete binding can store the presenter and schedule the views
   * to be rebound.
   */
  public abstract void setPresenter(@Nullable ShowRouteContract.Presenter presenter);

  @Nullable
  public ShowRouteContract.Presenter getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static FragmentShowRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_show_route and returns the binding for its root, attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentShowRouteBinding>inflateInternal(inflater, R.layout.fragment_show_route, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentShowRouteBinding>inflateInternal(inflater, R.layout.fragment_show_route, null, false, component);
  }

  @NonNull
  public static FragmentShowRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_show_route; binding a view from another
    // layout does not give this type.
    return (FragmentShowRouteBinding)bind(component, view, R.layout.fragment_show_route);
  }
}
