/*
 * Binds a layout with a CardView root whose five children are resolved once by id. Two of them are
 * custom classes from the app's own widget packages. The inflate overloads create the layout and
 * pass it to bind. bind checks each child in declaration order and builds the holder, or throws a
 * NullPointerException naming the first missing id. The holder exposes the views directly and adds
 * no behaviour of its own.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.widgets.staticmap.StaticMapView;
import com.welvavo.sosmex.utils.widget.ExpandableLayout;

public final class ItemPlaceDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The layout must declare an ExpandableLayout, or a subclass of it, under this id; another class
   * under the same id makes bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ExpandableLayout expandPlaceLayout;

  @NonNull
  public final ImageButton ivArrowExpand;

  /**
   * Like expandPlaceLayout, this custom type has to match the class declared in the layout for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final StaticMapView staticMapView;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceName;

  private ItemPlaceDetailBinding(@NonNull CardView rootView,
      @NonNull ExpandableLayout expandPlaceLayout, @NonNull ImageButton ivArrowExpand,
      @NonNull StaticMapView staticMapView, @NonNull TextView tvPlaceAddress,
      @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.expandPlaceLayout = expandPlaceLayout;
    this.ivArrowExpand = ivArrowExpand;
    this.staticMapView = staticMapView;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated CardView for bind, while a non-null
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_place_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw below, and id still holds the id that failed; for
    // example, a missing staticMapView is reported before the two text views are even checked.
    missingId: {
      id = R.id.expandPlaceLayout;
      ExpandableLayout expandPlaceLayout = rootView.findViewById(id);
      if (expandPlaceLayout == null) {
        break missingId;
      }

      id = R.id.ivArrowExpand;
      ImageButton ivArrowExpand = rootView.findViewById(id);
      if (ivArrowExpand == null) {
        break missingId;
      }

      id = R.id.staticMapView;
      StaticMapView staticMapView = rootView.findViewById(id);
      if (staticMapView == null) {
        break missingId;
      }

      id = R.id.tvPlaceAddress;
      TextView tvPlaceAddress = rootView.findViewById(id);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = rootView.findViewById(id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // Reached only if all five views exist; the root must be a CardView, or this cast throws
      // ClassCastException.
      return new ItemPlaceDetailBinding((CardView) rootView, expandPlaceLayout, ivArrowExpand,
          staticMapView, tvPlaceAddress, tvPlaceName);
    }
    // The int id is resolved to its qualified resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
