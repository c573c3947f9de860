/*
 * Holds direct references to the views of the skeleton contact row. inflate loads the layout and
 * passes its root to bind, which finds both child views by ID and builds the holder only if both
 * exist. Callers may instead pass an already inflated root straight to bind; either way that root
 * must be a LinearLayout.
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

public final class ItemSkeletonContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivContactDisplayImage;

  @NonNull
  public final LinearLayout lyContainerContactInfo;

  private ItemSkeletonContactBinding(@NonNull LinearLayout rootView,
      @NonNull View ivContactDisplayImage, @NonNull LinearLayout lyContainerContactInfo) {
    this.rootView = rootView;
    this.ivContactDisplayImage = ivContactDisplayImage;
    this.lyContainerContactInfo = lyContainerContactInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply the root's layout params. Attaching
    // happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_skeleton_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonContactBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out while id still holds the ID just searched, so the message names
    // the first missing view. For example, if the image view exists but the info container does
    // not, id is ly_container_contact_info at the break.
    missingId: {
      id = R.id.iv_contact_display_image;
      View ivContactDisplayImage = rootView.findViewById(id);
      if (ivContactDisplayImage == null) {
        break missingId;
      }

      id = R.id.ly_container_contact_info;
      LinearLayout lyContainerContactInfo = (LinearLayout) rootView.findViewById(id);
      if (lyContainerContactInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSkeletonContactBinding((LinearLayout) rootView, ivContactDisplayImage,
          lyContainerContactInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
