/*
 * Binds the empty_state_contacts layout, a ConstraintLayout root that also serves as
 * emptyRootLayout, with an image and a description text as required children. bind casts the root
 * once for that field, then resolves both children by id, reporting the first one it cannot find
 * in a NullPointerException.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class EmptyStateContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout emptyRootLayout;

  @NonNull
  public final ImageView ivEmptySate;

  @NonNull
  public final TextView tvDescriptionEmptyState;

  private EmptyStateContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyRootLayout, @NonNull ImageView ivEmptySate,
      @NonNull TextView tvDescriptionEmptyState) {
    this.rootView = rootView;
    this.emptyRootLayout = emptyRootLayout;
    this.ivEmptySate = ivEmptySate;
    this.tvDescriptionEmptyState = tvDescriptionEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: null parent and no attach, so the root carries no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateContactsBinding bind(@NonNull View rootView) {
    // Cast happens before the lookups, so a root of the wrong class fails with ClassCastException
    // even when both children exist.
    ConstraintLayout emptyRootLayout = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // With the image and the text both missing, the message names ivEmptySate and the text is
      // never searched.
      id = R.id.ivEmptySate;
      ImageView ivEmptySate = rootView.findViewById(id);
      if (ivEmptySate == null) {
        break missingId;
      }

      id = R.id.tvDescriptionEmptyState;
      TextView tvDescriptionEmptyState = rootView.findViewById(id);
      if (tvDescriptionEmptyState == null) {
        break missingId;
      }

      return new EmptyStateContactsBinding((ConstraintLayout) rootView, emptyRootLayout,
          ivEmptySate, tvDescriptionEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
