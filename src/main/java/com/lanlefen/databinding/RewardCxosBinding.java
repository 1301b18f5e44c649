/*
 * Wraps the reward_cxos layout, a RelativeLayout holding a RecyclerView and a TextView named for
 * empty-list text. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and then pass the root to bind. bind resolves both children by id and throws before
 * construction if either is missing, so the public fields are always set.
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

public final class RewardCxosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cxoRecycleView;

  @NonNull
  public final TextView emptyText;

  /**
   * The constructor is private, so instances come only from bind, after both lookups have
   * succeeded.
   */
  private RewardCxosBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cxoRecycleView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.cxoRecycleView = cxoRecycleView;
    this.emptyText = emptyText;
  }

  /**
   * Narrows the return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCxosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCxosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; the root joins the parent only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_cxos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCxosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The recycler is looked up first, so if both children are missing the exception names
      // cxo_recycle_view rather than empty_text.
      id = R.id.cxo_recycle_view;
      RecyclerView cxoRecycleView = rootView.findViewById(id);
      if (cxoRecycleView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new RewardCxosBinding((RelativeLayout) rootView, cxoRecycleView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
