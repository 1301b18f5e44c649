/*
 * Binds the bar_code_view layout to final fields. The layout is a RelativeLayout holding a barcode
 * image, a share button, a toolbar, a user photo and several profile text views. The inflate
 * overloads create the layout and pass its root to bind. bind either returns a fully populated
 * instance or throws a NullPointerException naming the first absent id. One field,
 * createInterestFullLayoutId, is never searched for: it is the root itself, so it and getRoot
 * return the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BarCodeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barCodeImage;

  @NonNull
  public final Button btnShare;

  /**
   * This is a RelativeLayout container; the round image view is userPhoto.
   */
  @NonNull
  public final RelativeLayout circleImage;

  @NonNull
  public final TextView companyName;

  /**
   * Same object as rootView, so changes made through it, such as visibility or padding, affect the
   * whole layout.
   */
  @NonNull
  public final RelativeLayout createInterestFullLayoutId;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final LinearLayoutCompat fullLastNameLayout;

  @NonNull
  public final TextView lastName;

  /**
   * A LinearLayoutCompat here, unlike the LinearLayout field of the same name in AddPostBinding.
   * Each binding resolves R.id.layout1 only inside its own layout.
   */
  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layoutFirstLastName;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final TextView profileHeading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final CircleImageView userPhoto;

  /**
   * All 17 arguments other than rootView are either null-checked or taken from the root in bind
   * before this runs. The constructor is private, so no other class can build an instance.
   */
  private BarCodeViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barCodeImage,
      @NonNull Button btnShare, @NonNull RelativeLayout circleImage, @NonNull TextView companyName,
      @NonNull RelativeLayout createInterestFullLayoutId, @NonNull TextView designation,
      @NonNull TextView firstName, @NonNull LinearLayoutCompat fullLastNameLayout,
      @NonNull TextView lastName, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layoutFirstLastName, @NonNull TextView photoName,
      @NonNull TextView profileHeading, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView userLocation, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.barCodeImage = barCodeImage;
    this.btnShare = btnShare;
    this.circleImage = circleImage;
    this.companyName = companyName;
    this.createInterestFullLayoutId = createInterestFullLayoutId;
    this.designation = designation;
    this.firstName = firstName;
    this.fullLastNameLayout = fullLastNameLayout;
    this.lastName = lastName;
    this.layout1 = layout1;
    this.layoutFirstLastName = layoutFirstLastName;
    this.photoName = photoName;
    this.profileHeading = profileHeading;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userLocation = userLocation;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than parent. parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.bar_code_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarCodeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bar_code_image;
      ImageView barCodeImage = rootView.findViewById(id);
      if (barCodeImage == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.circleImage;
      RelativeLayout circleImage = rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      // No lookup and no null check: the root serves as this view. The cast runs before the
      // remaining lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException even if later views are also missing.
      RelativeLayout createInterestFullLayoutId = (RelativeLayout) rootView;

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

      id = R.id.full_last_name_layout;
      LinearLayoutCompat fullLastNameLayout = rootView.findViewById(id);
      if (fullLastNameLayout == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_first_last_name;
      LinearLayoutCompat layoutFirstLastName = rootView.findViewById(id);
      if (layoutFirstLastName == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.profileHeading;
      TextView profileHeading = rootView.findViewById(id);
      if (profileHeading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.userLocation;
      TextView userLocation = rootView.findViewById(id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // This cast of rootView repeats the one made for createInterestFullLayoutId and cannot fail
      // once that one has passed.
      return new BarCodeViewBinding((RelativeLayout) rootView, barCodeImage, btnShare, circleImage,
          companyName, createInterestFullLayoutId, designation, firstName, fullLastNameLayout,
          lastName, layout1, layoutFirstLastName, photoName, profileHeading, toolbar, toolbarTitle,
          userLocation, userPhoto);
    }
    // Example: if first_name is absent, id was last set to R.id.first_name, so getResourceName
    // reports that entry and not any view checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
