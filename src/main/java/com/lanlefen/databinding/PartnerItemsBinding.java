/*
 * Binds the partner_items layout: the inflate overloads build the view tree and pass its root to
 * bind. bind finds six child views by ID in order and throws a NullPointerException naming the
 * first absent one. On success the LinearLayout root and the six views, among them a RecyclerView,
 * a Button and a Toolbar, are held in final fields for the binding's lifetime.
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

public final class PartnerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText2;

  /**
   * Field name follows the recycle_view ID with the underscore dropped and the next letter
   * capitalised.
   */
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

  /**
   * Private; only bind calls this, after each argument has passed its null check.
   */
  private PartnerItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText2,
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

  /**
   * No parent is given, so the root gets no LayoutParams until the caller attaches it.
   */
  @NonNull
  public static PartnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for LayoutParams, and attaching is manual, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PartnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout whose subtree holds all six IDs. The labelled block
   * exits at the first null lookup with id left on that ID.
   */
  @NonNull
  public static PartnerItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyText2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      // This is the one ID in this method written with an underscore, so the constant must match
      // the layout's spelling, not the field name.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rewardCredit;
      TextView rewardCredit = rootView.findViewById(id);
      if (rewardCredit == null) {
        break missingId;
      }

      id = R.id.rewardDetail;
      Button rewardDetail = rootView.findViewById(id);
      if (rewardDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PartnerItemsBinding((LinearLayout) rootView, emptyText2, recycleView, rewardCredit,
          rewardDetail, toolbar, toolbarTitle);
    }
    // Turns the failed integer ID into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
