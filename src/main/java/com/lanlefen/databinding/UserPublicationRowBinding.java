/*
 * Gives typed access to the four text views of the user_publication_row layout, whose root is a
 * LinearLayout. Callers inflate through one of the two inflate overloads, which delegate to bind,
 * or call bind on an existing row view. bind succeeds only when date, details, link and title are
 * all present. Otherwise it throws a NullPointerException naming the first one missing, in that
 * order.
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

public final class UserPublicationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView here, although UserPublicationFormBinding binds the same R.id.date as an
   * editable field; each binding searches only its own tree.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView title;

  private UserPublicationRowBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView details, @NonNull TextView link, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.details = details;
    this.link = link;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPublicationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPublicationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind gets the row root itself. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_publication_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPublicationRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      // If date is present but details is absent, id equals R.id.details at the break, and link
      // and title are not searched.
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root throws a ClassCastException only after
      // all four lookups have succeeded.
      return new UserPublicationRowBinding((LinearLayout) rootView, date, details, link, title);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
