/*
 * Binds a menu list item, a ConstraintLayout root that is also exposed as clContainer, with a logo
 * image, a title text and a plain view found by ID. bind checks the logo, the title and the view
 * in that order and throws at the first one missing, naming it. inflate loads the layout and hands
 * the root to bind.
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

public final class MenuItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private MenuItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivLogo, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the root unattached. addView below runs only on request and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the logo is present but tvTitle is missing, id holds tvTitle at the break
    // and the message carries that resource name.
    missingId: {
      // This comes from casting the root, not from a lookup, so it never takes the missing-view
      // path. A root that is not a ConstraintLayout throws ClassCastException here, before any ID
      // is searched.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast here, so any view class under this ID is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as clContainer.
      return new MenuItemListBinding((ConstraintLayout) rootView, clContainer, ivLogo, tvTitle,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
