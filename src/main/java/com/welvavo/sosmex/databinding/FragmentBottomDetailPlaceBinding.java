/*
 * Maps the fragment_bottom_detail_place layout's address, name and route text views onto final
 * fields of one binding object. Inflating goes through bind, and bind stops with an exception at
 * the first absent view. So a binding that is returned always holds all three views, under a
 * LinearLayout root.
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

import com.welvavo.sosmex.R;

public final class FragmentBottomDetailPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlaceDetailAddress;

  @NonNull
  public final TextView tvPlaceDetailName;

  @NonNull
  public final TextView tvShowRoute;

  private FragmentBottomDetailPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlaceDetailAddress, @NonNull TextView tvPlaceDetailName,
      @NonNull TextView tvShowRoute) {
    this.rootView = rootView;
    this.tvPlaceDetailAddress = tvPlaceDetailAddress;
    this.tvPlaceDetailName = tvPlaceDetailName;
    this.tvShowRoute = tvShowRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDetailPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDetailPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; it is added to the parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_detail_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDetailPlaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the fixed order address, name, route. If the name is missing, the address
      // check passes and id is left at R.id.tvPlaceDetailName for the error below.
      id = R.id.tvPlaceDetailAddress;
      TextView tvPlaceDetailAddress = rootView.findViewById(id);
      if (tvPlaceDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvPlaceDetailName;
      TextView tvPlaceDetailName = rootView.findViewById(id);
      if (tvPlaceDetailName == null) {
        break missingId;
      }

      id = R.id.tvShowRoute;
      TextView tvShowRoute = rootView.findViewById(id);
      if (tvShowRoute == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one; bind on a view of
      // another type fails here.
      return new FragmentBottomDetailPlaceBinding((LinearLayout) rootView, tvPlaceDetailAddress,
          tvPlaceDetailName, tvShowRoute);
    }
    // getResourceName gives a package:type/entry string, so the message names the missing view
    // rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
