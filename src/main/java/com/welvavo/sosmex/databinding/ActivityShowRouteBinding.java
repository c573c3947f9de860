/*
 * Binds the activity_show_route layout, a RelativeLayout holding a floating action button, a
 * FrameLayout container, a bottom view and an included toolbar. bind checks the children in order
 * and wraps the toolbar view in its own ToolbarSosmexBinding, so its children are reached through
 * toolbarContainer. If any lookup fails, bind throws with the missing id's name.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityShowRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabEmergencyButton;

  @NonNull
  public final FrameLayout ftContainer;

  /**
   * Same object as the root, cast separately, so getRoot and rootLayout return the same view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A nested binding rather than a plain view, built from the view carrying the toolbarContainer
   * id.
   */
  @NonNull
  public final ToolbarSosmexBinding toolbarContainer;

  @NonNull
  public final View viewBottom;

  private ActivityShowRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabEmergencyButton, @NonNull FrameLayout ftContainer,
      @NonNull RelativeLayout rootLayout, @NonNull ToolbarSosmexBinding toolbarContainer,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.fabEmergencyButton = fabEmergencyButton;
    this.ftContainer = ftContainer;
    this.rootLayout = rootLayout;
    this.toolbarContainer = toolbarContainer;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the optional add follows so that bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_show_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabEmergencyButton;
      FloatingActionButton fabEmergencyButton = rootView.findViewById(id);
      if (fabEmergencyButton == null) {
        break missingId;
      }

      id = R.id.ftContainer;
      FrameLayout ftContainer = rootView.findViewById(id);
      if (ftContainer == null) {
        break missingId;
      }

      // No lookup is needed because this refers to the root itself; the cast fails if the root is
      // not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbarContainer;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Only reached once the included view is found, so the nested bind is never handed null from
      // here.
      ToolbarSosmexBinding binding_toolbarContainer = ToolbarSosmexBinding.bind(toolbarContainer);

      id = R.id.viewBottom;
      // Typed as a plain View, so no cast is performed and any widget class under this id is
      // accepted.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ActivityShowRouteBinding((RelativeLayout) rootView, fabEmergencyButton, ftContainer,
          rootLayout, binding_toolbarContainer, viewBottom);
    }
    // Reports whichever of the four looked-up ids was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
