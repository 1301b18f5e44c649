/*
 * Holds typed references to the views of the job_shortlist_row layout so callers can reach each
 * one without doing their own lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called directly on a tree that was inflated elsewhere. bind finds the
 * thirteen child views by ID and creates the instance through the private constructor.
 * Construction either sets every reference or throws, so later code never needs to null-check
 * these fields.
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

public final class JobShortlistRowBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to CardView. getRoot returns it, so it is the
   * single view that callers attach to the screen.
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
   * The constructor is private, so bind is the only way to create an instance. It receives views
   * that bind has already checked for null and stores them as they are.
   */
  private JobShortlistRowBinding(@NonNull CardView rootView, @NonNull ImageView btnMessage,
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

  /**
   * The return type is narrowed from the interface's View to CardView, so callers can use CardView
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static JobShortlistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobShortlistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params that
    // match the parent's type. It still returns the inflated row itself rather than parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.job_shortlist_row, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order with findViewById, which searches rootView and
   * all its descendants. The first child that is not found ends the search, so only one missing ID
   * is ever reported.
   */
  @NonNull
  public static JobShortlistRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. When a break leaves this block, id still holds the ID
    // that failed, and the code after the block turns it into the error message.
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

      // The cast requires the root of the bound tree to be a CardView. A tree with any other root
      // type fails here with a ClassCastException, even when every child ID is present.
      return new JobShortlistRowBinding((CardView) rootView, btnMessage, btnStatus,
          cardviewFullLayout, companyName, dateTime, desination, image, layout4, layoutDetailId,
          location, name, photoName, userPhoto);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry form, so a missing btn_status is reported by that name rather than by a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
