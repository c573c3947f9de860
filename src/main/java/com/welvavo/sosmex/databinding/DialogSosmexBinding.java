/*
 * Binds the dialog_sosmex layout, whose root must be a ConstraintLayout, and exposes its eight
 * child views. bind looks each one up by id in a fixed order and builds the binding only once all
 * are found; the first missing one stops the search and its resource name goes into the thrown
 * exception.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSosmexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDialogAccept;

  @NonNull
  public final MaterialButton btnDialogCancel;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so any view class may carry the div id.
   */
  @NonNull
  public final View div;

  @NonNull
  public final LinearLayout lyFooterDialog;

  @NonNull
  public final LinearLayout lyHeaderDialog;

  @NonNull
  public final TextView tvMessageDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogSosmexBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDialogAccept, @NonNull MaterialButton btnDialogCancel,
      @NonNull CardView cardView, @NonNull View div, @NonNull LinearLayout lyFooterDialog,
      @NonNull LinearLayout lyHeaderDialog, @NonNull TextView tvMessageDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnDialogAccept = btnDialogAccept;
    this.btnDialogCancel = btnDialogCancel;
    this.cardView = cardView;
    this.div = div;
    this.lyFooterDialog = lyFooterDialog;
    this.lyHeaderDialog = lyHeaderDialog;
    this.tvMessageDialog = tvMessageDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSosmexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosmexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent for layout params; attaching, if requested, is done
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_sosmex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosmexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Checks run in field order, so if both btnDialogAccept and tvTitleDialog are missing the
      // message names only btnDialogAccept, and later ids are never searched.
      id = R.id.btnDialogAccept;
      MaterialButton btnDialogAccept = rootView.findViewById(id);
      if (btnDialogAccept == null) {
        break missingId;
      }

      id = R.id.btnDialogCancel;
      MaterialButton btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // findViewById returns the first view found with that id, so a second view with the same id
      // elsewhere in the tree is ignored.
      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.lyFooterDialog;
      LinearLayout lyFooterDialog = rootView.findViewById(id);
      if (lyFooterDialog == null) {
        break missingId;
      }

      id = R.id.lyHeaderDialog;
      LinearLayout lyHeaderDialog = rootView.findViewById(id);
      if (lyHeaderDialog == null) {
        break missingId;
      }

      id = R.id.tvMessageDialog;
      TextView tvMessageDialog = rootView.findViewById(id);
      if (tvMessageDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast of the root throws
      // ClassCastException if the layout's root is some other class.
      return new DialogSosmexBinding((ConstraintLayout) rootView, btnDialogAccept, btnDialogCancel,
          cardView, div, lyFooterDialog, lyHeaderDialog, tvMessageDialog, tvTitleDialog);
    }
    // id still holds the value set just before the failing lookup, which is what the label scheme
    // relies on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
