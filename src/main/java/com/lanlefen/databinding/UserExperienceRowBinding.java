/*
 * Wraps one inflated user_experience_row layout and holds typed references to its nine child views
 * plus the root LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks up every
 * required id before building the instance. All references are final and set once in the private
 * constructor, so a binding stays tied to the view tree it was built from.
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

/**
 * Provides direct access to the views with IDs in a layout.
 * A view binding is a class that contains references to the views in a layout file
 */
public final class UserExperienceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView function;

  @NonNull
  public final TextView industry;

  /**
   * Typed as plain View, so it offers no text methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView startDate;

  private UserExperienceRowBinding(@NonNull LinearLayout rootView, @NonNull TextView company,
      @NonNull TextView designation, @NonNull TextView details, @NonNull TextView endDate,
      @NonNull TextView function, @NonNull TextView industry, @NonNull View line,
      @NonNull TextView location, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.company = company;
    this.designation = designation;
    this.details = details;
    this.endDate = endDate;
    this.function = function;
    this.industry = industry;
    this.line = line;
    this.location = location;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserExperienceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserExperienceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does it instead, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.user_experience_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserExperienceRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so the first null result leaves id naming that
    // view. For example, if company is found but designation is not, the exception names
    // designation and the later ids are never checked.
    missingId: {
      id = R.id.company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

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

      id = R.id.function;
      TextView function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException even after every lookup succeeded.
      return new UserExperienceRowBinding((LinearLayout) rootView, company, designation, details,
          endDate, function, industry, line, location, startDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
