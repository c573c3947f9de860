/*
 * Binds a two-child layout with a LinearLayout root: one child is reached only as a plain View,
 * the other as a LinearLayout. inflate builds the layout and passes it to bind. bind resolves both
 * ids in order and returns the holder, or throws a NullPointerException naming whichever id it
 * could not find first.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class ItemFeedSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup, but callers
   * get only the View methods through this field.
   */
  @NonNull
  public final View ivContactDisplay;

  @NonNull
  public final LinearLayout lyContainerContactInfo;

  private ItemFeedSkeletonBinding(@NonNull LinearLayout rootView, @NonNull View ivContactDisplay,
      @NonNull LinearLayout lyContainerContactInfo) {
    this.rootView = rootView;
    this.ivContactDisplay = ivContactDisplay;
    this.lyContainerContactInfo = lyContainerContactInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated layout itself for bind; attaching, if requested, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.item_feed_skeleton, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null when attachToParent is true; otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSkeletonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // If either lookup returns null, the break jumps past the return to the throw, with id naming
    // the view that was missing.
    missingId: {
      id = R.id.ivContactDisplay;
      View ivContactDisplay = rootView.findViewById(id);
      if (ivContactDisplay == null) {
        break missingId;
      }

      id = R.id.ly_container_contact_info;
      LinearLayout lyContainerContactInfo = rootView.findViewById(id);
      if (lyContainerContactInfo == null) {
        break missingId;
      }

      // Runs only after both children were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemFeedSkeletonBinding((LinearLayout) rootView, ivContactDisplay,
          lyContainerContactInfo);
    }
    // With only two lookups, the message can name just ivContactDisplay or
    // ly_container_contact_info, in their qualified resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
