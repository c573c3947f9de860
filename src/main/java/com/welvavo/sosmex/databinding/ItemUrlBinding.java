/*
 * Wraps a layout that consists of a single ImageView at its root, so ivUrl and the root are the
 * same view object.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class ItemUrlBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivUrl;

  private ItemUrlBinding(@NonNull ImageView rootView, @NonNull ImageView ivUrl) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so attachToParent true needs a non-null parent for the addView
    // call below.
    View root = inflater.inflate(R.layout.item_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrlBinding bind(@NonNull View rootView) {
    // This check is the only guard against a null root, because bind does no ID lookup that would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here, because the root itself is the image. A root that is not an
    // ImageView throws ClassCastException.
    ImageView ivUrl = (ImageView) rootView;

    return new ItemUrlBinding((ImageView) rootView, ivUrl);
  }
}
