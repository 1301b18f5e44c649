/*
 * Wraps the views of the job_inactive_row layout, a CardView-rooted row, in typed final fields.
 * Either inflate overload hands the inflated tree to bind. bind searches only under the view it is
 * given, so ids shared with other layouts, such as companyName or layout4, do not clash. This
 * layout uses many of the same ids as job_open_row, with active in place of edit_job and
 * share_job. A missing view ends bind with a NullPointerException naming the first absent id.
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

public final class JobInactiveRowBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView active;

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
   * itemContainer is a plain LinearLayout, while layout4 and titleLayout are LinearLayoutCompat.
   * The layout must use these classes at these ids for the typed assignments in bind to succeed.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  /**
   * Private, so instances come only from bind, and every view has already been checked as
   * non-null.
   */
  private JobInactiveRowBinding(@NonNull CardView rootView, @NonNull ImageView active,
      @NonNull TextView applicantsCount, @NonNull TextView applies, @NonNull TextView companyLevel,
      @NonNull TextView companyName, @NonNull TextView date, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayoutCompat layout4, @NonNull TextView location,
      @NonNull TextView positionName, @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.active = active;
    this.applicantsCount = applicantsCount;
    this.applies = applies;
    this.companyLevel = companyLevel;
    this.companyName = companyName;
    this.date = date;
    this.itemContainer = itemContainer;
    this.layout4 = layout4;
    this.location = location;
    this.positionName = positionName;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobInactiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets its layout parameters only when it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobInactiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the row's CardView. Manual attaching
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.job_inactive_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobInactiveRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id lives outside the labeled block so that its last value survives a break. For example, if
    // title_layout is absent, ten lookups pass and the exception names title_layout.
    missingId: {
      id = R.id.active;
      ImageView active = rootView.findViewById(id);
      if (active == null) {
        break missingId;
      }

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

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a CardView, even after every
      // lookup passed.
      return new JobInactiveRowBinding((CardView) rootView, active, applicantsCount, applies,
          companyLevel, companyName, date, itemContainer, layout4, location, positionName,
          titleLayout);
    }
    // Formats the failed id as its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
