/*
 * Typed holder for the four views of R.layout.fragment_forgot_password and for its presenter
 * variable. Callers get it through the static inflate or bind methods, which pass that layout id
 * to ViewDataBinding and receive the concrete subclass. The subclass implements setPresenter and
 * fills the fields below through this constructor.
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
import com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final EditText etEmailSignIn;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TextView tvSignUp;

  /**
   * getPresenter reads this field, which stays null until the subclass's setPresenter stores a
   * value.
   */
  @Bindable
  protected ForgotPasswordContract.Presenter mPresenter;

  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSignIn, EditText etEmailSignIn,
      LinearLayout lyContainer, TextView tvSignUp) {
    // The base constructor runs first, so the view fields are still unset while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.etEmailSignIn = etEmailSignIn;
    this.lyContainer = lyContainer;
    this.tvSignUp = tvSignUp;
  }

  public abstract void setPresenter(@Nullable ForgotPasswordContract.Presenter presenter);

  @Nullable
  public ForgotPasswordContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads route through the deprecated explicit-component forms, which
    // are the only path to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the inflated view is not attached.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the app's mapper: a view whose tag is not layout/fragment_forgot_password_0
    // makes it throw IllegalArgumentException.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
