/*
 * Wraps the real_location layout, a RelativeLayout root with two required children, a TextView and
 * a RecyclerView. The inflate overloads load the layout and pass the root to bind, which checks
 * both ids in order and either builds the object through the private constructor or throws naming
 * the first absent one.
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

public final class RealLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView realRecycleView;

  private RealLocationBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull RecyclerView realRecycleView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.realRecycleView = realRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root, which bind needs
    // for its RelativeLayout cast; addView then attaches only when asked.
    View root = inflater.inflate(R.layout.real_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.real_recycle_view;
      RecyclerView realRecycleView = (RecyclerView) rootView.findViewById(id);
      if (realRecycleView == null) {
        break missingId;
      }

      // Reached only when both lookups found views; the root must be a RelativeLayout or this cast
      // throws.
      return new RealLocationBinding((RelativeLayout) rootView, emptyText, realRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
