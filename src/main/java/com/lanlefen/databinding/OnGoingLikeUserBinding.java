/*
 * Binds an on_going_like_user tree: a RelativeLayout root holding a round user photo, a photo-name
 * text, and first and last name texts inside a LinearLayoutCompat. The inflate overloads inflate
 * without attaching, optionally add the root to the given parent, then call bind. bind checks the
 * required ids in order and, if all are present, builds the immutable binding.
 * OnGoingRecommendBinding looks up the same ids but inflates a different layout, so the two
 * classes cannot bind each other's trees unless those layouts share these ids and root type.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding layout for the R.layout.on_going_like_user.
 */

public final class OnGoingLikeUserBinding implements ViewBinding {
  /**
   * Exposed through getRoot. A root that is not a RelativeLayout throws ClassCastException in bind
   * once all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final LinearLayoutCompat layoutFirstNameDe;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final TextView userPhotoName;

  private OnGoingLikeUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstName,
      @NonNull TextView lastName, @NonNull LinearLayoutCompat layoutFirstNameDe,
      @NonNull CircleImageView userPhoto, @NonNull TextView userPhotoName) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.lastName = lastName;
    this.layoutFirstNameDe = layoutFirstNameDe;
    this.userPhoto = userPhoto;
    this.userPhotoName = userPhotoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnGoingLikeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnGoingLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When it is false, parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.on_going_like_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnGoingLikeUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so at a break it is the id just searched. For example,
    // if first_name and last_name resolve but layout_first_name_de does not, id is
    // R.id.layout_first_name_de and the remaining two ids are never checked.
    missingId: {
      id = R.id.first_name;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layout_first_name_de;
      LinearLayoutCompat layoutFirstNameDe = rootView.findViewById(id);
      if (layoutFirstNameDe == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_name;
      TextView userPhotoName = rootView.findViewById(id);
      if (userPhotoName == null) {
        break missingId;
      }

      return new OnGoingLikeUserBinding((RelativeLayout) rootView, firstName, lastName,
          layoutFirstNameDe, userPhoto, userPhotoName);
    }
    // getResourceName converts the failed id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
