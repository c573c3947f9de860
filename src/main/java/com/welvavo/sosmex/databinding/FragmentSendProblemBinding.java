/*
 * Binds the send-problem form layout to typed references: the name, age, email, phone, state and
 * message fields with their labels, the terms checkbox, the send button and the scroll container.
 * It extends ViewDataBinding, so the class is abstract. A concrete subclass creates it through
 * inflateInternal or bind and implements setPresenter. The presenter sits in a @Bindable field,
 * which a caller sets once the binding exists so that the layout's expressions can reach it. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component, and the
 * deprecated ones accept an explicit component.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.home.help.view.SendProblemContract;

public abstract class FragmentSendProblemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptTermsCheckbox;

  @NonNull
  public final AppCompatButton buttonSendProblem;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etState;

  @NonNull
  public final LinearLayout lyContainerTermsConditions;

  @NonNull
  public final ScrollView scrollViewForm;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFormFooter;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTellUsYourProblem;

  /**
   * Stays null until setPresenter is called. It is protected so that the subclass that implements
   * setPresenter can assign it.
   */
  @Bindable
  protected SendProblemContract.Presenter mPresenter;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments come from the
   * subclass and are stored as final fields, one per view, in parameter order.
   */
  protected FragmentSendProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptTermsCheckbox, AppCompatButton buttonSendProblem, EditText etAge,
      EditText etEmail, EditText etFullName, EditText etMessage, EditText etPhone, EditText etState,
      LinearLayout lyContainerTermsConditions, ScrollView scrollViewForm, TextView tvAge,
      TextView tvEmail, TextView tvFormFooter, TextView tvFullName, TextView tvMessage,
      TextView tvPhone, TextView tvState, TextView tvTellUsYourProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsCheckbox = acceptTermsCheckbox;
    this.buttonSendProblem = buttonSendProblem;
    this.etAge = etAge;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etMessage = etMessage;
    this.etPhone = etPhone;
    this.etState = etState;
    this.lyContainerTermsConditions = lyContainerTermsConditions;
    this.scrollViewForm = scrollViewForm;
    this.tvAge = tvAge;
    this.tvEmail = tvEmail;
    this.tvFormFooter = tvFormFooter;
    this.tvFullName = tvFullName;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvTellUsYourProblem = tvTellUsYourProblem;
  }

  /**
   * Abstract because the data-binding subclass supplies the body that stores the presenter and
   * handles the update.
   */
  public abstract void setPresenter(@Nullable SendProblemContract.Presenter presenter);

  /**
   * Returns whatever was last stored, and null if setPresenter was never called or was given null.
   */
  @Nullable
  public SendProblemContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_send_problem into root when attachToRoot is true.
    // It returns a binding of this type.
    return ViewDataBinding.<FragmentSendProblemBinding>inflateInternal(inflater, R.layout.fragment_send_problem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach, so the caller must add getRoot to a hierarchy.
    return ViewDataBinding.<FragmentSendProblemBinding>inflateInternal(inflater, R.layout.fragment_send_problem, null, false, component);
  }

  public static FragmentSendProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's ID and its result is cast to this type. A view
    // inflated from a different layout makes this cast fail.
    return (FragmentSendProblemBinding)bind(component, view, R.layout.fragment_send_problem);
  }
}
