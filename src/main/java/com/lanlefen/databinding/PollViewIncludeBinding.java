/*
 * Binds R.layout.poll_view_include, which holds a heading, a validity text and a RecyclerView.
 * inflate builds the tree and hands it to bind, and bind checks each required child before
 * building the instance. pollLayout is not looked up, because it is the LinearLayoutCompat root
 * itself, so getRoot and pollLayout return the same view. A missing child makes bind throw, naming
 * that child's resource.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PollViewIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView pollHeading;

  @NonNull
  public final LinearLayoutCompat pollLayout;

  @NonNull
  public final RecyclerView pollRecycleView;

  @NonNull
  public final TextView validity;

  private PollViewIncludeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView pollHeading, @NonNull LinearLayoutCompat pollLayout,
      @NonNull RecyclerView pollRecycleView, @NonNull TextView validity) {
    this.rootView = rootView;
    this.pollHeading = pollHeading;
    this.pollLayout = pollLayout;
    this.pollRecycleView = pollRecycleView;
    this.validity = validity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PollViewIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollViewIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind gets the new root and not the parent container.
    View root = inflater.inflate(R.layout.poll_view_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollViewIncludeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves the labeled block with id set to the id that was not found.
    missingId: {
      id = R.id.poll_heading;
      TextView pollHeading = rootView.findViewById(id);
      if (pollHeading == null) {
        break missingId;
      }

      // The root is reused as a field without any lookup. The cast fails with ClassCastException
      // if the root is not a LinearLayoutCompat.
      LinearLayoutCompat pollLayout = (LinearLayoutCompat) rootView;

      id = R.id.poll_recycle_view;
      RecyclerView pollRecycleView = rootView.findViewById(id);
      if (pollRecycleView == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = rootView.findViewById(id);
      if (validity == null) {
        break missingId;
      }

      return new PollViewIncludeBinding((LinearLayoutCompat) rootView, pollHeading, pollLayout,
          pollRecycleView, validity);
    }
    // Only the first missing view is reported, because lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
