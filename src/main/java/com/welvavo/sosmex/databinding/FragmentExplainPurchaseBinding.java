/*
 * Gives typed access to the purchase explanation layout: a button, an icon and a title on a
 * ConstraintLayout root. inflate loads the layout and hands the root to bind, which finds each
 * child by id and throws if any one of them is missing.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentExplainPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoPurchase;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final TextView titleTv;

  private FragmentExplainPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoPurchase, @NonNull AppCompatImageView iconIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnGoPurchase = btnGoPurchase;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; use the three-argument form so the parent's
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent supply layout params without adding the view; it is added
    // next only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explain_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainPurchaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The children are checked in order, so the exception names the first missing one, even if
    // more than one is absent.
    missingId: {
      id = R.id.btnGoPurchase;
      MaterialButton btnGoPurchase = (MaterialButton) rootView.findViewById(id);
      if (btnGoPurchase == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconIv = (AppCompatImageView) rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element is one; any other
      // type fails with ClassCastException rather than the missing-view error.
      return new FragmentExplainPurchaseBinding((ConstraintLayout) rootView, btnGoPurchase, iconIv,
          titleTv);
    }
    // id still holds the id that failed to resolve, and its resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
