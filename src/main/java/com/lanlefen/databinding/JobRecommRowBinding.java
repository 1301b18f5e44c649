/*
 * Gives typed access to the seven child views of the job_recomm_row layout, whose root is a
 * CardView. inflate builds the layout and hands its root to bind. bind looks up each child by id
 * in a fixed order and constructs the binding only if every lookup succeeds; otherwise it throws,
 * naming the first id it could not find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class JobRecommRowBinding implements ViewBinding {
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
  public final TextView location;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final ImageView shareJob;

  /**
   * Private; bind is its only caller and passes references it has already checked.
   */
  private JobRecommRowBinding(@NonNull CardView rootView, @NonNull TextView applies,
      @NonNull ImageView bookmarkJob, @NonNull TextView companyName, @NonNull TextView date,
      @NonNull TextView location, @NonNull TextView positionName, @NonNull ImageView shareJob) {
    this.rootView = rootView;
    this.applies = applies;
    this.bookmarkJob = bookmarkJob;
    this.companyName = companyName;
    this.date = date;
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
  public static JobRecommRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no parent-specific layout parameters; the three-argument
    // form, given a parent and false, supplies them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRecommRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView below is called on it
    // unchecked.
    View root = inflater.inflate(R.layout.job_recomm_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobRecommRowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The order of the lookups decides which id is reported when several are absent: if both
    // bookmarkJob and shareJob are missing, the block is left at bookmarkJob's check, so only
    // bookmarkJob is named.
    missingId: {
      id = R.id.applies;
      TextView applies = rootView.findViewById(id);
      if (applies == null) {
        break missingId;
      }

      id = R.id.bookmarkJob;
      ImageView bookmarkJob = rootView.findViewById(id);
      if (bookmarkJob == null) {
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

      id = R.id.shareJob;
      ImageView shareJob = rootView.findViewById(id);
      if (shareJob == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, not with the
      // missing-view message.
      return new JobRecommRowBinding((CardView) rootView, applies, bookmarkJob, companyName, date,
          location, positionName, shareJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
