/*
 * Binds the reward_redeem_popup layout, rooted at a LinearLayout, to its two Buttons and one
 * ImageView. inflate produces the view tree and hands it to bind. bind requires all three ids to
 * be present and otherwise throws a NullPointerException naming the first missing one. Click
 * handling is left to whoever holds the binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Class for accessing views in a layout file.
 */
public final class RewardRedeemPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView crossRedeemIcon;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private RewardRedeemPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOK, @NonNull ImageView crossRedeemIcon) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.crossRedeemIcon = crossRedeemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRedeemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRedeemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the popup root is not attached unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.reward_redeem_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardRedeemPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // Checked after btnCancel, so a layout missing both buttons reports btnCancel.
      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.crossRedeemIcon;
      ImageView crossRedeemIcon = rootView.findViewById(id);
      if (crossRedeemIcon == null) {
        break missingId;
      }

      return new RewardRedeemPopupBinding((LinearLayout) rootView, btnCancel, btnOK,
          crossRedeemIcon);
    }
    // Builds the message from the id left by the last lookup, for example crossRedeemIcon's id
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
