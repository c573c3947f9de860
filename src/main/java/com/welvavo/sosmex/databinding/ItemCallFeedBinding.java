/*
 * Finds the seven child views of a row layout with a LinearLayout root once, and keeps them in
 * final fields so callers need not search again. The inflate overloads build the layout, add it to
 * a parent if asked, and pass it to bind. bind looks up each child by id in a fixed order. It
 * either builds the holder or throws a NullPointerException that names the first id it could not
 * find. The holder keeps no other state, so the views it returns are exactly those under the root
 * it was given.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCallFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivContactDisplay;

  @NonNull
  public final ImageView ivStatusCall;

  @NonNull
  public final LinearLayout lyContainerContactInfo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvFoundSosmexNetwork;

  @NonNull
  public final TextView tvInviteFriendFeed;

  /**
   * Private, so instances come only from bind, and bind passes the constructor only lookups that
   * have already been checked for null.
   */
  private ItemCallFeedBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivContactDisplay, @NonNull ImageView ivStatusCall,
      @NonNull LinearLayout lyContainerContactInfo, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvFoundSosmexNetwork,
      @NonNull TextView tvInviteFriendFeed) {
    this.rootView = rootView;
    this.ivContactDisplay = ivContactDisplay;
    this.ivStatusCall = ivStatusCall;
    this.lyContainerContactInfo = lyContainerContactInfo;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvFoundSosmexNetwork = tvFoundSosmexNetwork;
    this.tvInviteFriendFeed = tvInviteFriendFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated row rather than the parent, and bind
    // needs that row as its root; the parent only supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_call_feed, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallFeedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still holding the id that was not found.
    missingId: {
      id = R.id.ivContactDisplay;
      // findViewById also checks the root itself, and an id that exists but belongs to a view of
      // another class fails on this assignment with ClassCastException, not with the missing-view
      // message.
      CircleImageView ivContactDisplay = rootView.findViewById(id);
      if (ivContactDisplay == null) {
        break missingId;
      }

      id = R.id.ivStatusCall;
      ImageView ivStatusCall = rootView.findViewById(id);
      if (ivStatusCall == null) {
        break missingId;
      }

      id = R.id.ly_container_contact_info;
      LinearLayout lyContainerContactInfo = rootView.findViewById(id);
      if (lyContainerContactInfo == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvFoundSosmexNetwork;
      TextView tvFoundSosmexNetwork = rootView.findViewById(id);
      if (tvFoundSosmexNetwork == null) {
        break missingId;
      }

      id = R.id.tvInviteFriendFeed;
      TextView tvInviteFriendFeed = rootView.findViewById(id);
      if (tvInviteFriendFeed == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; if the root is not a LinearLayout, this cast
      // throws ClassCastException.
      return new ItemCallFeedBinding((LinearLayout) rootView, ivContactDisplay, ivStatusCall,
          lyContainerContactInfo, tvContactName, tvContactPhone, tvFoundSosmexNetwork,
          tvInviteFriendFeed);
    }
    // getResourceName gives the qualified package:type/entry form, so a missing tvContactPhone,
    // for example, is reported by that readable name instead of its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
