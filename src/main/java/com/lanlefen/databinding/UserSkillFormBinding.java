/*
 * Gives typed access to the user_skill_form layout, a RelativeLayout root with one editable field
 * and a submit button. Both inflate overloads delegate to bind, which requires both children
 * before building the object and otherwise throws a NullPointerException naming the first absent
 * one.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class UserSkillFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same R.id.btn_submit constant as UserPublicationFormBinding. Each binding searches
   * only its own inflated tree.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText interestTitle;

  private UserSkillFormBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText interestTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.interestTitle = interestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSkillFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSkillFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_skill_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSkillFormBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      // btn_submit is searched before interest_title, so if both are absent the message names
      // btn_submit.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.interest_title;
      AppCompatEditText interestTitle = rootView.findViewById(id);
      if (interestTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after both lookups
      // have succeeded.
      return new UserSkillFormBinding((RelativeLayout) rootView, btnSubmit, interestTitle);
    }
    // id holds whichever of the two lookups returned null when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
