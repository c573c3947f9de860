/*
 * Wraps the technical-support layout in typed, non-null view fields, so callers look each view up
 * once instead of on every use. Both inflate overloads end in bind, which looks up six child views
 * by id in a fixed order. It then either builds the binding or throws an exception naming the
 * first id it could not find. Every reference is set once in the private constructor, and the
 * layout root is reached only through getRoot.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentTechnicalSupportBinding implements ViewBinding {
  /**
   * Layout root that bind casts to ConstraintLayout, so a layout whose root is another view type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnComplaintsAndComments;

  @NonNull
  public final AppCompatButton btnContact;

  @NonNull
  public final AppCompatButton btnDeleteAccount;

  @NonNull
  public final AppCompatButton btnLegal;

  @NonNull
  public final AppCompatButton btnReplayTutorial;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after each child lookup came back non-null, which is what keeps
   * the NonNull annotations on the public fields true.
   */
  private FragmentTechnicalSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnComplaintsAndComments, @NonNull AppCompatButton btnContact,
      @NonNull AppCompatButton btnDeleteAccount, @NonNull AppCompatButton btnLegal,
      @NonNull AppCompatButton btnReplayTutorial, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplaintsAndComments = btnComplaintsAndComments;
    this.btnContact = btnContact;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnLegal = btnLegal;
    this.btnReplayTutorial = btnReplayTutorial;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the returned
    // root is detached and carries no params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with true would return the parent rather than
    // the layout root, which bind could not cast; the optional add is done separately just below.
    View root = inflater.inflate(R.layout.fragment_technical_support, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the view that was absent. Checks run top to bottom, so only the first missing view is
    // reported even if several are gone.
    missingId: {
      id = R.id.btnComplaintsAndComments;
      AppCompatButton btnComplaintsAndComments = rootView.findViewById(id);
      if (btnComplaintsAndComments == null) {
        break missingId;
      }

      id = R.id.btnContact;
      AppCompatButton btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      AppCompatButton btnDeleteAccount = rootView.findViewById(id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnLegal;
      AppCompatButton btnLegal = rootView.findViewById(id);
      if (btnLegal == null) {
        break missingId;
      }

      id = R.id.btnReplayTutorial;
      AppCompatButton btnReplayTutorial = rootView.findViewById(id);
      if (btnReplayTutorial == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new FragmentTechnicalSupportBinding((ConstraintLayout) rootView,
          btnComplaintsAndComments, btnContact, btnDeleteAccount, btnLegal, btnReplayTutorial,
          tvTitle);
    }
    // Example: if btnContact is absent, id is R.id.btnContact, getResourceName gives a name of the
    // form package:id/btnContact, and the exception reads "Missing required view with ID:
    // package:id/btnContact".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
