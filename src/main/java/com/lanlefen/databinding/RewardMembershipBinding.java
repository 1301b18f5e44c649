/*
 * Wraps the reward_membership layout, a RelativeLayout holding a TextView for empty-list text and
 * a RecyclerView for membership rows. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then pass the root to bind. bind checks both ids and either
 * constructs the binding or throws with the resource name of the missing view.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RewardMembershipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView membershipRecycleView;

  /**
   * The constructor is private, so instances exist only after bind has found both children.
   */
  private RewardMembershipBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull RecyclerView membershipRecycleView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.membershipRecycleView = membershipRecycleView;
  }

  /**
   * Returns the root typed as RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and false, so the layout is not attached anywhere.
   */
  @NonNull
  public static RewardMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only through addView after inflation, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static RewardMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardMembershipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // empty_text is checked before the recycler here, so when both are missing the exception
      // names empty_text.
      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.membership_recycle_view;
      RecyclerView membershipRecycleView = rootView.findViewById(id);
      if (membershipRecycleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new RewardMembershipBinding((RelativeLayout) rootView, emptyText,
          membershipRecycleView);
    }
    // This runs only after a break; id still holds the id that was not found, and getResourceName
    // turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
