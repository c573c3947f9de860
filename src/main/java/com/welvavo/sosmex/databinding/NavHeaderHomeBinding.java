/*
 * Binds the navigation header, a RelativeLayout root with a circular profile image and text views
 * for email, subscription and user name. bind looks them up in the order profile, email,
 * subscription, name, and throws at the first missing one with that view's resource name. inflate
 * only loads the layout and defers to bind, so reused headers pass through the same checks.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUserProfileNav;

  @NonNull
  public final TextView tvUserEmailNav;

  @NonNull
  public final TextView tvUserSubscriptionNav;

  @NonNull
  public final TextView tvUsernameNav;

  /**
   * Reached only from bind, after all four child lookups have returned non-null.
   */
  private NavHeaderHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUserProfileNav, @NonNull TextView tvUserEmailNav,
      @NonNull TextView tvUserSubscriptionNav, @NonNull TextView tvUsernameNav) {
    this.rootView = rootView;
    this.ivUserProfileNav = ivUserProfileNav;
    this.tvUserEmailNav = tvUserEmailNav;
    this.tvUserSubscriptionNav = tvUserSubscriptionNav;
    this.tvUsernameNav = tvUsernameNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent set layout params. Attaching happens only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    // The reported ID follows the check order. If both tvUserSubscriptionNav and tvUsernameNav are
    // missing, id is tvUserSubscriptionNav at the break, and the message names only that view.
    missingId: {
      id = R.id.ivUserProfileNav;
      // A view under this ID that is not a CircleImageView throws ClassCastException, not the
      // missing-view exception.
      CircleImageView ivUserProfileNav = (CircleImageView) rootView.findViewById(id);
      if (ivUserProfileNav == null) {
        break missingId;
      }

      id = R.id.tvUserEmailNav;
      TextView tvUserEmailNav = (TextView) rootView.findViewById(id);
      if (tvUserEmailNav == null) {
        break missingId;
      }

      id = R.id.tvUserSubscriptionNav;
      TextView tvUserSubscriptionNav = (TextView) rootView.findViewById(id);
      if (tvUserSubscriptionNav == null) {
        break missingId;
      }

      id = R.id.tvUsernameNav;
      TextView tvUsernameNav = (TextView) rootView.findViewById(id);
      if (tvUsernameNav == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The arguments follow the constructor order of profile,
      // email, subscription, then name.
      return new NavHeaderHomeBinding((RelativeLayout) rootView, ivUserProfileNav, tvUserEmailNav,
          tvUserSubscriptionNav, tvUsernameNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
