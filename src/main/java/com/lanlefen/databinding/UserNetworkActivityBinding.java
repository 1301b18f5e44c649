/*
 * Gives typed access to the views of the user_network_activity layout, whose root is a CardView.
 * Callers get an instance from either inflate overload, which both finish in bind, or by passing
 * an inflated root straight to bind. bind searches the tree once per required id and calls the
 * private constructor only after every search succeeds, so each public field of a returned object
 * is non-null. An absent view stops binding with a NullPointerException that names the failed
 * resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserNetworkActivityBinding implements ViewBinding {
  /**
   * Same object as networkLayoutActivity, because bind stores the root under both names; getRoot
   * hands back this reference.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final TextView networkFirstName;

  @NonNull
  public final TextView networkLastName;

  /**
   * Not found by id: bind casts the root view into this field, so it is the same view getRoot
   * returns, not a child.
   */
  @NonNull
  public final CardView networkLayoutActivity;

  @NonNull
  public final TextView networkMessageUser;

  @NonNull
  public final TextView networkPhotoName;

  @NonNull
  public final CircleImageView networkUserPhoto;

  @NonNull
  public final TextView networkViewUser;

  @NonNull
  public final View saperator;

  private UserNetworkActivityBinding(@NonNull CardView rootView, @NonNull RelativeLayout layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull TextView networkFirstName,
      @NonNull TextView networkLastName, @NonNull CardView networkLayoutActivity,
      @NonNull TextView networkMessageUser, @NonNull TextView networkPhotoName,
      @NonNull CircleImageView networkUserPhoto, @NonNull TextView networkViewUser,
      @NonNull View saperator) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.networkFirstName = networkFirstName;
    this.networkLastName = networkLastName;
    this.networkLayoutActivity = networkLayoutActivity;
    this.networkMessageUser = networkMessageUser;
    this.networkPhotoName = networkPhotoName;
    this.networkUserPhoto = networkUserPhoto;
    this.networkViewUser = networkViewUser;
    this.saperator = saperator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNetworkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNetworkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching is always
    // false here and done by addView below, so bind receives the inflated root rather than the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.user_network_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true throws
      // a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNetworkActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one. For example, if
      // layout1 exists but layout2 does not, id still holds R.id.layout2 at the break, so the
      // message names layout2 even if later views are also absent.
      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.network_first_name;
      TextView networkFirstName = rootView.findViewById(id);
      if (networkFirstName == null) {
        break missingId;
      }

      id = R.id.network_last_name;
      TextView networkLastName = rootView.findViewById(id);
      if (networkLastName == null) {
        break missingId;
      }

      // The root must itself be a CardView. Any other root type throws a ClassCastException here,
      // before the remaining lookups run.
      CardView networkLayoutActivity = (CardView) rootView;

      id = R.id.network_message_user;
      TextView networkMessageUser = rootView.findViewById(id);
      if (networkMessageUser == null) {
        break missingId;
      }

      id = R.id.network_photo_name;
      TextView networkPhotoName = rootView.findViewById(id);
      if (networkPhotoName == null) {
        break missingId;
      }

      id = R.id.network_user_photo;
      CircleImageView networkUserPhoto = rootView.findViewById(id);
      if (networkUserPhoto == null) {
        break missingId;
      }

      id = R.id.network_view_user;
      TextView networkViewUser = rootView.findViewById(id);
      if (networkViewUser == null) {
        break missingId;
      }

      id = R.id.saperator;
      View saperator = rootView.findViewById(id);
      if (saperator == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so the constructor never receives
      // null.
      return new UserNetworkActivityBinding((CardView) rootView, layout1, layout2, networkFirstName,
          networkLastName, networkLayoutActivity, networkMessageUser, networkPhotoName,
          networkUserPhoto, networkViewUser, saperator);
    }
    // Runs only after a break, with id holding the failed lookup's resource id. getResourceName
    // turns it into a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
