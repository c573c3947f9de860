/*
 * Declares the abstract data binding for the new_sign_in_fragment layout. It exposes the sign-in
 * form views as final fields and holds a bindable SignInContract.Presenter. Every static inflate
 * and bind overload passes this layout id to ViewDataBinding's inflateInternal or bind. When the
 * caller gives no component, the overload uses DataBindingUtil's default component. A concrete
 * subclass such as NewSignInFragmentBindingImpl supplies setPresenter and the logic that pushes
 * presenter values into these views.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.login.signin.presenter.SignInContract;

public abstract class NewSignInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLoginFacebook;

  @NonNull
  public final AppCompatButton btnLoginGoogle;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final EditText etEmailSignIn;

  @NonNull
  public final EditText etPasswordSignIn;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTermsAndConditions;

  @Bindable
  protected SignInContract.Presenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the Impl subclass
   * passes 3, one each for email, passKey and isSocialNetworksEnabled.
   */
  protected NewSignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLoginFacebook, AppCompatButton btnLoginGoogle, AppCompatButton btnSignIn,
      EditText etEmailSignIn, EditText etPasswordSignIn, LinearLayout lyContainer,
      TextView tvForgotPassword, TextView tvSignUp, TextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnSignIn = btnSignIn;
    this.etEmailSignIn = etEmailSignIn;
    this.etPasswordSignIn = etPasswordSignIn;
    this.lyContainer = lyContainer;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  /**
   * Implementations store the presenter and schedule a rebind. A null presenter is accepted, and
   * the bound fields are then read as null.
   */
  public abstract void setPresenter(@Nullable SignInContract.Presenter presenter);

  @Nullable
  public SignInContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static NewSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers need not
    // handle a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the type
    // argument fixes the result type.
    return ViewDataBinding.<NewSignInFragmentBinding>inflateInternal(inflater, R.layout.new_sign_in_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a view that is not attached to any parent.
    return ViewDataBinding.<NewSignInFragmentBinding>inflateInternal(inflater, R.layout.new_sign_in_fragment, null, false, component);
  }

  @NonNull
  public static NewSignInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSignInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from new_sign_in_fragment, because the layout id
    // decides which binding class is created.
    return (NewSignInFragmentBinding)bind(component, view, R.layout.new_sign_in_fragment);
  }
}
