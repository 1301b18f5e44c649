/*
 * Binds the network_industry_row layout, a CardView root, to typed references for ten child views,
 * including an accept button, a reject image and two image views. Either inflate overload, or a
 * direct bind call on an existing row, ends in bind. bind checks each child ID in turn and builds
 * the immutable holder only when all are present; otherwise it throws a NullPointerException
 * naming the first absent ID.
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

public final class NetworkIndustryRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  /**
   * btnReject is an ImageView here, whereas the existing-row binding types the same ID as a
   * Button, so the two layouts must keep those classes distinct.
   */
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
  public final TextView photoName;

  /**
   * round_image is the RoundedImageView, while user_photo below is a CircleImageView, which is the
   * reverse of the types in the existing-row binding.
   */
  @NonNull
  public final RoundedImageView roundImage;

  @NonNull
  public final CircleImageView userPhoto;

  private NetworkIndustryRowBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull ImageView btnReject, @NonNull RelativeLayout cardviewFullLayout,
      @NonNull TextView companyName, @NonNull TextView designation, @NonNull TextView firstName,
      @NonNull LinearLayoutCompat layoutDetailId, @NonNull TextView photoName,
      @NonNull RoundedImageView roundImage, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.cardviewFullLayout = cardviewFullLayout;
    this.companyName = companyName;
    this.designation = designation;
    this.firstName = firstName;
    this.layoutDetailId = layoutDetailId;
    this.photoName = photoName;
    this.roundImage = roundImage;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkIndustryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkIndustryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the view is added
    // explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.network_industry_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkIndustryRowBinding bind(@NonNull View rootView) {
    // Always set before each lookup, so after a break it holds the ID that returned null.
    int id;
    // A null from any lookup leaves this block early; because lookups follow the order written,
    // the first missing ID in that order is the one reported.
    missingId: {
      id = R.id.btnAccept;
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

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.round_image;
      RoundedImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; otherwise ClassCastException is thrown
      // here.
      return new NetworkIndustryRowBinding((CardView) rootView, btnAccept, btnReject,
          cardviewFullLayout, companyName, designation, firstName, layoutDetailId, photoName,
          roundImage, userPhoto);
    }
    // Example: if btnAccept exists but btnReject does not, id is R.id.btnReject and the message
    // ends with its package:id/btnReject resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
