/*
 * Gives typed access to the two children of the network_discover_fragment layout, a RecyclerView
 * and a NestedScrollView, under a RelativeLayout root. inflate creates the tree and calls bind.
 * bind finds both ids in order and builds the binding through the private constructor, or throws
 * naming the first id not found.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class NetworkDiscoverFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView discoverRecycleView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  private NetworkDiscoverFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView discoverRecycleView, @NonNull NestedScrollView mNestedScrollView) {
    this.rootView = rootView;
    this.discoverRecycleView = discoverRecycleView;
    this.mNestedScrollView = mNestedScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes get no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkDiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root that bind casts; a
    // given parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.network_discover_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkDiscoverFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // discover_recycle_view is checked before mNestedScrollView, so if both are missing the
    // message names discover_recycle_view.
    missingId: {
      id = R.id.discover_recycle_view;
      RecyclerView discoverRecycleView = rootView.findViewById(id);
      if (discoverRecycleView == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      return new NetworkDiscoverFragmentBinding((RelativeLayout) rootView, discoverRecycleView,
          mNestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
