/*
 * Binds the network_discover_row layout to final typed fields: a CardView root with eleven child
 * widgets, including a nested RecyclerView and images from the makeramen and hdodenhof libraries.
 * Both inflate overloads create the tree and pass it to bind. bind looks up every id in a fixed
 * order and stops at the first null; otherwise it passes all eleven views to the private
 * constructor. getRoot returns the CardView that bind received, so an inflated binding's root is
 * the inflated row.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NetworkDiscoverRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is an ImageView rather than a Button. Because findViewById returns a generic type, the
   * assignment in bind fails with ClassCastException if the layout uses an unrelated view type for
   * btn_dislike.
   */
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
  public final RoundedImageView discoverRoundImg;

  @NonNull
  public final LinearLayoutCompat layoutDetailId;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoName;

  /**
   * A RecyclerView nested inside each row; this class only holds the reference and sets no
   * adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewMutual;

  @NonNull
  public final CircleImageView userPhoto;

  private NetworkDiscoverRowBinding(@NonNull CardView rootView, @NonNull ImageView btnDislike,
      @NonNull Button btnRequest, @NonNull RelativeLayout cardviewFullLayout,
      @NonNull TextView companyName, @NonNull TextView designation,
      @NonNull RoundedImageView discoverRoundImg, @NonNull LinearLayoutCompat layoutDetailId,
      @NonNull TextView name, @NonNull TextView photoName, @NonNull RecyclerView recyclerViewMutual,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnRequest = btnRequest;
    this.cardviewFullLayout = cardviewFullLayout;
    this.companyName = companyName;
    this.designation = designation;
    this.discoverRoundImg = discoverRoundImg;
    this.layoutDetailId = layoutDetailId;
    this.name = name;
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
  public static NetworkDiscoverRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkDiscoverRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CardView; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.network_discover_row, parent, false);
    // A null parent with attachToParent true throws at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkDiscoverRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eleven lookups, order decides the message. For example, if both designation and
    // user_photo are missing, the fifth lookup breaks first and the message names designation.
    missingId: {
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

      // This row uses R.id.companyName, a different id from the company_name that NavHeaderBinding
      // looks up, so the layout must declare it in this form.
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

      id = R.id.discover_round_img;
      RoundedImageView discoverRoundImg = rootView.findViewById(id);
      if (discoverRoundImg == null) {
        break missingId;
      }

      id = R.id.layout_detail_id;
      LinearLayoutCompat layoutDetailId = rootView.findViewById(id);
      if (layoutDetailId == null) {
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

      id = R.id.recycler_view_mutual;
      RecyclerView recyclerViewMutual = rootView.findViewById(id);
      if (recyclerViewMutual == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // Reached only after all eleven lookups pass; the CardView cast throws ClassCastException if
      // bind is given a root of another type.
      return new NetworkDiscoverRowBinding((CardView) rootView, btnDislike, btnRequest,
          cardviewFullLayout, companyName, designation, discoverRoundImg, layoutDetailId, name,
          photoName, recyclerViewMutual, userPhoto);
    }
    // Names the first missing view by its package-qualified resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
