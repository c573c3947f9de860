/*
 * Binds the nearby-user feed card, which has a circular contact image, a contact info container, a
 * name, a static map, a date, a type and a network-found text. bind looks up the seven views by ID
 * one after another and builds the holder only when all are found. The first miss ends the search
 * and throws with that view's resource name. Both inflate overloads route through bind, so fresh
 * and reused roots get the same checks.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.widgets.staticmap.StaticMapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserFeedNearBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivContactDisplay;

  @NonNull
  public final LinearLayout lyContainerContactInfo;

  @NonNull
  public final StaticMapView staticMapView;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDateFeed;

  @NonNull
  public final TextView tvFoundSosmexNetwork;

  @NonNull
  public final TextView tvTypeFeed;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ItemUserFeedNearBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivContactDisplay, @NonNull LinearLayout lyContainerContactInfo,
      @NonNull StaticMapView staticMapView, @NonNull TextView tvContactName,
      @NonNull TextView tvDateFeed, @NonNull TextView tvFoundSosmexNetwork,
      @NonNull TextView tvTypeFeed) {
    this.rootView = rootView;
    this.ivContactDisplay = ivContactDisplay;
    this.lyContainerContactInfo = lyContainerContactInfo;
    this.staticMapView = staticMapView;
    this.tvContactName = tvContactName;
    this.tvDateFeed = tvDateFeed;
    this.tvFoundSosmexNetwork = tvFoundSosmexNetwork;
    this.tvTypeFeed = tvTypeFeed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFeedNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFeedNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params. The later addView runs
    // only for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_feed_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFeedNearBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing ID is reported, even if later views are also absent. For example, if
    // tvContactName is missing, the first three lookups succeed, id is then tvContactName, and the
    // message names it.
    missingId: {
      id = R.id.ivContactDisplay;
      // The null test does not cover the cast: a view with this ID but another class throws
      // ClassCastException, not the missing-view exception.
      CircleImageView ivContactDisplay = (CircleImageView) rootView.findViewById(id);
      if (ivContactDisplay == null) {
        break missingId;
      }

      // This is the same container ID that the skeleton contact row binds.
      id = R.id.ly_container_contact_info;
      LinearLayout lyContainerContactInfo = (LinearLayout) rootView.findViewById(id);
      if (lyContainerContactInfo == null) {
        break missingId;
      }

      id = R.id.staticMapView;
      StaticMapView staticMapView = (StaticMapView) rootView.findViewById(id);
      if (staticMapView == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = (TextView) rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvDateFeed;
      TextView tvDateFeed = (TextView) rootView.findViewById(id);
      if (tvDateFeed == null) {
        break missingId;
      }

      id = R.id.tvFoundSosmexNetwork;
      TextView tvFoundSosmexNetwork = (TextView) rootView.findViewById(id);
      if (tvFoundSosmexNetwork == null) {
        break missingId;
      }

      id = R.id.tvTypeFeed;
      TextView tvTypeFeed = (TextView) rootView.findViewById(id);
      if (tvTypeFeed == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemUserFeedNearBinding((CardView) rootView, ivContactDisplay,
          lyContainerContactInfo, staticMapView, tvContactName, tvDateFeed, tvFoundSosmexNetwork,
          tvTypeFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
