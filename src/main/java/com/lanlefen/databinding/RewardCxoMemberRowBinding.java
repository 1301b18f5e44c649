/*
 * Gives typed access to the four TextViews inside the reward_cxo_member_row layout, whose root is
 * a CardView. Both inflate overloads create the layout and pass its root to bind. bind finds each
 * child by id, and only once all of them are found does it call the private constructor, so every
 * binding holds four non-null views. Callers read the public fields to fill in a row, and use
 * getRoot to get the card to display.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RewardCxoMemberRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView coinRate;

  @NonNull
  public final TextView coinRequire;

  @NonNull
  public final TextView membershipName;

  @NonNull
  public final TextView membershipType;

  /**
   * The constructor is private, so instances come only from bind, which passes views that it has
   * already checked are non-null.
   */
  private RewardCxoMemberRowBinding(@NonNull CardView rootView, @NonNull TextView coinRate,
      @NonNull TextView coinRequire, @NonNull TextView membershipName,
      @NonNull TextView membershipType) {
    this.rootView = rootView;
    this.coinRate = coinRate;
    this.coinRequire = coinRequire;
    this.membershipName = membershipName;
    this.membershipType = membershipType;
  }

  /**
   * Returns the root as CardView rather than the plain View that ViewBinding declares, so callers
   * get card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and attachToParent false, so the root gets no
   * parent LayoutParams and stays detached.
   */
  @NonNull
  public static RewardCxoMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies LayoutParams during inflation, because inflate is always
   * told not to attach. Attaching happens through addView instead, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static RewardCxoMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_cxo_member_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCxoMemberRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.coin_rate;
      TextView coinRate = rootView.findViewById(id);
      if (coinRate == null) {
        break missingId;
      }

      id = R.id.coin_require;
      TextView coinRequire = rootView.findViewById(id);
      if (coinRequire == null) {
        break missingId;
      }

      id = R.id.membershipName;
      TextView membershipName = rootView.findViewById(id);
      if (membershipName == null) {
        break missingId;
      }

      id = R.id.membershipType;
      TextView membershipType = rootView.findViewById(id);
      if (membershipType == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CardView; a different root type fails here
      // with ClassCastException.
      return new RewardCxoMemberRowBinding((CardView) rootView, coinRate, coinRequire,
          membershipName, membershipType);
    }
    // This point is reached only through a break, and id then holds the first id that was not
    // found. For example, if both coin_require and membershipType are absent, the message names
    // coin_require because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
