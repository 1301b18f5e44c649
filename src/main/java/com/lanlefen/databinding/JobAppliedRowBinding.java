/*
 * Binds the job_applied_row layout, whose root is a CardView, to thirteen typed view fields.
 * inflate builds the tree from that layout, and bind looks up each child by id. bind builds an
 * instance only when all thirteen are found, and otherwise throws with the name of the first
 * missing id. Callers reach the card through getRoot and its children through the public fields.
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

public final class JobAppliedRowBinding implements ViewBinding {
  /**
   * The card itself; bind casts the view it receives to CardView, so binding a tree with any other
   * root type fails with ClassCastException.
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
   * Two different image classes are bound here: image is looked up as a RoundedImageView and
   * userPhoto as a CircleImageView, so each id must point at a view of that exact class or a
   * subclass.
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
   * Reached only from bind after every lookup succeeded, which is what keeps every public field
   * non-null.
   */
  private JobAppliedRowBinding(@NonNull CardView rootView, @NonNull ImageView btnMessage,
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
  public static JobAppliedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied, so the card gets default
    // layout params when it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAppliedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the card; attaching happens below, and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.job_applied_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAppliedRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if btn_message and btn_status are present but cardview_full_layout is
      // missing, id holds R.id.cardview_full_layout when the block is left and the remaining ten
      // lookups never run.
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

      id = R.id.company_name;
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

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      return new JobAppliedRowBinding((CardView) rootView, btnMessage, btnStatus, cardviewFullLayout,
          companyName, dateTime, desination, image, layout4, layoutDetailId, location, name,
          photoName, userPhoto);
    }
    // Converts the id to its package:type/entry name so the NullPointerException message shows the
    // view's id name, in the case above one ending in id/cardview_full_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
