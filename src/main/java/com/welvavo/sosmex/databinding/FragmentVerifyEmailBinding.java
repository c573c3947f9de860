/*
 * Binds the verify-email layout, a ScrollView root with seven required children, to public final
 * fields. The inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and then call bind. bind looks up each child by id in the order its fields are declared.
 * Each lookup either continues or ends at a single throw that names the failing id, and success
 * yields an immutable binding whose root is reached through getRoot.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentVerifyEmailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast by bind to ScrollView; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnCancelVerifyEmail;

  @NonNull
  public final AppCompatButton btnVerifyEmail;

  /**
   * Declared as a plain ImageView, while ivSlider is an AppCompatImageView. Each field type fixes
   * the cast of its findViewById result, so a view of an incompatible class under that id throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivFooterSlider;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyEmailAgain;

  /**
   * Called only from bind, after all seven lookups succeeded.
   */
  private FragmentVerifyEmailBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnCancelVerifyEmail, @NonNull AppCompatButton btnVerifyEmail,
      @NonNull ImageView ivFooterSlider, @NonNull AppCompatImageView ivSlider,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull TextView tvVerifyEmailAgain) {
    this.rootView = rootView;
    this.btnCancelVerifyEmail = btnCancelVerifyEmail;
    this.btnVerifyEmail = btnVerifyEmail;
    this.ivFooterSlider = ivFooterSlider;
    this.ivSlider = ivSlider;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvVerifyEmailAgain = tvVerifyEmailAgain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params can be generated from a container, and the returned
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of this layout's root. So
    // the view is added manually below, which keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block collects all seven lookups. Any null breaks straight to the throw with id
    // naming that view, and views after it are never checked.
    missingId: {
      id = R.id.btnCancelVerifyEmail;
      AppCompatButton btnCancelVerifyEmail = rootView.findViewById(id);
      if (btnCancelVerifyEmail == null) {
        break missingId;
      }

      id = R.id.btnVerifyEmail;
      AppCompatButton btnVerifyEmail = rootView.findViewById(id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      id = R.id.ivFooterSlider;
      ImageView ivFooterSlider = rootView.findViewById(id);
      if (ivFooterSlider == null) {
        break missingId;
      }

      id = R.id.ivSlider;
      AppCompatImageView ivSlider = rootView.findViewById(id);
      if (ivSlider == null) {
        break missingId;
      }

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

      id = R.id.tvVerifyEmailAgain;
      TextView tvVerifyEmailAgain = rootView.findViewById(id);
      if (tvVerifyEmailAgain == null) {
        break missingId;
      }

      // Reached only when every child was found.
      return new FragmentVerifyEmailBinding((ScrollView) rootView, btnCancelVerifyEmail,
          btnVerifyEmail, ivFooterSlider, ivSlider, tvMessage, tvTitle, tvVerifyEmailAgain);
    }
    // Example: if tvVerifyEmailAgain is the only absent view, the first six lookups pass, id ends
    // as R.id.tvVerifyEmailAgain, and the message ends in a name of the form
    // package:id/tvVerifyEmailAgain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
