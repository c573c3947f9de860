/*
 * Holds typed references to the views of the activity_notification_sos layout so callers can reach
 * them without repeated lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up each required child by id and builds an instance only if every one is
 * present; otherwise it throws, naming the first absent id. The fields are final and set once in
 * the private constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.ncorti.slidetoact.SlideToActView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNotificationSosBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind requires it to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CircleImageView ivContactDisplay;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lyContainerContactInfo;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final SlideToActView slideCallEmergency;

  @NonNull
  public final SlideToActView slideDirections;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStreetName;

  /**
   * Only reachable from bind, which passes views it has already checked for null.
   */
  private ActivityNotificationSosBinding(@NonNull ScrollView rootView, @NonNull CardView cardView2,
      @NonNull CircleImageView ivContactDisplay, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout lyContainerContactInfo, @NonNull LinearLayout mapContainer,
      @NonNull SlideToActView slideCallEmergency, @NonNull SlideToActView slideDirections,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
      @NonNull TextView tvLocation, @NonNull TextView tvStreetName) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ivContactDisplay = ivContactDisplay;
    this.linearLayout2 = linearLayout2;
    this.lyContainerContactInfo = lyContainerContactInfo;
    this.mapContainer = mapContainer;
    this.slideCallEmergency = slideCallEmergency;
    this.slideDirections = slideDirections;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvLocation = tvLocation;
    this.tvStreetName = tvStreetName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from the parent without adding it. Attaching happens just below, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_notification_sos, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSosBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Leaving this labeled block early skips construction and falls through to the error path.
    // Lookups run in a fixed order, so if cardView2 and tvLocation were both absent, the error
    // would name cardView2 and the remaining lookups would never run.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.ivContactDisplay;
      CircleImageView ivContactDisplay = rootView.findViewById(id);
      if (ivContactDisplay == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ly_container_contact_info;
      LinearLayout lyContainerContactInfo = rootView.findViewById(id);
      if (lyContainerContactInfo == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      LinearLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.slideCallEmergency;
      SlideToActView slideCallEmergency = rootView.findViewById(id);
      if (slideCallEmergency == null) {
        break missingId;
      }

      id = R.id.slideDirections;
      SlideToActView slideDirections = rootView.findViewById(id);
      if (slideDirections == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStreetName;
      TextView tvStreetName = rootView.findViewById(id);
      if (tvStreetName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ScrollView, for example
      // when bind is called on the root of a different layout.
      return new ActivityNotificationSosBinding((ScrollView) rootView, cardView2, ivContactDisplay,
          linearLayout2, lyContainerContactInfo, mapContainer, slideCallEmergency, slideDirections,
          tvContactName, tvContactPhone, tvLocation, tvStreetName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
