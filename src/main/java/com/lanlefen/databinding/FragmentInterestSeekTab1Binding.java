/*
 * Binds the views of the fragment_interest_seek_tab1 layout to typed final fields. It binds the
 * same ids as FragmentInterestSeekBinding except emptyServiceProvider. inflate builds the layout
 * and hands its root to bind, which checks seven required ids in order and reuses the
 * RelativeLayout root as seekFullLayout. bind then either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class FragmentInterestSeekTab1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Same object as rootView, so a change made through either reference affects the same view.
   */
  @NonNull
  public final RelativeLayout seekFullLayout;

  /**
   * Called only from bind, once each looked-up view is known to be non-null.
   */
  private FragmentInterestSeekTab1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat onGoingLinearLayoutId,
      @NonNull RelativeLayout onGoingRecycleViewLayoutId, @NonNull RelativeLayout onGoingTextLayout,
      @NonNull RelativeLayout recommdedRecycleView, @NonNull RelativeLayout recommdedTextId,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RelativeLayout seekFullLayout) {
    this.rootView = rootView;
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

  /**
   * Equivalent to the three-argument form with a null parent and no attachment, so the root gets
   * no layout parameters from a container.
   */
  @NonNull
  public static FragmentInterestSeekTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestSeekTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. Attachment, when requested,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_interest_seek_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first null lookup ends the labelled block, and later ids are never searched.
   * For example, with on_going_text_layout absent the first two checks pass, id stays at
   * R.id.on_going_text_layout, and the exception names it.
   */
  @NonNull
  public static FragmentInterestSeekTab1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // Cast rather than looked up. A root of another type throws ClassCastException, but only
      // after all seven lookups succeed.
      RelativeLayout seekFullLayout = (RelativeLayout) rootView;

      return new FragmentInterestSeekTab1Binding((RelativeLayout) rootView, onGoingLinearLayoutId,
          onGoingRecycleViewLayoutId, onGoingTextLayout, recommdedRecycleView, recommdedTextId,
          recyclerView1, recyclerView2, seekFullLayout);
    }
    // Reachable only via a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
