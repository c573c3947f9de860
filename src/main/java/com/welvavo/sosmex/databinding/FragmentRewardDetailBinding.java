/*
 * Binds the reward-detail layout, whose root is a NestedScrollView, to fifteen typed references:
 * eight buttons, four LinearLayout groups and three text views. inflate builds the tree from
 * R.layout.fragment_reward_detail and passes its root to bind. bind resolves each child by ID in a
 * fixed order and builds the object only when all fifteen are present. The fields are final and
 * set once in the private constructor, so a binding keeps pointing at the same view instances for
 * its whole life. Callers reach the buttons and groups through these fields and show getRoot.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;

public final class FragmentRewardDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCheckHistorySixMonths;

  @NonNull
  public final AppCompatButton btnInviteFriend;

  @NonNull
  public final AppCompatButton btnOneMonthPromotion;

  @NonNull
  public final AppCompatButton btnReviewPlayStore;

  @NonNull
  public final AppCompatButton btnReviewPlayStoreSixMonths;

  @NonNull
  public final AppCompatButton btnShareHistorySixMonths;

  @NonNull
  public final AppCompatButton btnSixMonthPromotion;

  @NonNull
  public final AppCompatButton btnThreeMonthPromotion;

  @NonNull
  public final LinearLayout lyMonthsReward;

  @NonNull
  public final LinearLayout lyOneMonthReward;

  @NonNull
  public final LinearLayout lySixMonthReward;

  @NonNull
  public final LinearLayout lyThreeMonthReward;

  @NonNull
  public final TextView tvDescriptionDetail;

  @NonNull
  public final TextView tvDescriptionSixMonths;

  @NonNull
  public final TextView tvDescriptionThreeMonths;

  /**
   * The parameter order must match the argument order used in bind. Because several neighbouring
   * parameters share the type AppCompatButton, swapping two of them would still compile but would
   * bind the wrong button to a field.
   */
  private FragmentRewardDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCheckHistorySixMonths, @NonNull AppCompatButton btnInviteFriend,
      @NonNull AppCompatButton btnOneMonthPromotion, @NonNull AppCompatButton btnReviewPlayStore,
      @NonNull AppCompatButton btnReviewPlayStoreSixMonths,
      @NonNull AppCompatButton btnShareHistorySixMonths,
      @NonNull AppCompatButton btnSixMonthPromotion,
      @NonNull AppCompatButton btnThreeMonthPromotion, @NonNull LinearLayout lyMonthsReward,
      @NonNull LinearLayout lyOneMonthReward, @NonNull LinearLayout lySixMonthReward,
      @NonNull LinearLayout lyThreeMonthReward, @NonNull TextView tvDescriptionDetail,
      @NonNull TextView tvDescriptionSixMonths, @NonNull TextView tvDescriptionThreeMonths) {
    this.rootView = rootView;
    this.btnCheckHistorySixMonths = btnCheckHistorySixMonths;
    this.btnInviteFriend = btnInviteFriend;
    this.btnOneMonthPromotion = btnOneMonthPromotion;
    this.btnReviewPlayStore = btnReviewPlayStore;
    this.btnReviewPlayStoreSixMonths = btnReviewPlayStoreSixMonths;
    this.btnShareHistorySixMonths = btnShareHistorySixMonths;
    this.btnSixMonthPromotion = btnSixMonthPromotion;
    this.btnThreeMonthPromotion = btnThreeMonthPromotion;
    this.lyMonthsReward = lyMonthsReward;
    this.lyOneMonthReward = lyOneMonthReward;
    this.lySixMonthReward = lySixMonthReward;
    this.lyThreeMonthReward = lyThreeMonthReward;
    this.tvDescriptionDetail = tvDescriptionDetail;
    this.tvDescriptionSixMonths = tvDescriptionSixMonths;
    this.tvDescriptionThreeMonths = tvDescriptionThreeMonths;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the inflated NestedScrollView and not parent.
    // Otherwise bind would receive the parent and the cast below would fail. When attachToParent
    // is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and stop at the first absent view, with id left at that view's ID
    // for the error message. Example: if only lyOneMonthReward is missing, the nine lookups before
    // it succeed, id stays R.id.lyOneMonthReward, and the five lookups after it never run.
    missingId: {
      // This field's ID is the snake_case btn_check_history_six_months, while the other IDs match
      // their field names. Renaming it in the layout means changing this reference as well.
      id = R.id.btn_check_history_six_months;
      AppCompatButton btnCheckHistorySixMonths = rootView.findViewById(id);
      if (btnCheckHistorySixMonths == null) {
        break missingId;
      }

      id = R.id.btnInviteFriend;
      AppCompatButton btnInviteFriend = rootView.findViewById(id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.btnOneMonthPromotion;
      AppCompatButton btnOneMonthPromotion = rootView.findViewById(id);
      if (btnOneMonthPromotion == null) {
        break missingId;
      }

      id = R.id.btnReviewPlayStore;
      AppCompatButton btnReviewPlayStore = rootView.findViewById(id);
      if (btnReviewPlayStore == null) {
        break missingId;
      }

      id = R.id.btnReviewPlayStoreSixMonths;
      AppCompatButton btnReviewPlayStoreSixMonths = rootView.findViewById(id);
      if (btnReviewPlayStoreSixMonths == null) {
        break missingId;
      }

      id = R.id.btnShareHistorySixMonths;
      AppCompatButton btnShareHistorySixMonths = rootView.findViewById(id);
      if (btnShareHistorySixMonths == null) {
        break missingId;
      }

      id = R.id.btnSixMonthPromotion;
      AppCompatButton btnSixMonthPromotion = rootView.findViewById(id);
      if (btnSixMonthPromotion == null) {
        break missingId;
      }

      id = R.id.btnThreeMonthPromotion;
      AppCompatButton btnThreeMonthPromotion = rootView.findViewById(id);
      if (btnThreeMonthPromotion == null) {
        break missingId;
      }

      // From here the lookups switch from AppCompatButton to LinearLayout. A view with a matching
      // ID but an unrelated class would fail with a ClassCastException at this assignment, not
      // with the missing-ID error below.
      id = R.id.lyMonthsReward;
      LinearLayout lyMonthsReward = rootView.findViewById(id);
      if (lyMonthsReward == null) {
        break missingId;
      }

      id = R.id.lyOneMonthReward;
      LinearLayout lyOneMonthReward = rootView.findViewById(id);
      if (lyOneMonthReward == null) {
        break missingId;
      }

      id = R.id.lySixMonthReward;
      LinearLayout lySixMonthReward = rootView.findViewById(id);
      if (lySixMonthReward == null) {
        break missingId;
      }

      id = R.id.lyThreeMonthReward;
      LinearLayout lyThreeMonthReward = rootView.findViewById(id);
      if (lyThreeMonthReward == null) {
        break missingId;
      }

      id = R.id.tvDescriptionDetail;
      TextView tvDescriptionDetail = rootView.findViewById(id);
      if (tvDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.tvDescriptionSixMonths;
      TextView tvDescriptionSixMonths = rootView.findViewById(id);
      if (tvDescriptionSixMonths == null) {
        break missingId;
      }

      id = R.id.tvDescriptionThreeMonths;
      TextView tvDescriptionThreeMonths = rootView.findViewById(id);
      if (tvDescriptionThreeMonths == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a layout whose root has a different type fails here
      // even after all fifteen children were found.
      return new FragmentRewardDetailBinding((NestedScrollView) rootView, btnCheckHistorySixMonths,
          btnInviteFriend, btnOneMonthPromotion, btnReviewPlayStore, btnReviewPlayStoreSixMonths,
          btnShareHistorySixMonths, btnSixMonthPromotion, btnThreeMonthPromotion, lyMonthsReward,
          lyOneMonthReward, lySixMonthReward, lyThreeMonthReward, tvDescriptionDetail,
          tvDescriptionSixMonths, tvDescriptionThreeMonths);
    }
    // getResourceName gives the package:type/entry form of the last id tried, for example one
    // ending in id/btn_check_history_six_months when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
