/*
 * Wraps one inflated user_interest layout, exposing two buttons, a text view, an inner layout and
 * a RecyclerView below a LinearLayoutCompat root. Creation always passes through bind, whether the
 * caller starts from a LayoutInflater or from an existing view. bind requires all five ids to
 * resolve before it constructs the instance.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Provides direct access to the views with IDs in a layout.
 * A view binding is a class that contains references to the views in a layout file
 */
public final class UserInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnSubmit and submitInterest come from two separate ids, so each button must be wired on its
   * own.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView hiddenFieldSelectedUsers;

  @NonNull
  public final LinearLayoutCompat otherInputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitInterest;

  private UserInterestBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnSubmit,
      @NonNull TextView hiddenFieldSelectedUsers, @NonNull LinearLayoutCompat otherInputLayout,
      @NonNull RecyclerView recyclerView, @NonNull Button submitInterest) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.hiddenFieldSelectedUsers = hiddenFieldSelectedUsers;
    this.otherInputLayout = otherInputLayout;
    this.recyclerView = recyclerView;
    this.submitInterest = submitInterest;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view bind was given, typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static UserInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; adding to it happens in the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInterestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id. For example, if recyclerView is absent, btn_submit,
    // hidden_field_selected_users and other_input_layout are found first and the exception names
    // recyclerView.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.hidden_field_selected_users;
      TextView hiddenFieldSelectedUsers = rootView.findViewById(id);
      if (hiddenFieldSelectedUsers == null) {
        break missingId;
      }

      id = R.id.other_input_layout;
      LinearLayoutCompat otherInputLayout = rootView.findViewById(id);
      if (otherInputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_interest;
      Button submitInterest = rootView.findViewById(id);
      if (submitInterest == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the root is a
      // LinearLayoutCompat.
      return new UserInterestBinding((LinearLayoutCompat) rootView, btnSubmit,
          hiddenFieldSelectedUsers, otherInputLayout, recyclerView, submitInterest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
