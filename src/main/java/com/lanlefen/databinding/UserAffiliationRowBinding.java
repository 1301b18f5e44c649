/*
 * Binds the user_affiliation_row layout's five TextViews to typed fields. Either inflate creates
 * the layout and passes its root to bind, or a caller hands an existing root straight to bind.
 * bind looks up each child by id, stops at the first one absent and reports it by resource name;
 * otherwise it builds an instance whose fields never change.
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

public final class UserAffiliationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView entityName;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView startDate;

  private UserAffiliationRowBinding(@NonNull LinearLayout rootView, @NonNull TextView details,
      @NonNull TextView endDate, @NonNull TextView entityName, @NonNull TextView role,
      @NonNull TextView startDate) {
    this.rootView = rootView;
    this.details = details;
    this.endDate = endDate;
    this.entityName = entityName;
    this.role = role;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAffiliationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand, so bind always receives the layout's
   * own root rather than the parent. A true attachToParent needs a non-null parent, because
   * addView is called on it.
   */
  @NonNull
  public static UserAffiliationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_affiliation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAffiliationRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so leaving this block keeps id on the first missing view. For
    // example, if role is absent, id is R.id.role and the start_date lookup never runs.
    missingId: {
      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.entity_name;
      TextView entityName = rootView.findViewById(id);
      if (entityName == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      return new UserAffiliationRowBinding((LinearLayout) rootView, details, endDate, entityName,
          role, startDate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
