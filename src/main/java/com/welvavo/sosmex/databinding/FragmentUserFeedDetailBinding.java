/*
 * Gives typed access to the feed-detail layout: a LinearLayout root holding an EmptyStateView, a
 * RecyclerView and a SwipeRefreshLayout. inflate produces the detached or attached root and hands
 * it to bind. bind resolves the three children in a fixed order and either builds the immutable
 * binding or throws, naming the first id it could not find.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.widgets.EmptyStateView;

public final class FragmentUserFeedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The variable's declared type fixes the cast of findViewById's generic result. A view carrying
   * this id but of another class throws ClassCastException in bind, not a missing-view error.
   */
  @NonNull
  public final EmptyStateView emptyStateFeed;

  @NonNull
  public final RecyclerView rvFeedContacts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentUserFeedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateView emptyStateFeed, @NonNull RecyclerView rvFeedContacts,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateFeed = emptyStateFeed;
    this.rvFeedContacts = rvFeedContacts;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root; a non-null parent still
    // supplies suitable layout params.
    View root = inflater.inflate(R.layout.fragment_user_feed_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFeedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves its own id in id and breaks out of this block, so only the first
    // missing view of the three is reported.
    missingId: {
      id = R.id.emptyStateFeed;
      EmptyStateView emptyStateFeed = rootView.findViewById(id);
      if (emptyStateFeed == null) {
        break missingId;
      }

      id = R.id.rvFeedContacts;
      RecyclerView rvFeedContacts = rootView.findViewById(id);
      if (rvFeedContacts == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root has that type; any other root throws
      // ClassCastException.
      return new FragmentUserFeedDetailBinding((LinearLayout) rootView, emptyStateFeed,
          rvFeedContacts, swipeRefreshLayout);
    }
    // Example: with swipeRefreshLayout missing, id is R.id.swipeRefreshLayout and the message ends
    // in a name of the form package:id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
