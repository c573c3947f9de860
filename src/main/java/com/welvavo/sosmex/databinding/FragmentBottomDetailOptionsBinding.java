/*
 * Binds the views of the fragment_bottom_detail_options layout to typed fields, so callers can
 * reach the delete, edit, name and route text views without looking them up. Both inflate
 * overloads call bind on the inflated root, and bind ends in the private constructor, so each
 * public field is set once, up front. A view missing from the layout makes bind throw with the
 * view's resource name instead of leaving a null field.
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

public final class FragmentBottomDetailOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeletePlace;

  @NonNull
  public final TextView tvEditPlace;

  @NonNull
  public final TextView tvPlaceDetailName;

  @NonNull
  public final TextView tvShowRoute;

  private FragmentBottomDetailOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeletePlace, @NonNull TextView tvEditPlace,
      @NonNull TextView tvPlaceDetailName, @NonNull TextView tvShowRoute) {
    this.rootView = rootView;
    this.tvDeletePlace = tvDeletePlace;
    this.tvEditPlace = tvEditPlace;
    this.tvPlaceDetailName = tvPlaceDetailName;
    this.tvShowRoute = tvShowRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overload has no parent, so the layout's root params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching happens by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bottom_detail_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDetailOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets a failed lookup skip the return, with id still holding the id that
    // failed, which the lines after the block turn into a name.
    missingId: {
      id = R.id.tvDeletePlace;
      TextView tvDeletePlace = rootView.findViewById(id);
      if (tvDeletePlace == null) {
        break missingId;
      }

      id = R.id.tvEditPlace;
      TextView tvEditPlace = rootView.findViewById(id);
      if (tvEditPlace == null) {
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

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBottomDetailOptionsBinding((LinearLayout) rootView, tvDeletePlace,
          tvEditPlace, tvPlaceDetailName, tvShowRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
