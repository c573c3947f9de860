/*
 * Holds typed references to the views of the SOS-test layout, resolved once when the binding is
 * created. The inflate overloads inflate the layout and pass its root to bind. bind checks each
 * required child by id, casts the root, and then either constructs the binding or throws an
 * exception naming the missing id. The root LinearLayout is kept in two places: the private
 * rootLayout that getRoot returns, and the public rootView field.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentTestSosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton btnSendTest;

  @NonNull
  public final LinearLayout containerPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivTestSos;

  /**
   * This is the layout root itself rather than a child, the same object as rootLayout, because
   * bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentTestSosBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton btnSendTest, @NonNull LinearLayout containerPhone,
      @NonNull EditText etPhone, @NonNull ImageView ivTestSos, @NonNull LinearLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnSendTest = btnSendTest;
    this.containerPhone = containerPhone;
    this.etPhone = etPhone;
    this.ivTestSos = ivTestSos;
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTestSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root rather than the parent, while a
    // non-null parent still shapes the generated layout params.
    View root = inflater.inflate(R.layout.fragment_test_sos, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSendTest;
      AppCompatButton btnSendTest = rootView.findViewById(id);
      if (btnSendTest == null) {
        break missingId;
      }

      id = R.id.containerPhone;
      LinearLayout containerPhone = rootView.findViewById(id);
      if (containerPhone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivTestSos;
      ImageView ivTestSos = rootView.findViewById(id);
      if (ivTestSos == null) {
        break missingId;
      }

      // The root is cast midway through the checks. A root that is not a LinearLayout therefore
      // throws ClassCastException at this point, even if tvMessage or tvTitle are also missing,
      // and no missing-view message is built.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootViewLayout is passed twice because the layout root fills both the rootLayout and
      // rootView slots.
      return new FragmentTestSosBinding(rootViewLayout, btnSendTest, containerPhone,
          etPhone, ivTestSos, rootViewLayout, tvMessage, tvTitle);
    }
    // Example: if etPhone is the first absent view, id is R.id.etPhone and the message ends in a
    // name of the form package:id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
