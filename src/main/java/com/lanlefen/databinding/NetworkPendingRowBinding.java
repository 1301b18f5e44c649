/*
 * Binds the network_pending_row layout, whose root is a CardView, to ten typed fields covering its
 * button, text views, image views and inner layouts. inflate produces the tree and passes it to
 * bind. bind resolves every id under the root before the private constructor runs, and throws a
 * NullPointerException naming the first absent id. The two image fields use RoundedImageView and
 * CircleImageView from their libraries, so the layout must declare views of those classes at those
 * ids.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NetworkPendingRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView btnReject;

  @NonNull
  public final RelativeLayout cardviewFullLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final LinearLayoutCompat layoutDetailId;

  @NonNull
  public final RoundedImageView pendingImage;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final CircleImageView userPhoto;

  private NetworkPendingRowBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull ImageView btnReject, @NonNull RelativeLayout cardviewFullLayout,
      @NonNull TextView companyName, @NonNull TextView designation, @NonNull TextView firstName,
      @NonNull LinearLayoutCompat layoutDetailId, @NonNull RoundedImageView pendingImage,
      @NonNull TextView photoName, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.cardviewFullLayout = cardviewFullLayout;
    this.companyName = companyName;
    this.designation = designation;
    this.firstName = firstName;
    this.layoutDetailId = layoutDetailId;
    this.pendingImage = pendingImage;
    this.photoName = photoName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkPendingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkPendingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the CardView root the parent's
    // LayoutParams; when attachToParent is true the addView below attaches it, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.network_pending_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkPendingRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks here with id still set: a layout lacking btnReject stops
    // right after btnAccept and reports btnReject's name, and the later ids are never looked up.
    missingId: {
      id = R.id.btnAccept;
      // findViewById is generic, so each result is cast to the declared type on assignment; a view
      // with the right id but an incompatible class throws ClassCastException instead of the
      // missing-id exception.
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ImageView btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cardview_full_layout;
      RelativeLayout cardviewFullLayout = rootView.findViewById(id);
      if (cardviewFullLayout == null) {
        break missingId;
      }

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

      id = R.id.firstName;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.layout_detail_id;
      LinearLayoutCompat layoutDetailId = rootView.findViewById(id);
      if (layoutDetailId == null) {
        break missingId;
      }

      id = R.id.pendingImage;
      RoundedImageView pendingImage = rootView.findViewById(id);
      if (pendingImage == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all ten lookups have succeeded.
      return new NetworkPendingRowBinding((CardView) rootView, btnAccept, btnReject,
          cardviewFullLayout, companyName, designation, firstName, layoutDetailId, pendingImage,
          photoName, userPhoto);
    }
    // The message carries the id's declared resource name rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
