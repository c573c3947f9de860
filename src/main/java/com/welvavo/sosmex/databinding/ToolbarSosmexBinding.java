/*
 * Holds typed references to a toolbar layout whose root is a Toolbar with two ImageButton
 * children. The binding is built either by inflating R.layout.toolbar_sosmex or by binding an
 * existing view, and both paths end in bind, which looks up each child by id.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class ToolbarSosmexBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton toolbarActionMenu;

  @NonNull
  public final ImageButton toolbarActionSettings;

  @NonNull
  public final Toolbar toolbarHome;

  private ToolbarSosmexBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton toolbarActionMenu, @NonNull ImageButton toolbarActionSettings,
      @NonNull Toolbar toolbarHome) {
    this.rootView = rootView;
    this.toolbarActionMenu = toolbarActionMenu;
    this.toolbarActionSettings = toolbarActionSettings;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSosmexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the inflater has no parent to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSosmexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind receives the Toolbar
    // root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_sosmex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSosmexBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so when a lookup returns null the labeled block is left and
    // the exception names that id. For example, a missing settings button reports
    // toolbarActionSettings.
    int id;
    missingId: {
      id = R.id.toolbarActionMenu;
      ImageButton toolbarActionMenu = (ImageButton) rootView.findViewById(id);
      if (toolbarActionMenu == null) {
        break missingId;
      }

      id = R.id.toolbarActionSettings;
      ImageButton toolbarActionSettings = (ImageButton) rootView.findViewById(id);
      if (toolbarActionSettings == null) {
        break missingId;
      }

      // The root is itself the toolbar, so no lookup is needed. A root that is not a Toolbar fails
      // this cast.
      Toolbar toolbarHome = (Toolbar) rootView;

      return new ToolbarSosmexBinding((Toolbar) rootView, toolbarActionMenu, toolbarActionSettings,
          toolbarHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
