package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The type Home content row binding.
 */
public final class HomeContentRowBinding implements ViewBinding {
  /**
   * Root of home_content_row. bind casts the inflated view to CardView, so the layout's top
   * element must stay a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The Cardview full layout.
   */
  @NonNull
  public final RelativeLayout cardviewFullLayout;

  /**
   * The Company name.
   */
  @NonNull
  public final TextView companyName;

  /**
   * The Description.
   */
  @NonNull
  public final TextView description;

  /**
   * The Discover round img.
   */
  @NonNull
  public final RoundedImageView discoverRoundImg;

  /**
   * The Layout detail id.
   */
  @NonNull
  public final LinearLayoutCompat layoutDetailId;

  /**
   * The Name.
   */
  @NonNull
  public final TextView name;

  /**
   * The Photo name.
   */
  @NonNull
  public final TextView photoName;

  /**
   * The Price.
   */
  @NonNull
  public final TextView price;

  /**
   * The User photo.
   */
  @NonNull
  public final CircleImageView userPhoto;

  /**
   * The Weight.
   */
  @NonNull
  public final TextView weight;

  /**
   * Only bind constructs this, and only after all ten lookups succeed, so every field is non-null.
   */
  private HomeContentRowBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout cardviewFullLayout, @NonNull TextView companyName,
      @NonNull TextView description, @NonNull RoundedImageView discoverRoundImg,
      @NonNull LinearLayoutCompat layoutDetailId, @NonNull TextView name,
      @NonNull TextView photoName, @NonNull TextView price, @NonNull CircleImageView userPhoto,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.cardviewFullLayout = cardviewFullLayout;
    this.companyName = companyName;
    this.description = description;
    this.discoverRoundImg = discoverRoundImg;
    this.layoutDetailId = layoutDetailId;
    this.name = name;
    this.photoName = photoName;
    this.price = price;
    this.userPhoto = userPhoto;
    this.weight = weight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate home content row binding.
   *
   * @param inflater the inflater
   * @return the home content row binding
   */
  @NonNull
  public static HomeContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams. A caller adding the
    // view later must supply its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate home content row binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the home content row binding
   */
  @NonNull
  public static HomeContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the CardView root rather than the parent. The parent only shapes LayoutParams
    // before the optional addView.
    View root = inflater.inflate(R.layout.home_content_row, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind home content row binding.
   *
   * @param rootView the root view
   * @return the home content row binding
   */
  @NonNull
  public static HomeContentRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in field order and the first miss ends the block. id then names that view in
    // the exception.
    missingId: {
      // cardviewFullLayout is a child found by id, not the root. The root is the CardView cast
      // below.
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

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The lookup casts to RoundedImageView, so a view of another class with this id throws
      // ClassCastException.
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

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // userPhoto must be a CircleImageView. A plain ImageView with this id fails the cast rather
      // than being reported missing.
      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // The root cast comes after all child checks, so a non-CardView root throws
      // ClassCastException, not the missing-view exception.
      return new HomeContentRowBinding((CardView) rootView, cardviewFullLayout, companyName,
          description, discoverRoundImg, layoutDetailId, name, photoName, price, userPhoto,
          weight);
    }
    // Only reached through a break. It converts the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
