/*
 * Binds the five TextViews of search_job_row under a CardView root. inflate produces the tree and
 * delegates to bind, which resolves each id in order and throws with the name of the first one
 * missing; otherwise all five fields are non-null. SearchJobViewBinding looks up the same ids but
 * inflates search_job_view.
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

public final class SearchJobRowBinding implements ViewBinding {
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
   * Private; instances come only from bind once every lookup has succeeded.
   */
  private SearchJobRowBinding(@NonNull CardView rootView, @NonNull TextView applies,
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
  public static SearchJobRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null unless attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static SearchJobRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_job_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run applies, company_name, date, location, position_name; with date and location both
   * missing, the thrown message names date. This layout is read through R.id.company_name, not the
   * companyName id used by the content and network rows.
   */
  @NonNull
  public static SearchJobRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.applies;
      TextView applies = rootView.findViewById(id);
      if (applies == null) {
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

      // A root that is not a CardView fails this cast even though all five children were found.
      return new SearchJobRowBinding((CardView) rootView, applies, companyName, date, location,
          positionName);
    }
    // id still equals the failed lookup's id here, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
