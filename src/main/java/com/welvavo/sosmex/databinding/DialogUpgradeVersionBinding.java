/*
 * Binds the dialog_upgrade_version layout: a ConstraintLayout root with a button, an image and two
 * texts, all required. Both inflate overloads delegate to bind, which resolves the four children
 * by id in field order and only then constructs the binding, so no instance ever holds a null
 * child.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class DialogUpgradeVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain Button, so subclasses of Button in the layout still bind; a view of another
   * class under this id would fail the assignment from findViewById with ClassCastException.
   */
  @NonNull
  public final Button btnDialogUpgradeUpdate;

  @NonNull
  public final ImageView ivUpgradeVersion;

  @NonNull
  public final TextView tvDialogUpgradeMessage;

  @NonNull
  public final TextView tvDialogUpgradeTitle;

  private DialogUpgradeVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogUpgradeUpdate, @NonNull ImageView ivUpgradeVersion,
      @NonNull TextView tvDialogUpgradeMessage, @NonNull TextView tvDialogUpgradeTitle) {
    this.rootView = rootView;
    this.btnDialogUpgradeUpdate = btnDialogUpgradeUpdate;
    this.ivUpgradeVersion = ivUpgradeVersion;
    this.tvDialogUpgradeMessage = tvDialogUpgradeMessage;
    this.tvDialogUpgradeTitle = tvDialogUpgradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, shapes the root's layout params; the root is attached only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_upgrade_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // First missing id wins: with both the button and the title absent, the exception names
      // btnDialogUpgradeUpdate.
      id = R.id.btnDialogUpgradeUpdate;
      Button btnDialogUpgradeUpdate = rootView.findViewById(id);
      if (btnDialogUpgradeUpdate == null) {
        break missingId;
      }

      id = R.id.ivUpgradeVersion;
      ImageView ivUpgradeVersion = rootView.findViewById(id);
      if (ivUpgradeVersion == null) {
        break missingId;
      }

      id = R.id.tvDialogUpgradeMessage;
      TextView tvDialogUpgradeMessage = rootView.findViewById(id);
      if (tvDialogUpgradeMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogUpgradeTitle;
      TextView tvDialogUpgradeTitle = rootView.findViewById(id);
      if (tvDialogUpgradeTitle == null) {
        break missingId;
      }

      // Construction happens only here, after all four lookups returned non-null views.
      return new DialogUpgradeVersionBinding((ConstraintLayout) rootView, btnDialogUpgradeUpdate,
          ivUpgradeVersion, tvDialogUpgradeMessage, tvDialogUpgradeTitle);
    }
    // Resource name lookup turns the numeric id into a readable package:id/name string for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
