/*
 * Binds the connection_club_member_row layout, giving typed fields for its child views and its
 * LinearLayout root. The inflate overloads create the tree and pass it to bind, and bind can also
 * take an existing tree. bind looks up each required child in order and throws a
 * NullPointerException naming the first id it cannot find. One field, guestLayout, is not looked
 * up at all but reuses the root.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConnectionClubMemberRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  @NonNull
  public final RelativeLayout guest;

  /**
   * Holds the same object as rootView, so anything done through guestLayout or through getRoot
   * affects one view.
   */
  @NonNull
  public final LinearLayout guestLayout;

  @NonNull
  public final RelativeLayout guestList;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final CircleImageView userPhoto;

  private ConnectionClubMemberRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull TextView designation, @NonNull RelativeLayout guest,
      @NonNull LinearLayout guestLayout, @NonNull RelativeLayout guestList,
      @NonNull ImageView imgCheck, @NonNull TextView name, @NonNull TextView photoName,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.designation = designation;
    this.guest = guest;
    this.guestLayout = guestLayout;
    this.guestList = guestList;
    this.imgCheck = imgCheck;
    this.name = name;
    this.photoName = photoName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionClubMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionClubMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching happens below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.connection_club_member_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionClubMemberRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it names the view that was absent,
    // which the exception message relies on.
    missingId: {
      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.guest;
      // findViewById assigns to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      RelativeLayout guest = rootView.findViewById(id);
      if (guest == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out. If the root is not a
      // LinearLayout, the cast throws before the remaining children are searched.
      LinearLayout guestLayout = (LinearLayout) rootView;

      id = R.id.guest_list;
      RelativeLayout guestList = rootView.findViewById(id);
      if (guestList == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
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

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      return new ConnectionClubMemberRowBinding((LinearLayout) rootView, companyName, designation,
          guest, guestLayout, guestList, imgCheck, name, photoName, userPhoto);
    }
    // Runs only after a break, with id still set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
