/*
 * Wraps the views of the job_hold_row layout, a CardView-rooted row, in typed final fields. Either
 * inflate overload passes the inflated tree to bind. bind looks up each required id under the
 * given root and builds the binding only when every lookup succeeds. If any view is absent, a
 * NullPointerException names the first id that failed. No fields change after construction, so a
 * binding stays tied to the one view tree it was built from.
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

public final class JobHoldRowBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnStatus;

  @NonNull
  public final RelativeLayout cardviewFullLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView desination;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, and userPhoto's
   * CircleImageView comes from the hdodenhof circleimageview library. Because bind assigns each
   * lookup to a typed local, the layout must declare these classes, or subclasses of them, at
   * these ids, or a ClassCastException is thrown.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final LinearLayoutCompat layoutDetailId;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Private, so instances come only from bind. Every argument has already been checked as
   * non-null.
   */
  private JobHoldRowBinding(@NonNull CardView rootView, @NonNull ImageView btnMessage,
      @NonNull ImageView btnStatus, @NonNull RelativeLayout cardviewFullLayout,
      @NonNull TextView companyName, @NonNull TextView dateTime, @NonNull TextView desination,
      @NonNull RoundedImageView image, @NonNull LinearLayoutCompat layout4,
      @NonNull LinearLayoutCompat layoutDetailId, @NonNull TextView location, @NonNull TextView name,
      @NonNull TextView photoName, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.btnStatus = btnStatus;
    this.cardviewFullLayout = cardviewFullLayout;
    this.companyName = companyName;
    this.dateTime = dateTime;
    this.desination = desination;
    this.image = image;
    this.layout4 = layout4;
    this.layoutDetailId = layoutDetailId;
    this.location = location;
    this.name = name;
    this.photoName = photoName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobHoldRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The row is then free to be added to a list
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobHoldRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the returned root is the
    // CardView itself. If attaching is requested, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.job_hold_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobHoldRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves the failed id in the variable declared outside the block. For example, if
    // date_time is absent, btn_message, btn_status, cardview_full_layout and companyName are
    // found, the fifth lookup breaks, and the message names date_time.
    missingId: {
      id = R.id.btn_message;
      ImageView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_status;
      ImageView btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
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

      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.desination;
      TextView desination = rootView.findViewById(id);
      if (desination == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayoutCompat layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_detail_id;
      LinearLayoutCompat layoutDetailId = rootView.findViewById(id);
      if (layoutDetailId == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The view given to bind must be a CardView. Any other type clears every lookup and then
      // throws a ClassCastException here.
      return new JobHoldRowBinding((CardView) rootView, btnMessage, btnStatus, cardviewFullLayout,
          companyName, dateTime, desination, image, layout4, layoutDetailId, location, name,
          photoName, userPhoto);
    }
    // Converts the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
