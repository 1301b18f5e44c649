/*
 * Gives typed access to eight child views of the reward_earn_detail layout, whose root is a
 * LinearLayout. The views are a toolbar and its title, a RecyclerView, a TextView for empty-list
 * text, credit and type TextViews, a button and an AppCompatSpinner. The inflate overloads inflate
 * the layout detached, optionally add it to a parent, and then call bind. bind resolves each id in
 * order, and the private constructor runs only if none of the lookups returns null.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RewardEarnDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView earnRecycle;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final Button howToEarn;

  @NonNull
  public final TextView rewardCredit;

  /**
   * This is typed as AppCompatSpinner, so the view with id rewardSelect must be that class or a
   * subclass; a plain Spinner would fail the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner rewardSelect;

  @NonNull
  public final TextView rewardType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private and is reached only from bind, after all eight views have been
   * found.
   */
  private RewardEarnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView earnRecycle, @NonNull TextView emptyText2, @NonNull Button howToEarn,
      @NonNull TextView rewardCredit, @NonNull AppCompatSpinner rewardSelect,
      @NonNull TextView rewardType, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.earnRecycle = earnRecycle;
    this.emptyText2 = emptyText2;
    this.howToEarn = howToEarn;
    this.rewardCredit = rewardCredit;
    this.rewardSelect = rewardSelect;
    this.rewardType = rewardType;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with no parent and no attach, so the caller must add the root to a
   * view hierarchy itself.
   */
  @NonNull
  public static RewardEarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides LayoutParams during inflation; with attachToParent true the root is
   * added by addView, which requires parent to be non-null.
   */
  @NonNull
  public static RewardEarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_earn_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardEarnDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The eight lookups run from earn_recycle through toolbar_title. The first one that returns
      // null ends the block, so if how_to_earn and rewardType are both absent, only how_to_earn
      // appears in the message.
      id = R.id.earn_recycle;
      RecyclerView earnRecycle = rootView.findViewById(id);
      if (earnRecycle == null) {
        break missingId;
      }

      id = R.id.empty_text2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.how_to_earn;
      Button howToEarn = rootView.findViewById(id);
      if (howToEarn == null) {
        break missingId;
      }

      id = R.id.rewardCredit;
      TextView rewardCredit = rootView.findViewById(id);
      if (rewardCredit == null) {
        break missingId;
      }

      id = R.id.rewardSelect;
      AppCompatSpinner rewardSelect = rootView.findViewById(id);
      if (rewardSelect == null) {
        break missingId;
      }

      id = R.id.rewardType;
      TextView rewardType = rootView.findViewById(id);
      if (rewardType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RewardEarnDetailBinding((LinearLayout) rootView, earnRecycle, emptyText2,
          howToEarn, rewardCredit, rewardSelect, rewardType, toolbar, toolbarTitle);
    }
    // This runs only after a break; the id of the view that was not found becomes its full
    // resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
