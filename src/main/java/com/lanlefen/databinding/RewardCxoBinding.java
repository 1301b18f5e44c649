/*
 * Gives typed references to the six views of the reward_cxo layout: a toolbar with its title text,
 * a RecyclerView, two text views and a button, all under a LinearLayout root. inflate builds the
 * layout and passes its root to bind. bind looks each view up by id, building the binding only if
 * all six are found and throwing on the first one missing. The binding only holds references; it
 * sets no text, adapter or listener.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RewardCxoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView rewardCredit;

  @NonNull
  public final Button rewardDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private RewardCxoBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText2,
      @NonNull RecyclerView recycleView, @NonNull TextView rewardCredit,
      @NonNull Button rewardDetail, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.emptyText2 = emptyText2;
    this.recycleView = recycleView;
    this.rewardCredit = rewardCredit;
    this.rewardDetail = rewardDetail;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCxoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCxoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_cxo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCxoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception after the labelled block can name it.
    int id;
    missingId: {
      id = R.id.emptyText2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.reward_credit;
      TextView rewardCredit = rootView.findViewById(id);
      if (rewardCredit == null) {
        break missingId;
      }

      id = R.id.reward_detail;
      Button rewardDetail = rootView.findViewById(id);
      if (rewardDetail == null) {
        break missingId;
      }

      // The same toolbar id is used in resume_view; findViewById only searches within rootView, so
      // a toolbar elsewhere on the screen is not picked up.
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

      // Casting to LinearLayout requires that type at the root of reward_cxo; another root type
      // throws ClassCastException here.
      return new RewardCxoBinding((LinearLayout) rootView, emptyText2, recycleView, rewardCredit,
          rewardDetail, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
