/*
 * Binds the SOS success layout, a ConstraintLayout root with a state image, a header text and a
 * content text. bind looks up the image, then the content text, then the header, and throws at the
 * first missing one with its resource name. inflate loads the layout and defers to bind, so both
 * entry points share these checks.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class LayoutSuccessSosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewState;

  @NonNull
  public final TextView tvContentDialogSos;

  @NonNull
  public final TextView tvHeaderDialogSos;

  private LayoutSuccessSosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewState, @NonNull TextView tvContentDialogSos,
      @NonNull TextView tvHeaderDialogSos) {
    this.rootView = rootView;
    this.imageViewState = imageViewState;
    this.tvContentDialogSos = tvContentDialogSos;
    this.tvHeaderDialogSos = tvHeaderDialogSos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a given parent set the root's layout params. The addView below
    // runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_success_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessSosBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported. If both text views are missing, the message
    // names tvContentDialogSos, because it is checked before tvHeaderDialogSos.
    missingId: {
      id = R.id.imageViewState;
      // Each cast runs before its null test passes or fails. A view of the wrong class under the
      // ID throws ClassCastException rather than the missing-view exception.
      ImageView imageViewState = (ImageView) rootView.findViewById(id);
      if (imageViewState == null) {
        break missingId;
      }

      id = R.id.tvContentDialogSos;
      TextView tvContentDialogSos = (TextView) rootView.findViewById(id);
      if (tvContentDialogSos == null) {
        break missingId;
      }

      id = R.id.tvHeaderDialogSos;
      TextView tvHeaderDialogSos = (TextView) rootView.findViewById(id);
      if (tvHeaderDialogSos == null) {
        break missingId;
      }

      // The arguments follow the constructor order of image, content, then header, not the order
      // of the fields' names.
      return new LayoutSuccessSosBinding((ConstraintLayout) rootView, imageViewState,
          tvContentDialogSos, tvHeaderDialogSos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
