/*
 * Binds the reward_earn_row layout, a CardView showing a credit TextView, a detail TextView and an
 * icon, to typed fields. inflate creates the card and passes it to bind. bind resolves the three
 * ids in order and throws a NullPointerException naming the first missing one, so any binding
 * returned holds three non-null views.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RewardEarnRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView rewardCredit;

  @NonNull
  public final TextView rewardDetail;

  @NonNull
  public final ImageView rewardEarnIcon;

  /**
   * The constructor is private, so instances come only from bind, after all three lookups have
   * succeeded.
   */
  private RewardEarnRowBinding(@NonNull CardView rootView, @NonNull TextView rewardCredit,
      @NonNull TextView rewardDetail, @NonNull ImageView rewardEarnIcon) {
    this.rootView = rootView;
    this.rewardCredit = rewardCredit;
    this.rewardDetail = rewardDetail;
    this.rewardEarnIcon = rewardEarnIcon;
  }

  /**
   * Narrows the ViewBinding root to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent, so the card is returned detached and has no parent
   * LayoutParams.
   */
  @NonNull
  public static RewardEarnRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. addView attaches the root when attachToParent is
   * true, and that call needs a non-null parent.
   */
  @NonNull
  public static RewardEarnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_earn_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardEarnRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The checks run in the order rewardCredit, rewardDetail, rewardEarnIcon. If rewardDetail
      // and rewardEarnIcon are both missing, the message names rewardDetail.
      id = R.id.rewardCredit;
      TextView rewardCredit = rootView.findViewById(id);
      if (rewardCredit == null) {
        break missingId;
      }

      id = R.id.rewardDetail;
      TextView rewardDetail = rootView.findViewById(id);
      if (rewardDetail == null) {
        break missingId;
      }

      id = R.id.rewardEarnIcon;
      ImageView rewardEarnIcon = rootView.findViewById(id);
      if (rewardEarnIcon == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; any other type throws ClassCastException.
      return new RewardEarnRowBinding((CardView) rootView, rewardCredit, rewardDetail,
          rewardEarnIcon);
    }
    // This runs only after a break, when id is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
