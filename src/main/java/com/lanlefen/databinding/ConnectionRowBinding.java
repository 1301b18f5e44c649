/*
 * Binds the connection_row layout to typed fields for its ten child views and its RelativeLayout
 * root. The two inflate methods create the tree and defer to bind, which can also wrap a tree the
 * caller inflated. bind searches for each child under the root in field order and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. The name_l child is typed as LinearLayoutCompat, so a view of another class under
 * that id fails on assignment.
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

public final class ConnectionRowBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the unit a caller places on screen or attaches to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  @NonNull
  public final RelativeLayout guest;

  @NonNull
  public final RelativeLayout guestList;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayoutCompat nameL;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final CircleImageView userPhoto;

  private ConnectionRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView companyName,
      @NonNull TextView designation, @NonNull RelativeLayout guest,
      @NonNull RelativeLayout guestList, @NonNull ImageView imgCheck, @NonNull TextView name,
      @NonNull LinearLayoutCompat nameL, @NonNull TextView photoName,
      @NonNull RelativeLayout userNameLayout, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.designation = designation;
    this.guest = guest;
    this.guestList = guestList;
    this.imgCheck = imgCheck;
    this.name = name;
    this.nameL = nameL;
    this.photoName = photoName;
    this.userNameLayout = userNameLayout;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only, and attaching is a separate step below. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.connection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, and a null result breaks out of the block. id is
    // then left on the missing view for the message after the block.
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
      RelativeLayout guest = rootView.findViewById(id);
      if (guest == null) {
        break missingId;
      }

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

      id = R.id.name_l;
      // The result is assigned to LinearLayoutCompat. If a view with this id has another class,
      // this throws ClassCastException rather than reporting a missing id.
      LinearLayoutCompat nameL = rootView.findViewById(id);
      if (nameL == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ConnectionRowBinding((RelativeLayout) rootView, companyName, designation, guest,
          guestList, imgCheck, name, nameL, photoName, userNameLayout, userPhoto);
    }
    // Only reached by a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
