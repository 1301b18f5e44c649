/*
 * Wraps the recommended_providers_horizontal layout, a CardView root with fourteen required
 * children: seven TextViews, two ImageViews, a RoundedImageView, a CircleImageView, a
 * RelativeLayout and two LinearLayoutCompat containers. inflate loads the layout and passes the
 * root to bind, which resolves every id in a fixed order and hands the views to the private
 * constructor only when none is absent; otherwise it throws for the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecommendedProvidersHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final RelativeLayout cardviewFullLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView desigation;

  @NonNull
  public final RoundedImageView discoverRoundImg;

  @NonNull
  public final LinearLayoutCompat layoutDetailId;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView mode;

  @NonNull
  public final LinearLayoutCompat nameLayoutId;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final TextView years;

  /**
   * Fifteen parameters, seven of them TextViews; the order is tied to bind's single call, so
   * reordering either side without the other swaps views silently.
   */
  private RecommendedProvidersHorizontalBinding(@NonNull CardView rootView,
      @NonNull ImageView btnDislike, @NonNull ImageView btnLike,
      @NonNull RelativeLayout cardviewFullLayout, @NonNull TextView companyName,
      @NonNull TextView desigation, @NonNull RoundedImageView discoverRoundImg,
      @NonNull LinearLayoutCompat layoutDetailId, @NonNull TextView location, @NonNull TextView mode,
      @NonNull LinearLayoutCompat nameLayoutId, @NonNull TextView photoName,
      @NonNull TextView userName, @NonNull CircleImageView userPhoto, @NonNull TextView years) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.cardviewFullLayout = cardviewFullLayout;
    this.companyName = companyName;
    this.desigation = desigation;
    this.discoverRoundImg = discoverRoundImg;
    this.layoutDetailId = layoutDetailId;
    this.location = location;
    this.mode = mode;
    this.nameLayoutId = nameLayoutId;
    this.photoName = photoName;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.years = years;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedProvidersHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedProvidersHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation because an attaching inflate returns the parent, not
    // this root, and bind must receive the CardView itself; the explicit addView attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.recommended_providers_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedProvidersHorizontalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the id order below, so when several views are absent the reported one is the
    // first in this order, not the first in the layout file.
    missingId: {
      id = R.id.btn_dislike;
      ImageView btnDislike = (ImageView) rootView.findViewById(id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = (ImageView) rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.cardview_full_layout;
      RelativeLayout cardviewFullLayout = (RelativeLayout) rootView.findViewById(id);
      if (cardviewFullLayout == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = (TextView) rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.desigation;
      TextView desigation = (TextView) rootView.findViewById(id);
      if (desigation == null) {
        break missingId;
      }

      id = R.id.discoverRoundImg;
      // RoundedImageView here and CircleImageView further down come from third-party libraries;
      // the layout must declare these ids with those classes, or the casts throw
      // ClassCastException instead of the missing-view error.
      RoundedImageView discoverRoundImg = (RoundedImageView) rootView.findViewById(id);
      if (discoverRoundImg == null) {
        break missingId;
      }

      id = R.id.layout_detail_id;
      LinearLayoutCompat layoutDetailId = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutDetailId == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = (TextView) rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = (TextView) rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.name_layout_id;
      LinearLayoutCompat nameLayoutId = (LinearLayoutCompat) rootView.findViewById(id);
      if (nameLayoutId == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = (TextView) rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = (CircleImageView) rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.years;
      TextView years = (TextView) rootView.findViewById(id);
      if (years == null) {
        break missingId;
      }

      // Only after all fourteen lookups pass is the root cast to CardView, so a wrong root type
      // surfaces only in layouts whose children are all present.
      return new RecommendedProvidersHorizontalBinding((CardView) rootView, btnDislike, btnLike,
          cardviewFullLayout, companyName, desigation, discoverRoundImg, layoutDetailId, location,
          mode, nameLayoutId, photoName, userName, userPhoto, years);
    }
    // If userPhoto and years are both absent, id still holds userPhoto's id, since the break
    // happened before years was checked, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
