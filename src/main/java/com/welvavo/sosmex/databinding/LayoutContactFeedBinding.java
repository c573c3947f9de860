/*
 * Binds the contact feed layout, a ConstraintLayout root around a RecyclerView of contacts.
 * inflate loads the layout and hands the root to bind, which finds the list by ID and throws with
 * its resource name when it is absent.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class LayoutContactFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContacts;

  private LayoutContactFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContacts) {
    this.rootView = rootView;
    this.rvContacts = rvContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, so a given parent only contributes layout params.
    // Attaching happens below when requested, and a null parent is acceptable only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.layout_contact_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactFeedBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break happens with id set to rvContacts, so a failure message can
    // only name that view.
    missingId: {
      id = R.id.rvContacts;
      RecyclerView rvContacts = (RecyclerView) rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutContactFeedBinding((ConstraintLayout) rootView, rvContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
