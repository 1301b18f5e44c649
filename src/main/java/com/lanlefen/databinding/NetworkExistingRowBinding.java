/*
 * Binds the network_existing_row layout, whose root is a CardView, to typed references for its
 * eleven child views. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated row to bind. Both paths end in bind, which looks up every child by
 * ID and calls the private constructor only after all lookups succeed, so a constructed instance
 * holds no null views.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NetworkExistingRowBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as CardView rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final RelativeLayout cardviewFullLayout;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final LinearLayoutCompat layoutDetailId;

  @NonNull
  public final LinearLayout mutualLayout;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final RecyclerView recyclerViewMutual;

  /**
   * In this row user_photo is a RoundedImageView and circleImage is the CircleImageView; the
   * industry row binding types user_photo the other way round, so code shared between the two rows
   * cannot treat the field as one class.
   */
  @NonNull
  public final RoundedImageView userPhoto;

  private NetworkExistingRowBinding(@NonNull CardView rootView, @NonNull Button btnReject,
      @NonNull RelativeLayout cardviewFullLayout, @NonNull CircleImageView circleImage,
      @NonNull TextView companyName, @NonNull TextView designation, @NonNull TextView firstName,
      @NonNull LinearLayoutCompat layoutDetailId, @NonNull LinearLayout mutualLayout,
      @NonNull TextView photoName, @NonNull RecyclerView recyclerViewMutual,
      @NonNull RoundedImageView userPhoto) {
    this.rootView = rootView;
    this.btnReject = btnReject;
    this.cardviewFullLayout = cardviewFullLayout;
    this.circleImage = circleImage;
    this.companyName = companyName;
    this.designation = designation;
    this.firstName = firstName;
    this.layoutDetailId = layoutDetailId;
    this.mutualLayout = mutualLayout;
    this.photoName = photoName;
    this.recyclerViewMutual = recyclerViewMutual;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkExistingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout attributes are not resolved against any
    // container, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkExistingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout parameters, and attaching
    // is done by the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.network_existing_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkExistingRowBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below, skipping the
    // constructor; lookups run in the order written, so only the first missing view is ever
    // reported.
    missingId: {
      id = R.id.btnReject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cardview_full_layout;
      RelativeLayout cardviewFullLayout = rootView.findViewById(id);
      if (cardviewFullLayout == null) {
        break missingId;
      }

      id = R.id.circleImage;
      CircleImageView circleImage = rootView.findViewById(id);
      if (circleImage == null) {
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

      id = R.id.mutual_layout;
      LinearLayout mutualLayout = rootView.findViewById(id);
      if (mutualLayout == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.recyclerViewMutual;
      RecyclerView recyclerViewMutual = rootView.findViewById(id);
      if (recyclerViewMutual == null) {
        break missingId;
      }

      id = R.id.user_photo;
      RoundedImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new NetworkExistingRowBinding((CardView) rootView, btnReject, cardviewFullLayout,
          circleImage, companyName, designation, firstName, layoutDetailId, mutualLayout, photoName,
          recyclerViewMutual, userPhoto);
    }
    // Reached only through a break: if btnReject is found but cardview_full_layout is not, id is
    // still R.id.cardview_full_layout and the message ends with its full name in
    // package:id/cardview_full_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
