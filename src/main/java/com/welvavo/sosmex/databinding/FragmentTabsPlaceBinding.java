/*
 * Holds references to the ViewPager2 and the TabLayout of the fragment_tabs_place layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks up the two ids and
 * throws NullPointerException with the resource name if either is absent.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvavo.sosmex.R;

public final class FragmentTabsPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pagerPlaces;

  @NonNull
  public final TabLayout tabLayoutPlaces;

  private FragmentTabsPlaceBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pagerPlaces,
      @NonNull TabLayout tabLayoutPlaces) {
    this.rootView = rootView;
    this.pagerPlaces = pagerPlaces;
    this.tabLayoutPlaces = tabLayoutPlaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the method returns the layout root. When attachToParent is
    // true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tabs_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pagerPlaces;
      ViewPager2 pagerPlaces = (ViewPager2) rootView.findViewById(id);
      if (pagerPlaces == null) {
        break missingId;
      }

      id = R.id.tabLayoutPlaces;
      TabLayout tabLayoutPlaces = (TabLayout) rootView.findViewById(id);
      if (tabLayoutPlaces == null) {
        break missingId;
      }

      // bind only looks the views up. It does not connect the TabLayout to the ViewPager2, and the
      // cast requires a LinearLayout root.
      return new FragmentTabsPlaceBinding((LinearLayout) rootView, pagerPlaces, tabLayoutPlaces);
    }
    // The id left over from the failed lookup becomes the resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
