/*
 * Finds the seven children of a row layout with a LinearLayout root and holds them in final fields
 * for direct access. Both inflate overloads create the view and hand it to bind. bind searches the
 * tree in the order the fields are declared and returns the filled holder. If a child is absent,
 * it throws a NullPointerException naming the first absent id. Calling bind again on the same root
 * gives a new holder that points at the same view objects.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivContactDisplay;

  @NonNull
  public final ImageView ivPolicePhone;

  @NonNull
  public final LinearLayout lyContainerContactInfo;

  @NonNull
  public final TextView tvContactDisplayName;

  @NonNull
  public final TextView tvFoundInSosmex;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check.
   */
  private ItemContactAddedBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivContactDisplay, @NonNull ImageView ivPolicePhone,
      @NonNull LinearLayout lyContainerContactInfo, @NonNull TextView tvContactDisplayName,
      @NonNull TextView tvFoundInSosmex, @NonNull TextView tvInviteFriend,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.ivContactDisplay = ivContactDisplay;
    this.ivPolicePhone = ivPolicePhone;
    this.lyContainerContactInfo = lyContainerContactInfo;
    this.tvContactDisplayName = tvContactDisplayName;
    this.tvFoundInSosmex = tvFoundInSosmex;
    this.tvInviteFriend = tvInviteFriend;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned value as the new row, which bind treats as
    // its root; the parent, if any, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_contact_added, parent, false);
    if (attachToParent) {
      // A true attachToParent paired with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactAddedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips the return and reaches the throw with id left at the failed
    // id, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.ivContactDisplay;
      CircleImageView ivContactDisplay = rootView.findViewById(id);
      if (ivContactDisplay == null) {
        break missingId;
      }

      id = R.id.ivPolicePhone;
      ImageView ivPolicePhone = rootView.findViewById(id);
      if (ivPolicePhone == null) {
        break missingId;
      }

      // The lookup uses the resource id exactly as written, ly_container_contact_info, although
      // the field it fills is named in camel case.
      id = R.id.ly_container_contact_info;
      LinearLayout lyContainerContactInfo = rootView.findViewById(id);
      if (lyContainerContactInfo == null) {
        break missingId;
      }

      id = R.id.tvContactDisplayName;
      TextView tvContactDisplayName = rootView.findViewById(id);
      if (tvContactDisplayName == null) {
        break missingId;
      }

      id = R.id.tvFoundInSosmex;
      TextView tvFoundInSosmex = rootView.findViewById(id);
      if (tvFoundInSosmex == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      TextView tvInviteFriend = rootView.findViewById(id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ItemContactAddedBinding((LinearLayout) rootView, ivContactDisplay, ivPolicePhone,
          lyContainerContactInfo, tvContactDisplayName, tvFoundInSosmex, tvInviteFriend,
          tvPhoneNumber);
    }
    // Turns the int id into its qualified resource name, so the exception message names the view
    // in a readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
