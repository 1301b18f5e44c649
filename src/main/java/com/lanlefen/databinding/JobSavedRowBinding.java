/*
 * Gives typed access to the five TextViews of the job_saved_row layout, whose root is a CardView.
 * inflate builds the layout and passes its root to bind. bind checks each id in turn and builds
 * the instance only when all five were found; otherwise it throws, naming the first missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class JobSavedRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView applies;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView positionName;

  /**
   * Private; bind is the only caller and passes references already checked for null.
   */
  private JobSavedRowBinding(@NonNull CardView rootView, @NonNull TextView applies,
      @NonNull TextView companyName, @NonNull TextView date, @NonNull TextView location,
      @NonNull TextView positionName) {
    this.rootView = rootView;
    this.applies = applies;
    this.companyName = companyName;
    this.date = date;
    this.location = location;
    this.positionName = positionName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobSavedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobSavedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.job_saved_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobSavedRowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The lookups run in field order and stop at the first failure. Example: with date and
    // location both absent, id holds R.id.date when the block is left, so only date is reported.
    missingId: {
      id = R.id.applies;
      TextView applies = rootView.findViewById(id);
      if (applies == null) {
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

      // A root that is not a CardView fails this cast with ClassCastException, not with the
      // missing-view message.
      return new JobSavedRowBinding((CardView) rootView, applies, companyName, date, location,
          positionName);
    }
    // getResourceName gives the id's full package:type/entry name for the message instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
