/*
 * Gives the activity_sosintro screen typed references to fourteen required children: two barriers,
 * a group, back and next images, two nested ConstraintLayouts, a progress bar, five indicator text
 * views and a ViewPager2. inflate loads the layout and passes the root to bind, which looks each
 * child up by id in a fixed order, recording the current id before every lookup. If all are found,
 * it builds the instance in one constructor call. If any is missing, it stops at the first absent
 * id and throws with that id's resource name, so later views are never searched.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvavo.sosmex.R;

public final class ActivitySosintroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers; findViewById finds them by id like any other
   * view, and bind treats them as required.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final Group groupIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  /**
   * A nested ConstraintLayout found by id, a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout lyContainer;

  @NonNull
  public final ConstraintLayout lyContainerIndicator;

  @NonNull
  public final ProgressBar progressOnBoarding;

  @NonNull
  public final TextView tvAlertIndicator;

  @NonNull
  public final TextView tvContactsIndicator;

  @NonNull
  public final TextView tvLocationIndicator;

  @NonNull
  public final TextView tvMapsIndicator;

  @NonNull
  public final TextView tvPhoneIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the argument order in bind's final call, since several parameters
   * share a type and a swap would still compile.
   */
  private ActivitySosintroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull Barrier barrierRight, @NonNull Group groupIndicator,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull ConstraintLayout lyContainer,
      @NonNull ConstraintLayout lyContainerIndicator, @NonNull ProgressBar progressOnBoarding,
      @NonNull TextView tvAlertIndicator, @NonNull TextView tvContactsIndicator,
      @NonNull TextView tvLocationIndicator, @NonNull TextView tvMapsIndicator,
      @NonNull TextView tvPhoneIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.groupIndicator = groupIndicator;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.lyContainer = lyContainer;
    this.lyContainerIndicator = lyContainerIndicator;
    this.progressOnBoarding = progressOnBoarding;
    this.tvAlertIndicator = tvAlertIndicator;
    this.tvContactsIndicator = tvContactsIndicator;
    this.tvLocationIndicator = tvLocationIndicator;
    this.tvMapsIndicator = tvMapsIndicator;
    this.tvPhoneIndicator = tvPhoneIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosintroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosintroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root, which bind needs; the
    // optional add comes next.
    View root = inflater.inflate(R.layout.activity_sosintro, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosintroBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path knows which id failed.
    int id;
    // For example, if only ivNext were absent, the first four lookups succeed, id becomes
    // R.id.ivNext, the break skips the remaining nine, and the exception names ivNext.
    missingId: {
      id = R.id.barrierLeft;
      Barrier barrierLeft = rootView.findViewById(id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrierRight;
      Barrier barrierRight = rootView.findViewById(id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.groupIndicator;
      Group groupIndicator = rootView.findViewById(id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.lyContainer;
      // Searched from rootView, so this nested layout may sit at any depth in the tree.
      ConstraintLayout lyContainer = rootView.findViewById(id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.lyContainerIndicator;
      ConstraintLayout lyContainerIndicator = rootView.findViewById(id);
      if (lyContainerIndicator == null) {
        break missingId;
      }

      id = R.id.progressOnBoarding;
      ProgressBar progressOnBoarding = rootView.findViewById(id);
      if (progressOnBoarding == null) {
        break missingId;
      }

      id = R.id.tvAlertIndicator;
      TextView tvAlertIndicator = rootView.findViewById(id);
      if (tvAlertIndicator == null) {
        break missingId;
      }

      id = R.id.tvContactsIndicator;
      TextView tvContactsIndicator = rootView.findViewById(id);
      if (tvContactsIndicator == null) {
        break missingId;
      }

      id = R.id.tvLocationIndicator;
      TextView tvLocationIndicator = rootView.findViewById(id);
      if (tvLocationIndicator == null) {
        break missingId;
      }

      id = R.id.tvMapsIndicator;
      TextView tvMapsIndicator = rootView.findViewById(id);
      if (tvMapsIndicator == null) {
        break missingId;
      }

      id = R.id.tvPhoneIndicator;
      TextView tvPhoneIndicator = rootView.findViewById(id);
      if (tvPhoneIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySosintroBinding((ConstraintLayout) rootView, barrierLeft, barrierRight,
          groupIndicator, ivBack, ivNext, lyContainer, lyContainerIndicator, progressOnBoarding,
          tvAlertIndicator, tvContactsIndicator, tvLocationIndicator, tvMapsIndicator,
          tvPhoneIndicator, viewPager);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
