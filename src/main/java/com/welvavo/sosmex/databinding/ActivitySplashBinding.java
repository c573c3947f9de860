/*
 * Binds the activity_splash layout, whose ConstraintLayout root must contain two ImageViews and a
 * ProgressBar. bind resolves them in order and either builds the binding or throws, naming the
 * first id it cannot find.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivVivoSegura;

  @NonNull
  public final ProgressBar progressSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivVivoSegura, @NonNull ProgressBar progressSplash) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivVivoSegura = ivVivoSegura;
    this.progressSplash = progressSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attach is forced to false so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup; if imageView is absent, the other two are skipped and the exception names
      // imageView.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivVivoSegura;
      ImageView ivVivoSegura = rootView.findViewById(id);
      if (ivVivoSegura == null) {
        break missingId;
      }

      id = R.id.progressSplash;
      ProgressBar progressSplash = rootView.findViewById(id);
      if (progressSplash == null) {
        break missingId;
      }

      // Reached only when all three views are found; the cast requires a ConstraintLayout root.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView, ivVivoSegura,
          progressSplash);
    }
    // getResourceName gives the package-qualified name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
