/*
 * Gives typed access to the five required children of the reward_point_row layout, which is rooted
 * at a LinearLayout. inflate builds the tree and passes it to bind. bind resolves credit, date,
 * reward_icon, reward_message and reward_type in that order and throws on the first one missing,
 * so a returned binding never holds a null field.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Class for accessing views in a layout file.
 */
public final class RewardPointRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardMessage;

  @NonNull
  public final TextView rewardType;

  private RewardPointRowBinding(@NonNull LinearLayout rootView, @NonNull TextView credit,
      @NonNull TextView date, @NonNull ImageView rewardIcon, @NonNull TextView rewardMessage,
      @NonNull TextView rewardType) {
    this.rootView = rootView;
    this.credit = credit;
    this.date = date;
    this.rewardIcon = rewardIcon;
    this.rewardMessage = rewardMessage;
    this.rewardType = rewardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPointRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and getRoot returns a view with
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPointRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_point_row, parent, false);
    // attachToParent true requires a non-null parent; the root is appended as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPointRowBinding bind(@NonNull View rootView) {
    // id is set before each findViewById call, so once a lookup returns null and the block is
    // left, it identifies exactly that view for the message below.
    int id;
    missingId: {
      id = R.id.credit;
      TextView credit = rootView.findViewById(id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = rootView.findViewById(id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_message;
      TextView rewardMessage = rootView.findViewById(id);
      if (rewardMessage == null) {
        break missingId;
      }

      id = R.id.reward_type;
      TextView rewardType = rootView.findViewById(id);
      if (rewardType == null) {
        break missingId;
      }

      return new RewardPointRowBinding((LinearLayout) rootView, credit, date, rewardIcon,
          rewardMessage, rewardType);
    }
    // For example, a tree lacking reward_icon passes the credit and date checks, breaks at
    // rewardIcon, and the exception message carries reward_icon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
