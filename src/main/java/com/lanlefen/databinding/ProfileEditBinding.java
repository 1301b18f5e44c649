/*
 * Gives typed access to the views of the profile_edit layout, mostly text entry fields plus a
 * toolbar, a submit button and images. The inflate methods build the tree and hand its root to
 * bind. bind looks up each of the eighteen ids in turn and either returns a binding with all
 * fields set or throws NullPointerException naming the first id it could not find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Built only through bind. getRoot exposes the RelativeLayout root for attaching or displaying the
 * tree.
 */
public final class ProfileEditBinding implements ViewBinding {
  /**
   * The root of the bound tree. Unlike the profile binding, no field repeats it under another
   * name.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText blogUrl;

  @NonNull
  public final AppCompatImageView btnImage;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText companyName;

  /**
   * A TextView, not an editable field, while designation below is an AppCompatEditText.
   */
  @NonNull
  public final TextView desigatinID;

  @NonNull
  public final AppCompatEditText designation;

  /**
   * A plain EditText rather than the AppCompatEditText used for the other input fields.
   */
  @NonNull
  public final EditText dob;

  /**
   * A RelativeLayout container, bound from R.id.edt_profile_camera.
   */
  @NonNull
  public final RelativeLayout edtProfileCamera;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatEditText location;

  @NonNull
  public final AppCompatEditText profileHeading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatEditText userBio;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final AppCompatEditText websiteUrl;

  /**
   * Parameters follow the field order. The constructor trusts bind to pass only non-null views.
   */
  private ProfileEditBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText blogUrl,
      @NonNull AppCompatImageView btnImage, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText companyName, @NonNull TextView desigatinID,
      @NonNull AppCompatEditText designation, @NonNull EditText dob,
      @NonNull RelativeLayout edtProfileCamera, @NonNull AppCompatEditText firstName,
      @NonNull ImageView image, @NonNull AppCompatEditText lastName,
      @NonNull AppCompatEditText location, @NonNull AppCompatEditText profileHeading,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull AppCompatEditText userBio, @NonNull ImageView userImage,
      @NonNull AppCompatEditText websiteUrl) {
    this.rootView = rootView;
    this.blogUrl = blogUrl;
    this.btnImage = btnImage;
    this.btnSubmit = btnSubmit;
    this.companyName = companyName;
    this.desigatinID = desigatinID;
    this.designation = designation;
    this.dob = dob;
    this.edtProfileCamera = edtProfileCamera;
    this.firstName = firstName;
    this.image = image;
    this.lastName = lastName;
    this.location = location;
    this.profileHeading = profileHeading;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userBio = userBio;
    this.userImage = userImage;
    this.websiteUrl = websiteUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no LayoutParams from its layout_
    // attributes until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's LayoutParams without attaching it, so
    // attaching stays a separate step.
    View root = inflater.inflate(R.layout.profile_edit, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each break leaves the block for the error path; only the return inside the block skips it.
    missingId: {
      // The order is fixed, so when several ids are missing, the earliest one here is the one
      // named.
      id = R.id.blog_url;
      // If a view with this id exists but is not an AppCompatEditText, this assignment throws
      // ClassCastException instead of returning null.
      AppCompatEditText blogUrl = rootView.findViewById(id);
      if (blogUrl == null) {
        break missingId;
      }

      id = R.id.btnImage;
      AppCompatImageView btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.company_name;
      AppCompatEditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.desigatinID;
      TextView desigatinID = rootView.findViewById(id);
      if (desigatinID == null) {
        break missingId;
      }

      id = R.id.designation;
      AppCompatEditText designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.edt_profile_camera;
      RelativeLayout edtProfileCamera = rootView.findViewById(id);
      if (edtProfileCamera == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatEditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.last_name;
      AppCompatEditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatEditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.profile_heading;
      AppCompatEditText profileHeading = rootView.findViewById(id);
      if (profileHeading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.user_bio;
      AppCompatEditText userBio = rootView.findViewById(id);
      if (userBio == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.website_url;
      AppCompatEditText websiteUrl = rootView.findViewById(id);
      if (websiteUrl == null) {
        break missingId;
      }

      // All eighteen views are non-null here. A root of any other class fails this cast with
      // ClassCastException.
      return new ProfileEditBinding((RelativeLayout) rootView, blogUrl, btnImage, btnSubmit,
          companyName, desigatinID, designation, dob, edtProfileCamera, firstName, image, lastName,
          location, profileHeading, toolbar, toolbarTitle, userBio, userImage, websiteUrl);
    }
    // For example, a missing blog_url is named "com.lanlefen:id/blog_url" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
