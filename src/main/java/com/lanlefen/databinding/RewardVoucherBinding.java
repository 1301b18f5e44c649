/*
 * Collects the twelve required children of the reward_voucher layout, rooted at a LinearLayout,
 * each in a final field: three ImageViews, three TextViews, three RelativeLayouts and three
 * RecyclerViews. Both inflate overloads build the tree and defer to bind. bind looks the ids up in
 * field order and throws on the first absent one, so the constructor only ever runs with a
 * complete set. No adapter or layout manager is set on the RecyclerViews here; the caller has to
 * attach them.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Class for accessing views in a layout file.
 */
public final class RewardVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIdApplied;

  @NonNull
  public final ImageView arrowIdRec;

  @NonNull
  public final ImageView arrowIdSave;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final TextView emptyText3;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  /**
   * bind resolves recyclerView1 through recyclerView3 separately, so a layout holding only the
   * first two fails at recyclerView3.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * Parameter order mirrors the argument list in bind's return. Each group has three parameters of
   * the same type, so swapping two would still compile but assign the wrong view.
   */
  private RewardVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIdApplied,
      @NonNull ImageView arrowIdRec, @NonNull ImageView arrowIdSave, @NonNull TextView emptyText1,
      @NonNull TextView emptyText2, @NonNull TextView emptyText3, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.arrowIdApplied = arrowIdApplied;
    this.arrowIdRec = arrowIdRec;
    this.arrowIdSave = arrowIdSave;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.emptyText3 = emptyText3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result's root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Doing so would make inflate return parent, and bind would
    // then search parent and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.reward_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardVoucherBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves this block through break, skipping the constructor call, with id still
    // set to that view's id.
    missingId: {
      id = R.id.arrow_id_applied;
      ImageView arrowIdApplied = rootView.findViewById(id);
      if (arrowIdApplied == null) {
        break missingId;
      }

      id = R.id.arrow_id_rec;
      ImageView arrowIdRec = rootView.findViewById(id);
      if (arrowIdRec == null) {
        break missingId;
      }

      id = R.id.arrow_id_save;
      ImageView arrowIdSave = rootView.findViewById(id);
      if (arrowIdSave == null) {
        break missingId;
      }

      id = R.id.emptyText1;
      TextView emptyText1 = rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.emptyText2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.emptyText3;
      TextView emptyText3 = rootView.findViewById(id);
      if (emptyText3 == null) {
        break missingId;
      }

      // The layouts are checked after the three empty texts, so a tree missing both layout2 and
      // recyclerView1 reports layout2.
      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      return new RewardVoucherBinding((LinearLayout) rootView, arrowIdApplied, arrowIdRec,
          arrowIdSave, emptyText1, emptyText2, emptyText3, layout1, layout2, layout3, recyclerView1,
          recyclerView2, recyclerView3);
    }
    // For instance, if only recyclerView3 is absent, eleven lookups succeed, the twelfth breaks
    // out, and the message carries recyclerView3's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
