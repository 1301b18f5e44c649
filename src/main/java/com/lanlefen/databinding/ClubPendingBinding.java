/*
 * Binds the club_pending layout, a RelativeLayout root with two TextViews, two RecyclerViews and a
 * nested RelativeLayout. inflate builds the tree and passes the root to bind, which checks the
 * five IDs in order and throws, naming the first missing one, before any holder exists. A returned
 * instance therefore has all fields set.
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

public final class ClubPendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  /**
   * layout1 is a RelativeLayout inside the root RelativeLayout and is a distinct view from the one
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  private ClubPendingBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText1,
      @NonNull TextView emptyText2, @NonNull RelativeLayout layout1,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.layout1 = layout1;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.club_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go empty_text1, empty_text2, layout1, recycler_view1, recycler_view2. If
    // recycler_view1 is missing, id still holds recycler_view1 when the block breaks, and the
    // message names it.
    missingId: {
      id = R.id.empty_text1;
      TextView emptyText1 = rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.empty_text2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, else it throws ClassCastException.
      return new ClubPendingBinding((RelativeLayout) rootView, emptyText1, emptyText2, layout1,
          recyclerView1, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
