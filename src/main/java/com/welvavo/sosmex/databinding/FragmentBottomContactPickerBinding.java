/*
 * Binds the fragment_bottom_contact_picker layout: a ConstraintLayout root with a button, a
 * RecyclerView and a text view, all required. Both inflate overloads end in bind, which finds the
 * three children by id in field order and throws a NullPointerException naming the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentBottomContactPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonShareLocation;

  /**
   * Only the view is bound here; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView rvChooseContacts;

  @NonNull
  public final TextView tvChooseContact;

  private FragmentBottomContactPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonShareLocation, @NonNull RecyclerView rvChooseContacts,
      @NonNull TextView tvChooseContact) {
    this.rootView = rootView;
    this.buttonShareLocation = buttonShareLocation;
    this.rvChooseContacts = rvChooseContacts;
    this.tvChooseContact = tvChooseContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below so the same path works for attached and
    // detached roots.
    View root = inflater.inflate(R.layout.fragment_bottom_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomContactPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run button, list, text; with the list and the text both gone, only
      // rvChooseContacts is reported.
      id = R.id.buttonShareLocation;
      AppCompatButton buttonShareLocation = rootView.findViewById(id);
      if (buttonShareLocation == null) {
        break missingId;
      }

      id = R.id.rvChooseContacts;
      RecyclerView rvChooseContacts = rootView.findViewById(id);
      if (rvChooseContacts == null) {
        break missingId;
      }

      id = R.id.tvChooseContact;
      TextView tvChooseContact = rootView.findViewById(id);
      if (tvChooseContact == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException for
      // any non-ConstraintLayout root.
      return new FragmentBottomContactPickerBinding((ConstraintLayout) rootView,
          buttonShareLocation, rvChooseContacts, tvChooseContact);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
