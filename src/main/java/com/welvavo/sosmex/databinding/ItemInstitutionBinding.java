/*
 * Resolves the three children of a layout with a ConstraintLayout root (an image, a RecyclerView
 * and a text view) into a typed holder. The inflate overloads create the layout and delegate to
 * bind. bind looks up each id in turn and returns the holder, or throws a NullPointerException
 * with the qualified name of the first id that is missing. No state is kept beyond the view
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class ItemInstitutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoInstitution;

  /**
   * bind only finds this list and attaches nothing to it, so anything the list needs to show items
   * is set up outside this class.
   */
  @NonNull
  public final RecyclerView rvUrls;

  @NonNull
  public final TextView tvListPhones;

  private ItemInstitutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogoInstitution, @NonNull RecyclerView rvUrls,
      @NonNull TextView tvListPhones) {
    this.rootView = rootView;
    this.ivLogoInstitution = ivLogoInstitution;
    this.rvUrls = rvUrls;
    this.tvListPhones = tvListPhones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new ConstraintLayout rather than the parent,
    // which is what bind expects as its root.
    View root = inflater.inflate(R.layout.item_institution, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstitutionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block to the throw, leaving id set to the failed lookup, so
    // one missing view stops the search at once.
    missingId: {
      id = R.id.ivLogoInstitution;
      ImageView ivLogoInstitution = rootView.findViewById(id);
      if (ivLogoInstitution == null) {
        break missingId;
      }

      id = R.id.rvUrls;
      // Assigning the result to a RecyclerView means a view of another class under this id throws
      // ClassCastException here, not the missing-view exception.
      RecyclerView rvUrls = rootView.findViewById(id);
      if (rvUrls == null) {
        break missingId;
      }

      id = R.id.tvListPhones;
      TextView tvListPhones = rootView.findViewById(id);
      if (tvListPhones == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ItemInstitutionBinding((ConstraintLayout) rootView, ivLogoInstitution, rvUrls,
          tvListPhones);
    }
    // The qualified resource name makes the exception point at the exact layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
