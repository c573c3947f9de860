/*
 * Typed holder for the views of R.layout.fragment_delete_account and for its presenter variable.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, which returns the concrete subclass the app's mapper chooses. That subclass
 * implements setPresenter and fills the view fields through this constructor.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  /**
   * Each non-null view is assigned once in the constructor, from the views the subclass found in
   * the layout.
   */
  @NonNull
  public final AppCompatButton btnCancelDeleteAccount;

  @NonNull
  public final AppCompatButton btnDeleteAccount;

  @NonNull
  public final EditText etReasonDeleteAccount;

  @NonNull
  public final TextInputLayout tilConfigurationAlert;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setPresenter stores this value and getPresenter returns it; it stays null until
   * set.
   */
  @Bindable
  protected DeleteAccountContract.Presenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelDeleteAccount, AppCompatButton btnDeleteAccount,
      EditText etReasonDeleteAccount, TextInputLayout tilConfigurationAlert, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDeleteAccount = btnCancelDeleteAccount;
    this.btnDeleteAccount = btnDeleteAccount;
    this.etReasonDeleteAccount = etReasonDeleteAccount;
    this.tilConfigurationAlert = tilConfigurationAlert;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable DeleteAccountContract.Presenter presenter);

  @Nullable
  public DeleteAccountContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent(), so a component
    // set for the whole app still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case nothing is attached and the root view gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // With the mapper above, a view tagged layout/fragment_delete_account_0 yields
    // FragmentDeleteAccountBindingImpl, and any other tag throws IllegalArgumentException.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
