/*
 * Binds the views of the fragment_interest_seek layout to typed final fields. The inflate
 * overloads create that layout and pass its root to bind, and bind can also wrap an existing tree.
 * bind checks eight required ids in order, then reuses the RelativeLayout root as seekFullLayout.
 * If any lookup fails, it throws naming the first missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class FragmentInterestSeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyServiceProvider;

  @NonNull
  public final LinearLayoutCompat onGoingLinearLayoutId;

  @NonNull
  public final RelativeLayout onGoingRecycleViewLayoutId;

  @NonNull
  public final RelativeLayout onGoingTextLayout;

  @NonNull
  public final RelativeLayout recommdedRecycleView;

  @NonNull
  public final RelativeLayout recommdedTextId;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout seekFullLayout;

  /**
   * Private: bind is the only caller and has already null-checked each looked-up argument.
   */
  private FragmentInterestSeekBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyServiceProvider, @NonNull LinearLayoutCompat onGoingLinearLayoutId,
      @NonNull RelativeLayout onGoingRecycleViewLayoutId, @NonNull RelativeLayout onGoingTextLayout,
      @NonNull RelativeLayout recommdedRecycleView, @NonNull RelativeLayout recommdedTextId,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RelativeLayout seekFullLayout) {
    this.rootView = rootView;
    this.emptyServiceProvider = emptyServiceProvider;
    this.onGoingLinearLayoutId = onGoingLinearLayoutId;
    this.onGoingRecycleViewLayoutId = onGoingRecycleViewLayoutId;
    this.onGoingTextLayout = onGoingTextLayout;
    this.recommdedRecycleView = recommdedRecycleView;
    this.recommdedTextId = recommdedTextId;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.seekFullLayout = seekFullLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the layout's own root comes back, then adds it to
   * parent only when asked. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static FragmentInterestSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_interest_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so a tree missing both recycler_view1 and recycler_view2 is
   * reported as missing recycler_view1, the earlier step. findViewById searches rootView and its
   * descendants.
   */
  @NonNull
  public static FragmentInterestSeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // emptyServiceProvider is checked first, so its absence is reported ahead of any other.
      id = R.id.emptyServiceProvider;
      TextView emptyServiceProvider = rootView.findViewById(R.id.emptyServiceProvider);
      if (emptyServiceProvider == null) {
        break missingId;
      }

      id = R.id.onGoingLinearLayoutId;
      LinearLayoutCompat onGoingLinearLayoutId = rootView.findViewById(R.id.onGoingLinearLayoutId);
      if (onGoingLinearLayoutId == null) {
        break missingId;
      }

      id = R.id.on_going_recycle_view_layout_id;
      RelativeLayout onGoingRecycleViewLayoutId = rootView.findViewById(R.id.on_going_recycle_view_layout_id);
      if (onGoingRecycleViewLayoutId == null) {
        break missingId;
      }

      id = R.id.on_going_text_layout;
      RelativeLayout onGoingTextLayout = rootView.findViewById(R.id.on_going_text_layout);
      if (onGoingTextLayout == null) {
        break missingId;
      }

      id = R.id.recommded_recycle_view_;
      RelativeLayout recommdedRecycleView = rootView.findViewById(R.id.recommded_recycle_view_);
      if (recommdedRecycleView == null) {
        break missingId;
      }

      id = R.id.recommded_text_id;
      RelativeLayout recommdedTextId = rootView.findViewById(R.id.recommded_text_id);
      if (recommdedTextId == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(R.id.recycler_view1);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(R.id.recycler_view2);
      if (recyclerView2 == null) {
        break missingId;
      }

      // Cast rather than looked up, so no null check is needed. It throws ClassCastException if
      // the root is not a RelativeLayout, and only once all eight lookups have passed.
      RelativeLayout seekFullLayout = (RelativeLayout) rootView;

      return new FragmentInterestSeekBinding((RelativeLayout) rootView, emptyServiceProvider,
          onGoingLinearLayoutId, onGoingRecycleViewLayoutId, onGoingTextLayout,
          recommdedRecycleView, recommdedTextId, recyclerView1, recyclerView2, seekFullLayout);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName
    // renders that id as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
