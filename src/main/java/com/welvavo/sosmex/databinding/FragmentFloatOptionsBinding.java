/*
 * Gives typed access to the floating options layout: four action buttons, a slider image and a
 * label inside a ScrollView root. inflate loads the layout and passes the root to bind. bind finds
 * the six children one by one and builds the holder only when all six are present; otherwise it
 * throws, naming the first one missing.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

/**
 * getRoot returns a ScrollView here, unlike the ConstraintLayout roots of the other holders, so
 * code that attaches or measures the root gets a scrolling container.
 */
public final class FragmentFloatOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnOpenApp;

  @NonNull
  public final AppCompatButton btnShareLocation;

  @NonNull
  public final AppCompatButton btnStart911;

  @NonNull
  public final AppCompatButton btnStartSOS;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final TextView textView2;

  private FragmentFloatOptionsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnOpenApp, @NonNull AppCompatButton btnShareLocation,
      @NonNull AppCompatButton btnStart911, @NonNull AppCompatButton btnStartSOS,
      @NonNull ImageView ivSlider, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnOpenApp = btnOpenApp;
    this.btnShareLocation = btnShareLocation;
    this.btnStart911 = btnStart911;
    this.btnStartSOS = btnStartSOS;
    this.ivSlider = ivSlider;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; attaching happens through addView below, and only
    // when requested.
    View root = inflater.inflate(R.layout.fragment_float_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id first; a null result breaks out of the labeled block, so the throw
    // after it knows which view was absent.
    missingId: {
      id = R.id.btnOpenApp;
      AppCompatButton btnOpenApp = (AppCompatButton) rootView.findViewById(id);
      if (btnOpenApp == null) {
        break missingId;
      }

      id = R.id.btnShareLocation;
      AppCompatButton btnShareLocation = (AppCompatButton) rootView.findViewById(id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.btnStart911;
      AppCompatButton btnStart911 = (AppCompatButton) rootView.findViewById(id);
      if (btnStart911 == null) {
        break missingId;
      }

      id = R.id.btnStartSOS;
      AppCompatButton btnStartSOS = (AppCompatButton) rootView.findViewById(id);
      if (btnStartSOS == null) {
        break missingId;
      }

      id = R.id.ivSlider;
      ImageView ivSlider = (ImageView) rootView.findViewById(id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // This is reached only after all six lookups have returned non-null values, so every public
      // field is non-null, as the annotations state.
      return new FragmentFloatOptionsBinding((ScrollView) rootView, btnOpenApp, btnShareLocation,
          btnStart911, btnStartSOS, ivSlider, textView2);
    }
    // The resource name of the failing id goes into the message; a missing btnStartSOS, for
    // example, is reported under its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
