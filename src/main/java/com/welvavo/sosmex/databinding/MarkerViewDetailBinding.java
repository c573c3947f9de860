/*
 * Binds the map marker detail layout, a LinearLayout root with one profile image found by ID. It
 * uses the same image ID as the bubble marker, but types that view as a plain ImageView. inflate
 * loads the layout and defers to bind.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class MarkerViewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserProfile;

  private MarkerViewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserProfile) {
    this.rootView = rootView;
    this.ivUserProfile = ivUserProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when attachToParent is true, which needs a non-null parent.
    // Otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.marker_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewDetailBinding bind(@NonNull View rootView) {
    int id;
    // A missing image reaches the error path with id still set to iv_user_profile, so the message
    // names that view.
    missingId: {
      id = R.id.iv_user_profile;
      ImageView ivUserProfile = (ImageView) rootView.findViewById(id);
      if (ivUserProfile == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new MarkerViewDetailBinding((LinearLayout) rootView, ivUserProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
