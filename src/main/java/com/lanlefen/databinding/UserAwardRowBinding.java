/*
 * Binds the user_award_row layout, a LinearLayout root with three TextViews whose ids are
 * awardName, awardedBy and details, to final fields. inflate creates the row detached and
 * optionally adds it to a parent before bind runs. bind finds the three children by id, then
 * either returns a fully populated binding or throws naming the first missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class UserAwardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardName;

  @NonNull
  public final TextView awardedBy;

  @NonNull
  public final TextView details;

  private UserAwardRowBinding(@NonNull LinearLayout rootView, @NonNull TextView awardName,
      @NonNull TextView awardedBy, @NonNull TextView details) {
    this.rootView = rootView;
    this.awardName = awardName;
    this.awardedBy = awardedBy;
    this.details = details;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAwardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. A parent given with false is used only to
   * build the row's layout parameters.
   */
  @NonNull
  public static UserAwardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_award_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAwardRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the missing view. If
    // awardedBy is absent, id is R.id.awardedBy and details is never searched.
    missingId: {
      id = R.id.awardName;
      TextView awardName = rootView.findViewById(id);
      if (awardName == null) {
        break missingId;
      }

      id = R.id.awardedBy;
      TextView awardedBy = rootView.findViewById(id);
      if (awardedBy == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      return new UserAwardRowBinding((LinearLayout) rootView, awardName, awardedBy, details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
