/*
 * Binds the phone-verification layout, a NestedScrollView root with two buttons, a phone EditText,
 * an ImageView and two TextViews, to final typed fields. The inflate overloads inflate the layout
 * detached, optionally add it to the given parent, and then call bind. bind checks the six
 * children in a fixed order and either creates the immutable binding or throws with the resource
 * name of the first id it could not resolve.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentVerifyPhoneBinding implements ViewBinding {
  /**
   * Layout root, cast by bind to NestedScrollView; a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCancelVerifyPhone;

  @NonNull
  public final AppCompatButton btnSendVerifyPhone;

  /**
   * Bound as EditText, so a view with this id that is not an EditText makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogoPhone;

  @NonNull
  public final TextView tvInsertPhone;

  @NonNull
  public final TextView tvVerifyPhone;

  /**
   * Called only from bind, which has null-checked every child first.
   */
  private FragmentVerifyPhoneBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCancelVerifyPhone, @NonNull AppCompatButton btnSendVerifyPhone,
      @NonNull EditText etPhone, @NonNull ImageView ivLogoPhone, @NonNull TextView tvInsertPhone,
      @NonNull TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.btnCancelVerifyPhone = btnCancelVerifyPhone;
    this.btnSendVerifyPhone = btnSendVerifyPhone;
    this.etPhone = etPhone;
    this.ivLogoPhone = ivLogoPhone;
    this.tvInsertPhone = tvInsertPhone;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container-generated layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent, so the view is inflated detached
    // and added below, keeping bind's cast on the layout root valid.
    View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
    // Requires parent to be non-null when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each id is stored before its lookup, so breaking out of this block on a null result leaves
    // id pointing at the missing view.
    missingId: {
      id = R.id.btnCancelVerifyPhone;
      AppCompatButton btnCancelVerifyPhone = rootView.findViewById(id);
      if (btnCancelVerifyPhone == null) {
        break missingId;
      }

      id = R.id.btnSendVerifyPhone;
      AppCompatButton btnSendVerifyPhone = rootView.findViewById(id);
      if (btnSendVerifyPhone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivLogoPhone;
      ImageView ivLogoPhone = rootView.findViewById(id);
      if (ivLogoPhone == null) {
        break missingId;
      }

      id = R.id.tvInsertPhone;
      TextView tvInsertPhone = rootView.findViewById(id);
      if (tvInsertPhone == null) {
        break missingId;
      }

      id = R.id.tvVerifyPhone;
      TextView tvVerifyPhone = rootView.findViewById(id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new FragmentVerifyPhoneBinding((NestedScrollView) rootView, btnCancelVerifyPhone,
          btnSendVerifyPhone, etPhone, ivLogoPhone, tvInsertPhone, tvVerifyPhone);
    }
    // Example: if tvInsertPhone is absent, the checks stop there, id is R.id.tvInsertPhone, and
    // the message ends in a name of the form package:id/tvInsertPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
