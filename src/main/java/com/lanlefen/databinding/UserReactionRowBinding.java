/*
 * Gives typed access to the views of the user_reaction_row layout, whose root is a
 * LinearLayoutCompat. The layout shows a circular photo, a photo name, a name with designation and
 * company, and a message button. The inflate overloads both delegate to bind, which resolves eight
 * child ids in a fixed order and builds the object only when every one is found. The first absent
 * id stops binding with a NullPointerException that carries its resource name.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserReactionRowBinding implements ViewBinding {
  /**
   * The row's root; no public field aliases it, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  /**
   * fullNameLayout and userNameArea are nested containers found by id, not the root. Both must be
   * LinearLayoutCompat or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat fullNameLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final LinearLayoutCompat userNameArea;

  /**
   * Type from the de.hdodenhof circleimageview library. The user_photo element in the layout must
   * be that class or a subclass for the lookup to assign.
   */
  @NonNull
  public final CircleImageView userPhoto;

  private UserReactionRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnMessage,
      @NonNull TextView companyName, @NonNull TextView designation,
      @NonNull LinearLayoutCompat fullNameLayout, @NonNull TextView name,
      @NonNull TextView photoName, @NonNull LinearLayoutCompat userNameArea,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.companyName = companyName;
    this.designation = designation;
    this.fullNameLayout = fullNameLayout;
    this.name = name;
    this.photoName = photoName;
    this.userNameArea = userNameArea;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. addView below attaches when asked, and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.user_reaction_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReactionRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go btn_message, company_name, designation, full_name_layout, name, photo_name,
      // user_name_area, then user_photo. The first null one is the only one reported, e.g.
      // designation if both it and name are absent.
      id = R.id.btn_message;
      ImageView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.full_name_layout;
      LinearLayoutCompat fullNameLayout = rootView.findViewById(id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.user_name_area;
      LinearLayoutCompat userNameArea = rootView.findViewById(id);
      if (userNameArea == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root that is not a
      // LinearLayoutCompat throws a ClassCastException here.
      return new UserReactionRowBinding((LinearLayoutCompat) rootView, btnMessage, companyName,
          designation, fullNameLayout, name, photoName, userNameArea, userPhoto);
    }
    // id still holds the resource of the failed lookup when control reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
