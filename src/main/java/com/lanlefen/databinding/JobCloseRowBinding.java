/*
 * Binds the job_close_row layout to ten typed fields beneath a CardView root. inflate builds the
 * tree from that layout and calls bind, which searches for each id in turn. bind constructs the
 * binding only after all ten are found; otherwise it throws a NullPointerException naming the
 * first id it could not find. The fields are final and public, and the root is reachable only
 * through getRoot.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class JobCloseRowBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a CardView or bind throws
   * ClassCastException.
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
   * itemContainer is bound as a plain LinearLayout while layout4 and titleLayout are
   * LinearLayoutCompat, so each id must resolve to a view of its own field's class.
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
   * Private and called only by bind once every lookup has returned a view, so no field is ever
   * null.
   */
  private JobCloseRowBinding(@NonNull CardView rootView, @NonNull TextView applicantsCount,
      @NonNull TextView applies, @NonNull TextView companyLevel, @NonNull TextView companyName,
      @NonNull TextView date, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayoutCompat layout4, @NonNull TextView location,
      @NonNull TextView positionName, @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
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
  public static JobCloseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobCloseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching separate: parent, if not null, only supplies layout
    // params, and the root is added in the next step when asked.
    View root = inflater.inflate(R.layout.job_close_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobCloseRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, with applicants_count, applies and company_level present but company_name
      // absent, id equals R.id.company_name when the block is left, and the six later lookups do
      // not run.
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

      id = R.id.company_level;
      TextView companyLevel = rootView.findViewById(id);
      if (companyLevel == null) {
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

      id = R.id.position_name;
      TextView positionName = rootView.findViewById(id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new JobCloseRowBinding((CardView) rootView, applicantsCount, applies, companyLevel,
          companyName, date, itemContainer, layout4, location, positionName, titleLayout);
    }
    // Resolves the id to a package:type/entry name so the error shows, in the case above, a name
    // ending in id/company_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
