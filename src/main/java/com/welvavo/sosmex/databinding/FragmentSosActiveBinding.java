/*
 * Looks up nine child views of the fragment_sos_active layout by id, once, and exposes them as
 * final fields under a ConstraintLayout root. inflate inflates the layout without attaching it,
 * adds it to the parent on request, and then delegates to bind. bind checks each id in a fixed
 * order and fails on the first view not found. The only state is the set of view references fixed
 * at construction.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ncorti.slidetoact.SlideToActView;
import com.welvavo.sosmex.R;

public final class FragmentSosActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatMenu;

  @NonNull
  public final FloatingActionButton floatSettings;

  @NonNull
  public final FloatingActionButton floatShareMyLocation;

  @NonNull
  public final FloatingActionButton floatZoomMyLocation;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ProgressBar progressMap;

  @NonNull
  public final SlideToActView slideSos;

  @NonNull
  public final SlideToActView slideTest;

  @NonNull
  public final TextView tvPlaceName;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private FragmentSosActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatMenu, @NonNull FloatingActionButton floatSettings,
      @NonNull FloatingActionButton floatShareMyLocation,
      @NonNull FloatingActionButton floatZoomMyLocation, @NonNull FrameLayout mapContainer,
      @NonNull ProgressBar progressMap, @NonNull SlideToActView slideSos,
      @NonNull SlideToActView slideTest, @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.floatMenu = floatMenu;
    this.floatSettings = floatSettings;
    this.floatShareMyLocation = floatShareMyLocation;
    this.floatZoomMyLocation = floatZoomMyLocation;
    this.mapContainer = mapContainer;
    this.progressMap = progressMap;
    this.slideSos = slideSos;
    this.slideTest = slideTest;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSosActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached root whose layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSosActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand makes the return value the layout
    // root, not the parent, while the parent still supplies layout params. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sos_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSosActiveBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labelled block with id still holding the failed lookup.
    // For example, if slideSos is absent, id equals R.id.slideSos and the six views found before
    // it are discarded.
    missingId: {
      id = R.id.floatMenu;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children. A view of the wrong type fails the cast with ClassCastException instead of
      // breaking out.
      FloatingActionButton floatMenu = (FloatingActionButton) rootView.findViewById(id);
      if (floatMenu == null) {
        break missingId;
      }

      id = R.id.floatSettings;
      FloatingActionButton floatSettings = (FloatingActionButton) rootView.findViewById(id);
      if (floatSettings == null) {
        break missingId;
      }

      id = R.id.floatShareMyLocation;
      FloatingActionButton floatShareMyLocation = (FloatingActionButton) rootView.findViewById(id);
      if (floatShareMyLocation == null) {
        break missingId;
      }

      id = R.id.floatZoomMyLocation;
      FloatingActionButton floatZoomMyLocation = (FloatingActionButton) rootView.findViewById(id);
      if (floatZoomMyLocation == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = (FrameLayout) rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.progressMap;
      ProgressBar progressMap = (ProgressBar) rootView.findViewById(id);
      if (progressMap == null) {
        break missingId;
      }

      id = R.id.slideSos;
      SlideToActView slideSos = (SlideToActView) rootView.findViewById(id);
      if (slideSos == null) {
        break missingId;
      }

      id = R.id.slideTest;
      SlideToActView slideTest = (SlideToActView) rootView.findViewById(id);
      if (slideTest == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = (TextView) rootView.findViewById(id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentSosActiveBinding((ConstraintLayout) rootView, floatMenu, floatSettings,
          floatShareMyLocation, floatZoomMyLocation, mapContainer, progressMap, slideSos, slideTest,
          tvPlaceName);
    }
    // Converts the failed id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
