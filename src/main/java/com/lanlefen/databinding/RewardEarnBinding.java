/*
 * Wraps the reward_earn layout, a LinearLayout holding a toolbar and its title, a credit TextView,
 * a RecyclerView and a TextView for empty-list text. The inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and then call bind. bind finds each of the
 * five children by id in turn and either builds the binding or throws naming the first id it could
 * not find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RewardEarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView earnRecycle;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final TextView rewardCredit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so instances exist only after bind has found all five children.
   */
  private RewardEarnBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView earnRecycle,
      @NonNull TextView emptyText2, @NonNull TextView rewardCredit, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.earnRecycle = earnRecycle;
    this.emptyText2 = emptyText2;
    this.rewardCredit = rewardCredit;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the root to LinearLayout to match the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and false, so the root is detached.
   */
  @NonNull
  public static RewardEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is left to addView. When
   * attachToParent is true the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static RewardEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardEarnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order is earn_recycle, empty_text2, rewardCredit, toolbar, toolbar_title. If
      // toolbar and earn_recycle are both missing, earn_recycle is reported.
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

      id = R.id.rewardCredit;
      TextView rewardCredit = rootView.findViewById(id);
      if (rewardCredit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AppCompat class, so the view with this id must be that type or a
      // subclass.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new RewardEarnBinding((LinearLayout) rootView, earnRecycle, emptyText2, rewardCredit,
          toolbar, toolbarTitle);
    }
    // This runs only when a lookup fails; id still holds the id that failed and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
