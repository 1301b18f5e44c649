/*
 * Binds the connection_event_row layout, exposing six typed children and a LinearLayout root. The
 * inflate overloads build the tree from the layout resource and hand the root to bind, which can
 * also take a tree inflated elsewhere. bind checks the children in field order and fails on the
 * first one missing, naming its id in a NullPointerException. An instance exists only when every
 * child was found.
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

public final class ConnectionEventRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout guest;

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

  private ConnectionEventRowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout guest,
      @NonNull RelativeLayout guestList, @NonNull ImageView imgCheck, @NonNull TextView name,
      @NonNull TextView photoName, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.guest = guest;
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
  public static ConnectionEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The explicit addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.connection_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionEventRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check share one throw. id always holds the id just
    // searched, so after a break it identifies the absent view.
    missingId: {
      id = R.id.guest;
      RelativeLayout guest = rootView.findViewById(id);
      if (guest == null) {
        break missingId;
      }

      id = R.id.guest_list;
      // guest and guestList are both RelativeLayouts but separate ids. A view found under an id
      // but of another class throws ClassCastException on assignment.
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ConnectionEventRowBinding((LinearLayout) rootView, guest, guestList, imgCheck,
          name, photoName, userPhoto);
    }
    // Reached only by a break. The resource name turns the numeric id into text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
