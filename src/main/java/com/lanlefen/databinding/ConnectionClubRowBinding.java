/*
 * Binds the connection_club_row layout, exposing its club name text, guest container, check image
 * and circular photo as typed fields. Both inflate overloads create the tree and pass it to bind.
 * bind finds each child by id under the root and builds the instance only when all four exist.
 * Otherwise it throws, naming the first missing id.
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

public final class ConnectionClubRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final RelativeLayout guest;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final CircleImageView userPhoto;

  private ConnectionClubRowBinding(@NonNull LinearLayout rootView, @NonNull TextView clubName,
      @NonNull RelativeLayout guest, @NonNull ImageView imgCheck,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.clubName = clubName;
    this.guest = guest;
    this.imgCheck = imgCheck;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionClubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionClubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the parent is used for layout params
    // and then added to directly.
    View root = inflater.inflate(R.layout.connection_club_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionClubRowBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break carry the missing id to the message, and lookups
    // run in field order.
    missingId: {
      id = R.id.clubName;
      TextView clubName = rootView.findViewById(id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.guest;
      RelativeLayout guest = rootView.findViewById(id);
      if (guest == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ConnectionClubRowBinding((LinearLayout) rootView, clubName, guest, imgCheck,
          userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
