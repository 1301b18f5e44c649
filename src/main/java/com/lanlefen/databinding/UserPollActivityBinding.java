/*
 * Gives typed access to the views of the user_poll_activity layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which checks the two child views and then builds the object.
 * If either child is absent, the call throws a NullPointerException that names it.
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

public final class UserPollActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind casts the root into this field, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout pollLayoutActivity;

  @NonNull
  public final TextView pollMessageUser;

  @NonNull
  public final View saperator;

  private UserPollActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pollLayoutActivity, @NonNull TextView pollMessageUser,
      @NonNull View saperator) {
    this.rootView = rootView;
    this.pollLayoutActivity = pollLayoutActivity;
    this.pollMessageUser = pollMessageUser;
    this.saperator = saperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPollActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPollActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so bind always gets the inflated root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_poll_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPollActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even when both children exist.
      LinearLayout pollLayoutActivity = (LinearLayout) rootView;

      id = R.id.poll_message_user;
      TextView pollMessageUser = rootView.findViewById(id);
      if (pollMessageUser == null) {
        break missingId;
      }

      id = R.id.saperator;
      View saperator = rootView.findViewById(id);
      if (saperator == null) {
        break missingId;
      }

      return new UserPollActivityBinding((LinearLayout) rootView, pollLayoutActivity,
          pollMessageUser, saperator);
    }
    // id still holds whichever of poll_message_user or saperator was being searched when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
