/*
 * Gives typed access to the edit-contacts layout. inflate loads the layout and passes the root to
 * bind, which finds each required child by id and builds the holder, throwing if any child is
 * missing. The root ConstraintLayout also serves as relativeLayout, so both fields refer to the
 * same view. All fields are final and stay fixed once bind returns.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.widgets.EmptyStateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEditContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateContacts;

  @NonNull
  public final FloatingActionButton fabEditContacts;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RecyclerView rvEditContacts;

  @NonNull
  public final TextView tvTitle;

  private FragmentEditContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyStateContacts, @NonNull FloatingActionButton fabEditContacts,
      @NonNull ConstraintLayout relativeLayout, @NonNull RecyclerView rvEditContacts,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyStateContacts = emptyStateContacts;
    this.fabEditContacts = fabEditContacts;
    this.relativeLayout = relativeLayout;
    this.rvEditContacts = rvEditContacts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes get no parent params to apply to until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards if requested; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each lookup, and a null result breaks out of the labeled block. That skips
    // the constructor and leads to the throw, with id still naming the view that failed.
    missingId: {
      id = R.id.emptyStateContacts;
      EmptyStateView emptyStateContacts = (EmptyStateView) rootView.findViewById(id);
      if (emptyStateContacts == null) {
        break missingId;
      }

      id = R.id.fabEditContacts;
      FloatingActionButton fabEditContacts = (FloatingActionButton) rootView.findViewById(id);
      if (fabEditContacts == null) {
        break missingId;
      }

      // No lookup is needed here because the layout's root itself is this view; the cast assumes
      // the root is a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.rvEditContacts;
      RecyclerView rvEditContacts = (RecyclerView) rootView.findViewById(id);
      if (rvEditContacts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentEditContactsBinding((ConstraintLayout) rootView, emptyStateContacts,
          fabEditContacts, relativeLayout, rvEditContacts, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view, for example its tvTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
