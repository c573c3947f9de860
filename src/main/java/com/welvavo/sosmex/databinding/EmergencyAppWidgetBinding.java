/*
 * Binds the emergency_app_widget layout, a RelativeLayout root with one required ImageView under
 * the id IvEmergencyWidget. Callers inflate through either overload, or bind an existing view, and
 * get back a binding whose image field is never null.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class EmergencyAppWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised id name as it stands, so code refers to it as
   * IvEmergencyWidget.
   */
  @NonNull
  public final ImageView IvEmergencyWidget;

  private EmergencyAppWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView IvEmergencyWidget) {
    this.rootView = rootView;
    this.IvEmergencyWidget = IvEmergencyWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.emergency_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyAppWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.IvEmergencyWidget;
      ImageView IvEmergencyWidget = rootView.findViewById(id);
      if (IvEmergencyWidget == null) {
        break missingId;
      }

      // Cast of the root fails with ClassCastException when the layout root is not a
      // RelativeLayout.
      return new EmergencyAppWidgetBinding((RelativeLayout) rootView, IvEmergencyWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
