/*
 * Wraps one inflated user_job_activity layout whose root is a CardView, exposing labels for title,
 * company, type, location and a message, plus a separator view. Both inflate overloads end in
 * bind, which resolves the child ids in order and throws on the first missing one. The root itself
 * is exposed twice, through getRoot and as jobLayout.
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

/**
 * Provides direct access to the views with IDs in a layout.
 * A view binding is a class that contains references to the views in a layout file
 */
public final class UserJobActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView jobCompanyName;

  /**
   * Holds the root CardView itself rather than a child, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView jobLayout;

  @NonNull
  public final TextView jobMessageUser;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView location;

  /**
   * Typed as View, so only generic view methods apply without a cast.
   */
  @NonNull
  public final View saperator;

  private UserJobActivityBinding(@NonNull CardView rootView, @NonNull TextView jobCompanyName,
      @NonNull CardView jobLayout, @NonNull TextView jobMessageUser, @NonNull TextView jobTitle,
      @NonNull TextView jobType, @NonNull TextView location, @NonNull View saperator) {
    this.rootView = rootView;
    this.jobCompanyName = jobCompanyName;
    this.jobLayout = jobLayout;
    this.jobMessageUser = jobMessageUser;
    this.jobTitle = jobTitle;
    this.jobType = jobType;
    this.location = location;
    this.saperator = saperator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserJobActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserJobActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater and is done manually afterward, so the parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_job_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserJobActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.job_company_name;
      TextView jobCompanyName = rootView.findViewById(id);
      if (jobCompanyName == null) {
        break missingId;
      }

      // No lookup happens here; the root is reused as jobLayout. This step therefore cannot reach
      // the missing-id path, and id keeps the company-name id until the next assignment.
      CardView jobLayout = (CardView) rootView;

      id = R.id.job_message_user;
      TextView jobMessageUser = rootView.findViewById(id);
      if (jobMessageUser == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = rootView.findViewById(id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.job_type;
      TextView jobType = rootView.findViewById(id);
      if (jobType == null) {
        break missingId;
      }

      // This uses the same R.id.location as UserExperienceRowBinding, but findViewById searches
      // only this root and its descendants.
      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.saperator;
      View saperator = rootView.findViewById(id);
      if (saperator == null) {
        break missingId;
      }

      return new UserJobActivityBinding((CardView) rootView, jobCompanyName, jobLayout,
          jobMessageUser, jobTitle, jobType, location, saperator);
    }
    // Resolves the first missing id to its resource name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
