/*
 * Gives typed access to the fragment_bottom_share_location screen: five duration chips inside a
 * chip group, a share button, a comment field and a title text. inflate always funnels into bind,
 * which resolves each of the nine views by id in turn and only then builds the binding. Holding
 * every reference in final public fields means callers read and wire these views directly, for
 * example checking which chip is selected or reading the comment text. The root must be a
 * ConstraintLayout and every listed id must exist, or bind throws.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentBottomShareLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip buttonFifteenMinutes;

  @NonNull
  public final Chip buttonFiveMinutes;

  @NonNull
  public final Chip buttonFortyFiveMinutes;

  @NonNull
  public final Chip buttonOneHour;

  @NonNull
  public final AppCompatButton buttonShareLocation;

  @NonNull
  public final Chip buttonThirtyMinutes;

  @NonNull
  public final ChipGroup chipGroupMinutes;

  @NonNull
  public final EditText etCommentShareLocation;

  @NonNull
  public final TextView tvShareLocation;

  private FragmentBottomShareLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip buttonFifteenMinutes, @NonNull Chip buttonFiveMinutes,
      @NonNull Chip buttonFortyFiveMinutes, @NonNull Chip buttonOneHour,
      @NonNull AppCompatButton buttonShareLocation, @NonNull Chip buttonThirtyMinutes,
      @NonNull ChipGroup chipGroupMinutes, @NonNull EditText etCommentShareLocation,
      @NonNull TextView tvShareLocation) {
    this.rootView = rootView;
    this.buttonFifteenMinutes = buttonFifteenMinutes;
    this.buttonFiveMinutes = buttonFiveMinutes;
    this.buttonFortyFiveMinutes = buttonFortyFiveMinutes;
    this.buttonOneHour = buttonOneHour;
    this.buttonShareLocation = buttonShareLocation;
    this.buttonThirtyMinutes = buttonThirtyMinutes;
    this.chipGroupMinutes = chipGroupMinutes;
    this.etCommentShareLocation = etCommentShareLocation;
    this.tvShareLocation = tvShareLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone, so any layout params its XML sets are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that adding to the parent happens only below, under the
    // caller's flag; passing attachToParent true with a null parent cannot be handled.
    View root = inflater.inflate(R.layout.fragment_bottom_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomShareLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so chips nested in chipGroupMinutes are found
      // from the root even though they are looked up before the group itself.
      id = R.id.buttonFifteenMinutes;
      Chip buttonFifteenMinutes = rootView.findViewById(id);
      if (buttonFifteenMinutes == null) {
        break missingId;
      }

      id = R.id.buttonFiveMinutes;
      Chip buttonFiveMinutes = rootView.findViewById(id);
      if (buttonFiveMinutes == null) {
        break missingId;
      }

      id = R.id.buttonFortyFiveMinutes;
      Chip buttonFortyFiveMinutes = rootView.findViewById(id);
      if (buttonFortyFiveMinutes == null) {
        break missingId;
      }

      id = R.id.buttonOneHour;
      Chip buttonOneHour = rootView.findViewById(id);
      if (buttonOneHour == null) {
        break missingId;
      }

      // The share button is the only view here typed as AppCompatButton; if the id points at
      // another widget type, assigning it to this typed local throws ClassCastException.
      id = R.id.buttonShareLocation;
      AppCompatButton buttonShareLocation = rootView.findViewById(id);
      if (buttonShareLocation == null) {
        break missingId;
      }

      id = R.id.buttonThirtyMinutes;
      Chip buttonThirtyMinutes = rootView.findViewById(id);
      if (buttonThirtyMinutes == null) {
        break missingId;
      }

      id = R.id.chipGroupMinutes;
      ChipGroup chipGroupMinutes = rootView.findViewById(id);
      if (chipGroupMinutes == null) {
        break missingId;
      }

      // If the comment field is missing, all seven earlier lookups have passed and id holds
      // R.id.etCommentShareLocation, so the message names that view alone.
      id = R.id.etCommentShareLocation;
      EditText etCommentShareLocation = rootView.findViewById(id);
      if (etCommentShareLocation == null) {
        break missingId;
      }

      id = R.id.tvShareLocation;
      TextView tvShareLocation = rootView.findViewById(id);
      if (tvShareLocation == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, which is alphabetical by id name rather
      // than the on-screen order of the chips.
      return new FragmentBottomShareLocationBinding((ConstraintLayout) rootView,
          buttonFifteenMinutes, buttonFiveMinutes, buttonFortyFiveMinutes, buttonOneHour,
          buttonShareLocation, buttonThirtyMinutes, chipGroupMinutes, etCommentShareLocation,
          tvShareLocation);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
