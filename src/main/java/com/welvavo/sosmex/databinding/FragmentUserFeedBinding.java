/*
 * Binds the user-feed layout to final typed fields: a LinearLayout root holding a ViewPager2, a
 * TabLayout and a title TextView. The inflate overloads delegate to bind. bind looks up the three
 * children in order and either constructs the binding or throws a NullPointerException carrying
 * the resource name of the first missing id.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvavo.sosmex.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentUserFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The class only exposes the pager and tab layout and does nothing to link them, so any
   * connection between them has to be made by the code that uses this binding.
   */
  @NonNull
  public final ViewPager2 pagerFeeds;

  @NonNull
  public final TabLayout tabLayoutFeeds;

  @NonNull
  public final TextView tvTitleFeed;

  private FragmentUserFeedBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pagerFeeds,
      @NonNull TabLayout tabLayoutFeeds, @NonNull TextView tvTitleFeed) {
    this.rootView = rootView;
    this.pagerFeeds = pagerFeeds;
    this.tabLayoutFeeds = tabLayoutFeeds;
    this.tvTitleFeed = tvTitleFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; adding it to
    // the parent is a separate step.
    View root = inflater.inflate(R.layout.fragment_user_feed, parent, false);
    // A true attachToParent with a null parent fails here, because parent is dereferenced without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null one jumps past the return to the throw,
    // with id naming that view.
    missingId: {
      id = R.id.pagerFeeds;
      ViewPager2 pagerFeeds = rootView.findViewById(id);
      if (pagerFeeds == null) {
        break missingId;
      }

      id = R.id.tabLayoutFeeds;
      TabLayout tabLayoutFeeds = rootView.findViewById(id);
      if (tabLayoutFeeds == null) {
        break missingId;
      }

      id = R.id.tvTitleFeed;
      TextView tvTitleFeed = rootView.findViewById(id);
      if (tvTitleFeed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUserFeedBinding((LinearLayout) rootView, pagerFeeds, tabLayoutFeeds,
          tvTitleFeed);
    }
    // Example: if tabLayoutFeeds is absent, id holds R.id.tabLayoutFeeds and the message ends in a
    // name of the form package:id/tabLayoutFeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
