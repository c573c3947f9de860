/*
 * Declares the abstract data binding for the new_sign_up_fragment layout. It exposes the
 * registration form views as final fields, including a PasswordStrengthMeter, and holds a bindable
 * SignUpContract.Presenter. Every static inflate and bind overload passes this layout id to
 * ViewDataBinding's inflateInternal or bind. When the caller supplies no component, the overload
 * uses DataBindingUtil's default component. setPresenter is abstract, so the concrete binding
 * created for the layout decides how presenter values reach the views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract;
import com.welvavo.sosmex.utils.passwordstrenghmeter.PasswordStrengthMeter;

public abstract class NewSignUpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendSignUp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPws;

  @NonNull
  public final EditText etPwsConfirm;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final LinearLayout lyContainer;

  /**
   * The strength meter is typed as PasswordStrengthMeter, so the layout must use that class for
   * this view, or the cast made while binding fails.
   */
  @NonNull
  public final PasswordStrengthMeter passwordInputMeter;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvTitlePassword;

  @Bindable
  protected SignUpContract.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the concrete binding asks ViewDataBinding
   * to track for this layout.
   */
  protected NewSignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendSignUp, EditText etEmail, EditText etPws, EditText etPwsConfirm,
      EditText etUser, LinearLayout lyContainer, PasswordStrengthMeter passwordInputMeter,
      TextView tvPrivacyPolicy, TextView tvTermsAndConditions,
      AppCompatTextView tvTitlePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendSignUp = btnSendSignUp;
    this.etEmail = etEmail;
    this.etPws = etPws;
    this.etPwsConfirm = etPwsConfirm;
    this.etUser = etUser;
    this.lyContainer = lyContainer;
    this.passwordInputMeter = passwordInputMeter;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitlePassword = tvTitlePassword;
  }

  /**
   * Implementations store the presenter and schedule a rebind; null is accepted.
   */
  public abstract void setPresenter(@Nullable SignUpContract.Presenter presenter);

  @Nullable
  public SignUpContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static NewSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates new_sign_up_fragment and returns its binding, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<NewSignUpFragmentBinding>inflateInternal(inflater, R.layout.new_sign_up_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back unattached, and its root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<NewSignUpFragmentBinding>inflateInternal(inflater, R.layout.new_sign_up_fragment, null, false, component);
  }

  @NonNull
  public static NewSignUpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSignUpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from new_sign_up_fragment, because the layout id
    // decides which binding class is returned.
    return (NewSignUpFragmentBinding)bind(component, view, R.layout.new_sign_up_fragment);
  }
}
