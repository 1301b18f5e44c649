/*
 * Gives typed access to the thirteen child views of the job_reject_row layout, whose root is a
 * CardView. inflate builds the layout and passes its root to bind. bind checks each id in a fixed
 * order and builds the instance only when all are present, so every public field is non-null. Two
 * fields hold image views from third-party libraries, RoundedImageView and CircleImageView, and
 * the layout must use those classes for the typed lookups to succeed.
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

public final class JobRejectRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnUndo;

  /**
   * Its resource id is cardview_full_layout, not the field name; the lookup in bind goes by that
   * id, so renaming it in the layout means changing the constant used there.
   */
  @NonNull
  public final RelativeLayout cardviewFullLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView desination;

  /**
   * Found by id and cast to RoundedImageView; a plain ImageView under this id would cause a
   * ClassCastException at lookup.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayoutCompat layout4;

  /**
   * Resolved from the resource id layout_detail_id, which differs in form from this field's name.
   */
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
   * Private; only bind calls it, after every reference has passed its null check.
   */
  private JobRejectRowBinding(@NonNull CardView rootView, @NonNull ImageView btnMessage,
      @NonNull ImageView btnUndo, @NonNull RelativeLayout cardviewFullLayout,
      @NonNull TextView companyName, @NonNull TextView dateTime, @NonNull TextView desination,
      @NonNull RoundedImageView image, @NonNull LinearLayoutCompat layout4,
      @NonNull LinearLayoutCompat layoutDetailId, @NonNull TextView location,
      @NonNull TextView name, @NonNull TextView photoName, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.btnUndo = btnUndo;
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
  public static JobRejectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRejectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.job_reject_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobRejectRowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Each failed check jumps to the error code below with id still set to the view that was
    // missing; the order of checks sets which view is named when several are missing.
    missingId: {
      id = R.id.btnMessage;
      ImageView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
        break missingId;
      }

      // Uses the snake_case resource id while the local and field use camelCase; both must be kept
      // in step with the layout.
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

      id = R.id.dateTime;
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

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a CardView fails here with
      // ClassCastException after all thirteen lookups passed.
      return new JobRejectRowBinding((CardView) rootView, btnMessage, btnUndo, cardviewFullLayout,
          companyName, dateTime, desination, image, layout4, layoutDetailId, location, name,
          photoName, userPhoto);
    }
    // Example: if userPhoto is the only missing view, all twelve earlier lookups succeed, the
    // block is left at the last check, and the message carries userPhoto's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
