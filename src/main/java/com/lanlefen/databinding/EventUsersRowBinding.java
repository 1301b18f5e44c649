/*
 * Gives typed access to the thirteen child views of the event_users_row layout, whose root is a
 * RelativeLayout: name, company and designation text, a photo, two image buttons and nested layout
 * containers. The inflate overloads build the tree and pass it to bind, and bind also accepts a
 * tree created elsewhere. bind resolves the ids one after another and creates the binding only
 * when all thirteen are found; otherwise it throws, naming the first missing id. The fields are
 * final and are not reassigned after construction.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EventUsersRowBinding implements ViewBinding {
  /**
   * Root view exposed by getRoot; unlike the other fields, it comes from the caller rather than
   * from a lookup by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout attendImageLayout;

  /**
   * The add-friend and message controls are ImageViews, not Buttons, so click handling goes
   * through the View API.
   */
  @NonNull
  public final ImageView btnAddFriend;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final LinearLayoutCompat fullNameLayout;

  @NonNull
  public final TextView lastName;

  /**
   * Distinct from rootView: it is found by id main_layout among the root's descendants or the root
   * itself.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Taken from the name_l id as spelled.
   */
  @NonNull
  public final LinearLayoutCompat nameL;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Private, so callers cannot build a binding with missing views; only bind calls it, after its
   * null checks.
   */
  private EventUsersRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attendImageLayout, @NonNull ImageView btnAddFriend,
      @NonNull ImageView btnMessage, @NonNull TextView companyName, @NonNull TextView designation,
      @NonNull TextView firstName, @NonNull LinearLayoutCompat fullNameLayout,
      @NonNull TextView lastName, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayoutCompat nameL, @NonNull TextView photoName,
      @NonNull RelativeLayout userNameLayout, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.attendImageLayout = attendImageLayout;
    this.btnAddFriend = btnAddFriend;
    this.btnMessage = btnMessage;
    this.companyName = companyName;
    this.designation = designation;
    this.firstName = firstName;
    this.fullNameLayout = fullNameLayout;
    this.lastName = lastName;
    this.mainLayout = mainLayout;
    this.nameL = nameL;
    this.photoName = photoName;
    this.userNameLayout = userNameLayout;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static EventUsersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container, so no parent layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventUsersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below does it and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.event_users_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventUsersRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Thirteen lookups in declaration order; the first null one leaves the block with id set to
    // the id that failed.
    missingId: {
      id = R.id.attend_image_layout;
      RelativeLayout attendImageLayout = rootView.findViewById(id);
      if (attendImageLayout == null) {
        break missingId;
      }

      id = R.id.btnAddFriend;
      ImageView btnAddFriend = rootView.findViewById(id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btnMessage;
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

      id = R.id.first_name;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.full_name_layout;
      LinearLayoutCompat fullNameLayout = rootView.findViewById(id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name_l;
      LinearLayoutCompat nameL = rootView.findViewById(id);
      if (nameL == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException once all lookups
      // have passed.
      return new EventUsersRowBinding((RelativeLayout) rootView, attendImageLayout, btnAddFriend,
          btnMessage, companyName, designation, firstName, fullNameLayout, lastName, mainLayout,
          nameL, photoName, userNameLayout, userPhoto);
    }
    // For example, if user_name_layout is missing, id still holds R.id.user_name_layout, and the
    // exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
