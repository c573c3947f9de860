/*
 * Binds the user feed card, a CardView holding an included call-feed section, a static map, and
 * date and type text views. bind resolves them by ID in a fixed order, wraps the included section
 * in its own ItemCallFeedBinding, and throws at the first missing view with that view's resource
 * name. Both inflate overloads only load the layout and then defer to bind, so fresh and reused
 * views pass the same checks.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.widgets.staticmap.StaticMapView;

public final class ItemUserFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ItemCallFeedBinding layoutItemCallFeed;

  @NonNull
  public final StaticMapView staticMapView;

  @NonNull
  public final TextView tvDateFeed;

  @NonNull
  public final TextView tvTypeFeed;

  private ItemUserFeedBinding(@NonNull CardView rootView,
      @NonNull ItemCallFeedBinding layoutItemCallFeed, @NonNull StaticMapView staticMapView,
      @NonNull TextView tvDateFeed, @NonNull TextView tvTypeFeed) {
    this.rootView = rootView;
    this.layoutItemCallFeed = layoutItemCallFeed;
    this.staticMapView = staticMapView;
    this.tvDateFeed = tvDateFeed;
    this.tvTypeFeed = tvTypeFeed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params without attaching the root; attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at the ID just searched. For example, if the map
    // is present but tvDateFeed is not, the message carries the tvDateFeed resource name.
    missingId: {
      id = R.id.layoutItemCallFeed;
      View layoutItemCallFeed = rootView.findViewById(id);
      if (layoutItemCallFeed == null) {
        break missingId;
      }
      // The included section is bound as soon as its container is found. Anything that nested bind
      // throws propagates before the map and text views are looked up.
      ItemCallFeedBinding binding_layoutItemCallFeed = ItemCallFeedBinding.bind(layoutItemCallFeed);

      id = R.id.staticMapView;
      StaticMapView staticMapView = (StaticMapView) rootView.findViewById(id);
      if (staticMapView == null) {
        break missingId;
      }

      id = R.id.tvDateFeed;
      TextView tvDateFeed = (TextView) rootView.findViewById(id);
      if (tvDateFeed == null) {
        break missingId;
      }

      id = R.id.tvTypeFeed;
      TextView tvTypeFeed = (TextView) rootView.findViewById(id);
      if (tvTypeFeed == null) {
        break missingId;
      }

      // The root must be a CardView. The arguments follow the constructor's order of included
      // section, map, date, then type.
      return new ItemUserFeedBinding((CardView) rootView, binding_layoutItemCallFeed, staticMapView,
          tvDateFeed, tvTypeFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
