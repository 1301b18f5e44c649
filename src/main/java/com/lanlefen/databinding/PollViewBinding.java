/*
 * Binds R.layout.poll_view, whose only view is a RecyclerView root, so getRoot and pollRecycleView
 * return the same object. bind performs no child lookups. It checks for null, casts the root and
 * wraps it.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PollViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView pollRecycleView;

  private PollViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView pollRecycleView) {
    this.rootView = rootView;
    this.pollRecycleView = pollRecycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollViewBinding bind(@NonNull View rootView) {
    // No findViewById call happens here to fail on a null root, and casting null succeeds. Without
    // this check, a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The recycler is the root itself, so a layout with a different root type throws
    // ClassCastException.
    RecyclerView pollRecycleView = (RecyclerView) rootView;

    return new PollViewBinding((RecyclerView) rootView, pollRecycleView);
  }
}
