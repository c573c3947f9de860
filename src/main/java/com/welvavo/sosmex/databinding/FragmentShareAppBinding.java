/*
 * Holds typed references to the views of the share-app layout and builds them from an inflated or
 * existing view tree. inflate creates the layout and hands the root to bind, which looks up each
 * view by id and throws if any one is missing.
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
 * The root is a ScrollView, and the four child views are looked up by id rather than found by
 * position.
 */
public final class FragmentShareAppBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnShareFacebook;

  @NonNull
  public final AppCompatButton btnShareWhatsapp;

  @NonNull
  public final ImageView ivEmptySate;

  @NonNull
  public final TextView tvDescriptionShareApp;

  private FragmentShareAppBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnShareFacebook, @NonNull AppCompatButton btnShareWhatsapp,
      @NonNull ImageView ivEmptySate, @NonNull TextView tvDescriptionShareApp) {
    this.rootView = rootView;
    this.btnShareFacebook = btnShareFacebook;
    this.btnShareWhatsapp = btnShareWhatsapp;
    this.ivEmptySate = ivEmptySate;
    this.tvDescriptionShareApp = tvDescriptionShareApp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself afterwards; attachToParent set to true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // pointing at the first view not found, for the error message.
    missingId: {
      id = R.id.btnShareFacebook;
      AppCompatButton btnShareFacebook = (AppCompatButton) rootView.findViewById(id);
      if (btnShareFacebook == null) {
        break missingId;
      }

      id = R.id.btnShareWhatsapp;
      AppCompatButton btnShareWhatsapp = (AppCompatButton) rootView.findViewById(id);
      if (btnShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivEmptySate;
      ImageView ivEmptySate = (ImageView) rootView.findViewById(id);
      if (ivEmptySate == null) {
        break missingId;
      }

      id = R.id.tvDescriptionShareApp;
      TextView tvDescriptionShareApp = (TextView) rootView.findViewById(id);
      if (tvDescriptionShareApp == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the given view is not a ScrollView.
      return new FragmentShareAppBinding((ScrollView) rootView, btnShareFacebook, btnShareWhatsapp,
          ivEmptySate, tvDescriptionShareApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
