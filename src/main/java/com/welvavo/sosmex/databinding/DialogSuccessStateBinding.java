/*
 * Binds the dialog_success_state layout, a FrameLayout root that doubles as circularRevealView,
 * plus a nested layout bound into its own LayoutSuccessSosBinding. The outer bind finds the nested
 * root by id and passes it to that class's bind, so this binding exposes a child binding rather
 * than a bare view.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class DialogSuccessStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout circularRevealView;

  @NonNull
  public final LayoutSuccessSosBinding successContainer;

  private DialogSuccessStateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout circularRevealView, @NonNull LayoutSuccessSosBinding successContainer) {
    this.rootView = rootView;
    this.circularRevealView = circularRevealView;
    this.successContainer = successContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_success_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessStateBinding bind(@NonNull View rootView) {
    // The root itself serves as this field; a root that is not a FrameLayout fails here with
    // ClassCastException before any lookup.
    FrameLayout circularRevealView = (FrameLayout) rootView;

    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.successContainer;
      View successContainer = rootView.findViewById(id);
      if (successContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, since
      // nothing here catches it.
      LayoutSuccessSosBinding binding_successContainer = LayoutSuccessSosBinding.bind(successContainer);

      return new DialogSuccessStateBinding((FrameLayout) rootView, circularRevealView, binding_successContainer);
    }
    // Only successContainer can be reported, as it is the sole required lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
