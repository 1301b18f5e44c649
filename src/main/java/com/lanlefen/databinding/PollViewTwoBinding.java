/*
 * Binds R.layout.poll_view_two, a LinearLayoutCompat root holding a percentage text, a progress
 * bar and an inner progress layout. inflate builds the tree and hands it to bind. bind looks up
 * the three children in order, and the private constructor stores them. A missing child makes bind
 * throw instead of returning.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PollViewTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView pollPercentage;

  @NonNull
  public final ProgressBar pollProgress;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  private PollViewTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView pollPercentage, @NonNull ProgressBar pollProgress,
      @NonNull LinearLayoutCompat progressLayout) {
    this.rootView = rootView;
    this.pollPercentage = pollPercentage;
    this.pollProgress = pollProgress;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PollViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, then added to the parent only when attachToParent
    // is true, so the binding always wraps the row root.
    View root = inflater.inflate(R.layout.poll_view_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollViewTwoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup exits this labeled block with id set to the id just tried, which skips the
    // return.
    missingId: {
      id = R.id.poll_percentage;
      TextView pollPercentage = rootView.findViewById(id);
      if (pollPercentage == null) {
        break missingId;
      }

      id = R.id.poll_progress;
      ProgressBar pollProgress = rootView.findViewById(id);
      if (pollProgress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayoutCompat progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new PollViewTwoBinding((LinearLayoutCompat) rootView, pollPercentage, pollProgress,
          progressLayout);
    }
    // The exception message carries the resource name of the first missing view, not its integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
