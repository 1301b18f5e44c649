/*
 * Binds the job_apply_row layout to eight typed fields under a CardView root, built either by
 * inflating that layout or by calling bind on an existing tree. bind checks every id before the
 * private constructor runs, so an instance exists only when all eight views were found.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class JobApplyRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CardView, so the tree it is handed must have a
   * card at the top.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView applies;

  @NonNull
  public final ImageView bookmarkJob;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final ImageView shareJob;

  private JobApplyRowBinding(@NonNull CardView rootView, @NonNull TextView applies,
      @NonNull ImageView bookmarkJob, @NonNull TextView companyName, @NonNull TextView date,
      @NonNull LinearLayoutCompat layout4, @NonNull TextView location,
      @NonNull TextView positionName, @NonNull ImageView shareJob) {
    this.rootView = rootView;
    this.applies = applies;
    this.bookmarkJob = bookmarkJob;
    this.companyName = companyName;
    this.date = date;
    this.layout4 = layout4;
    this.location = location;
    this.positionName = positionName;
    this.shareJob = shareJob;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobApplyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobApplyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's layout params; when
    // attachToParent is true the root is added by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.job_apply_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that finds a view of the wrong class, for example a plain View under share_job, fails
   * with ClassCastException at the assignment rather than through the missing-id path.
   */
  @NonNull
  public static JobApplyRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If applies is found but bookmark_job is not, id holds R.id.bookmark_job when the block is
      // left and the six later lookups are skipped.
      id = R.id.applies;
      TextView applies = rootView.findViewById(id);
      if (applies == null) {
        break missingId;
      }

      id = R.id.bookmark_job;
      ImageView bookmarkJob = rootView.findViewById(id);
      if (bookmarkJob == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayoutCompat layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextView positionName = rootView.findViewById(id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.share_job;
      ImageView shareJob = rootView.findViewById(id);
      if (shareJob == null) {
        break missingId;
      }

      return new JobApplyRowBinding((CardView) rootView, applies, bookmarkJob, companyName, date,
          layout4, location, positionName, shareJob);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
