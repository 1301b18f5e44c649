/*
 * Gives callers typed references to the CardView root and ten child views of the ongoing_providers
 * layout, so they need not look views up one by one. A caller either passes a LayoutInflater to
 * inflate, which builds the view tree and hands it to bind, or calls bind on a tree it already
 * has. bind looks up each child id in a fixed order and calls the private constructor only when
 * all ten are found, so a built instance holds no null view. The first absent id stops the lookups
 * and is reported in a NullPointerException that names that resource.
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

public final class OngoingProvidersBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to CardView, which is why getRoot can return
   * CardView in place of the plain View that ViewBinding declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final RelativeLayout cardviewFullLayout;

  @NonNull
  public final RoundedImageView discoverRoundImg;

  @NonNull
  public final LinearLayoutCompat layoutDetailId;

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
   * Copies positional arguments straight into fields. Four are TextViews and two are
   * LinearLayoutCompats, so swapping two of the same type in the call inside bind still compiles
   * and quietly wires the wrong view.
   */
  private OngoingProvidersBinding(@NonNull CardView rootView, @NonNull ImageView btnDislike,
      @NonNull RelativeLayout cardviewFullLayout, @NonNull RoundedImageView discoverRoundImg,
      @NonNull LinearLayoutCompat layoutDetailId, @NonNull TextView mode,
      @NonNull LinearLayoutCompat nameLayoutId, @NonNull TextView photoName,
      @NonNull TextView userName, @NonNull CircleImageView userPhoto, @NonNull TextView years) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.cardviewFullLayout = cardviewFullLayout;
    this.discoverRoundImg = discoverRoundImg;
    this.layoutDetailId = layoutDetailId;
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
  public static OngoingProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means LayoutInflater gives the new root no layout
    // params from a parent, and the tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, and bind needs that root; a non-null parent still supplies layout params.
    // Attaching is then done by hand, so passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.ongoing_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingProvidersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding the id
    // that failed, which skips the constructor. Leaving the block is the only way to reach the
    // throw below. findViewById also matches rootView itself, and a view of the wrong class under
    // a matching id throws ClassCastException at its assignment instead of taking this path.
    missingId: {
      id = R.id.btnDislike;
      ImageView btnDislike = rootView.findViewById(id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.cardview_full_layout;
      RelativeLayout cardviewFullLayout = rootView.findViewById(id);
      if (cardviewFullLayout == null) {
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

      id = R.id.mode;
      TextView mode = rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.name_layout_id;
      LinearLayoutCompat nameLayoutId = rootView.findViewById(id);
      if (nameLayoutId == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.years;
      TextView years = rootView.findViewById(id);
      if (years == null) {
        break missingId;
      }

      // The cast to CardView runs only after all ten lookups succeed, so a root of another type
      // fails here with ClassCastException, not with the missing-view message.
      return new OngoingProvidersBinding((CardView) rootView, btnDislike, cardviewFullLayout,
          discoverRoundImg, layoutDetailId, mode, nameLayoutId, photoName, userName, userPhoto,
          years);
    }
    // getResourceName turns the failing int id into its package:type/entry name. For example, a
    // layout without the years view passes the first nine checks, fails the tenth, and produces a
    // message ending in ":id/years".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
