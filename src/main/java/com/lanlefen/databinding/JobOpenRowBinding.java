/*
 * Wraps the views of the job_open_row layout, a CardView-rooted row, in typed final fields. Either
 * inflate overload sends the inflated tree to bind, which looks up each required id beneath the
 * given root. Only when all of them are found does it call the private constructor. The layout
 * shares most of its ids with job_inactive_row, but it adds edit_job and share_job and has no
 * active view. A missing view stops bind with a NullPointerException naming the first id that
 * failed.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class JobOpenRowBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView applicantsCount;

  @NonNull
  public final TextView applies;

  @NonNull
  public final TextView companyLevel;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView date;

  /**
   * editJob and shareJob are the ImageView fields of this row. The layout must declare them as
   * ImageView or a subclass for the typed lookups to succeed.
   */
  @NonNull
  public final ImageView editJob;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final ImageView shareJob;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  /**
   * Private, so instances come only from bind, and every argument has already been checked as
   * non-null.
   */
  private JobOpenRowBinding(@NonNull CardView rootView, @NonNull TextView applicantsCount,
      @NonNull TextView applies, @NonNull TextView companyLevel, @NonNull TextView companyName,
      @NonNull TextView date, @NonNull ImageView editJob, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayoutCompat layout4, @NonNull TextView location,
      @NonNull TextView positionName, @NonNull ImageView shareJob,
      @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.applicantsCount = applicantsCount;
    this.applies = applies;
    this.companyLevel = companyLevel;
    this.companyName = companyName;
    this.date = date;
    this.editJob = editJob;
    this.itemContainer = itemContainer;
    this.layout4 = layout4;
    this.location = location;
    this.positionName = positionName;
    this.shareJob = shareJob;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobOpenRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes take effect only once it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobOpenRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the row's CardView. If
    // attaching is requested, parent must not be null.
    View root = inflater.inflate(R.layout.job_open_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobOpenRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The failed id survives a break because it is declared outside the block. For example, if
    // edit_job is absent, the first five lookups pass, the sixth breaks, and the message names
    // edit_job.
    missingId: {
      id = R.id.applicants_count;
      TextView applicantsCount = rootView.findViewById(id);
      if (applicantsCount == null) {
        break missingId;
      }

      id = R.id.applies;
      TextView applies = rootView.findViewById(id);
      if (applies == null) {
        break missingId;
      }

      id = R.id.companyLevel;
      TextView companyLevel = rootView.findViewById(id);
      if (companyLevel == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit_job;
      ImageView editJob = rootView.findViewById(id);
      if (editJob == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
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

      id = R.id.positionName;
      TextView positionName = rootView.findViewById(id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.share_job;
      ImageView shareJob = rootView.findViewById(id);
      if (shareJob == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The view given to bind must be a CardView, or this cast throws a ClassCastException after
      // all twelve lookups have passed.
      return new JobOpenRowBinding((CardView) rootView, applicantsCount, applies, companyLevel,
          companyName, date, editJob, itemContainer, layout4, location, positionName, shareJob,
          titleLayout);
    }
    // getResourceName formats the failed id as package:type/entry. It throws its own exception if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
