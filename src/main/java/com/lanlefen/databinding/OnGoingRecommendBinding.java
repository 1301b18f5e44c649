/*
 * Binds an on_going_recommend tree: a RelativeLayout root with a round user photo, a photo-name
 * text, and first and last name texts in a LinearLayoutCompat. Inflation goes through the two
 * inflate overloads into bind. bind resolves each required id in turn and constructs the binding
 * only when all of them are found. It uses the same ids as OnGoingLikeUserBinding, so code can
 * fill either binding the same way, although each inflates its own layout resource.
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
 * A view binding layout for the R.layout.on_going_recommend.
 */

public final class OnGoingRecommendBinding implements ViewBinding {
  /**
   * getRoot returns this object. bind's cast requires the layout root to be a RelativeLayout.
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

  private OnGoingRecommendBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstName,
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
  public static OnGoingRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the caller adds the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnGoingRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching happens below only when requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.on_going_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnGoingRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is set before each findViewById, a break carries the id that failed. With only
    // user_photo_name absent, the first four checks pass and id ends as R.id.user_photo_name.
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

      return new OnGoingRecommendBinding((RelativeLayout) rootView, firstName, lastName,
          layoutFirstNameDe, userPhoto, userPhotoName);
    }
    // Only runs after a break. The resource name of the failed id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
