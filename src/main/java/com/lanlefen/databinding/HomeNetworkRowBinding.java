/*
 * Wraps the home_network_row layout so callers reach its ten child views through typed final
 * fields instead of repeated lookups. Both inflate overloads create the view tree from that layout
 * and hand it to bind. bind can also be called on a tree inflated elsewhere; it finds each child
 * by id, casts the root to CardView and builds the immutable holder. A child that cannot be found
 * stops the lookup with a NullPointerException naming its resource id, so a binding that is
 * returned has every field set.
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

public final class HomeNetworkRowBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and reached through getRoot. bind casts it to
   * CardView, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final Button btnRequest;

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

  @NonNull
  public final RoundedImageView roundImage;

  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private HomeNetworkRowBinding(@NonNull CardView rootView, @NonNull ImageView btnDislike,
      @NonNull Button btnRequest, @NonNull RelativeLayout cardviewFullLayout,
      @NonNull TextView companyName, @NonNull TextView designation, @NonNull TextView firstName,
      @NonNull LinearLayoutCompat layoutDetailId, @NonNull TextView photoName,
      @NonNull RoundedImageView roundImage, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnRequest = btnRequest;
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
  public static HomeNetworkRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNetworkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which bind needs;
    // a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.home_network_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNetworkRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and lands on the error path, with id
    // still holding the view that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only one missing view is
      // reported even when several are absent.
      id = R.id.btn_dislike;
      ImageView btnDislike = rootView.findViewById(id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.cardview_full_layout;
      RelativeLayout cardviewFullLayout = rootView.findViewById(id);
      if (cardviewFullLayout == null) {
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

      id = R.id.layout_detail_id;
      LinearLayoutCompat layoutDetailId = rootView.findViewById(id);
      if (layoutDetailId == null) {
        break missingId;
      }

      id = R.id.photo_name;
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

      // Reached only when all ten lookups found a view.
      return new HomeNetworkRowBinding((CardView) rootView, btnDislike, btnRequest,
          cardviewFullLayout, companyName, designation, firstName, layoutDetailId, photoName,
          roundImage, userPhoto);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
