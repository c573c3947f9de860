/*
 * Binds the map marker bubble layout, a RelativeLayout root holding one circular profile image.
 * inflate loads the layout and passes the root to bind, which finds the image by ID and throws
 * with its resource name if the image is absent.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MarkerViewBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUserProfile;

  private MarkerViewBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUserProfile) {
    this.rootView = rootView;
    this.ivUserProfile = ivUserProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. Attaching happens below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.marker_view_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewBubbleBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the error path is always reached with id set to iv_user_profile.
    missingId: {
      id = R.id.iv_user_profile;
      // The view under this ID must be a CircleImageView, or the cast throws before the null test.
      CircleImageView ivUserProfile = (CircleImageView) rootView.findViewById(id);
      if (ivUserProfile == null) {
        break missingId;
      }

      // The root must be a RelativeLayout.
      return new MarkerViewBubbleBinding((RelativeLayout) rootView, ivUserProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
