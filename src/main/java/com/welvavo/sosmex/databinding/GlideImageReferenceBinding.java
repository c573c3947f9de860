/*
 * Binds a small layout, a ConstraintLayout root with a single ImageView, to typed fields. inflate
 * optionally adds the root to a parent and calls bind. bind either finds the image view and builds
 * the binding or throws an exception with that id's resource name.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class GlideImageReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGlideReference;

  private GlideImageReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGlideReference) {
    this.rootView = rootView;
    this.ivGlideReference = ivGlideReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlideImageReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlideImageReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is returned and bound; a non-null parent
    // is then required when attachToParent is true.
    View root = inflater.inflate(R.layout.glide_image_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlideImageReferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With one lookup, the break can only occur for ivGlideReference, so the message always names
    // that id.
    missingId: {
      id = R.id.ivGlideReference;
      ImageView ivGlideReference = rootView.findViewById(id);
      if (ivGlideReference == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new GlideImageReferenceBinding((ConstraintLayout) rootView, ivGlideReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
