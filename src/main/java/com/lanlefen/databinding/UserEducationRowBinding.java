/*
 * Binds the four text views of the user_education_row layout under a LinearLayoutCompat root. Both
 * inflate overloads create the row and pass it to bind. bind checks the four IDs in order and
 * throws on the first missing one, so every field of a returned binding is non-null.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class UserEducationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Uses the same ID names as the education form's edit fields, but here they are plain TextViews;
   * bind searches only within this row's own root.
   */
  @NonNull
  public final TextView board;

  @NonNull
  public final TextView degree;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView passingYear;

  private UserEducationRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView board,
      @NonNull TextView degree, @NonNull TextView details, @NonNull TextView passingYear) {
    this.rootView = rootView;
    this.board = board;
    this.degree = degree;
    this.details = details;
    this.passingYear = passingYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEducationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEducationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the row is attached by addView below, and that needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_education_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEducationRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.board;
      TextView board = rootView.findViewById(id);
      if (board == null) {
        break missingId;
      }

      id = R.id.degree;
      TextView degree = rootView.findViewById(id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.passingYear;
      TextView passingYear = rootView.findViewById(id);
      if (passingYear == null) {
        break missingId;
      }

      // Throws ClassCastException unless the row's root is a LinearLayoutCompat.
      return new UserEducationRowBinding((LinearLayoutCompat) rootView, board, degree, details,
          passingYear);
    }
    // For example, if board is found but degree is not, id is still R.id.degree, so the message
    // names degree and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
