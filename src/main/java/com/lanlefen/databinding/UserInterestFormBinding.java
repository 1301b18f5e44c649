package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Provides direct access to the views with IDs in a layout.
 * A view binding is a class that contains references to the views in a layout file
 */
public final class UserInterestFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView interestHidden;

  @NonNull
  public final AppCompatEditText interestTitle;

  /**
   * Private: instances exist only after bind has found all three views.
   */
  private UserInterestFormBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView interestHidden, @NonNull AppCompatEditText interestTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.interestHidden = interestHidden;
    this.interestTitle = interestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInterestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInterestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is this form's own view.
    View root = inflater.inflate(R.layout.user_interest_form, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInterestFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked in field order. The first missing view is the one named in the error.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.interest_hidden;
      TextView interestHidden = rootView.findViewById(id);
      if (interestHidden == null) {
        break missingId;
      }

      id = R.id.interest_title;
      // The view carrying this id must be an AppCompatEditText, or this assignment throws
      // ClassCastException.
      AppCompatEditText interestTitle = rootView.findViewById(id);
      if (interestTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new UserInterestFormBinding((RelativeLayout) rootView, btnSubmit, interestHidden,
          interestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
