/*
 * Binds the views of the share_post layout into one object with typed fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up nineteen child views by
 * ID and builds the binding only when every lookup succeeds. Otherwise it throws, naming the first
 * ID that was not found. All fields are final and set once in the private constructor, so a
 * binding always points at the tree it was built from. getRoot returns the LinearLayoutCompat
 * root, which callers pass to setContentView or add to a container.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so every public field is non-null for the life of the object.
 */
public final class SharePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnPost;

  /**
   * Typed as the PDFView from the barteksc pdfviewer library, so the layout must hold that exact
   * class (or a subclass) under R.id.document.
   */
  @NonNull
  public final PDFView document;

  @NonNull
  public final EditText editPostText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final TextView postCompany;

  /**
   * Uses the app's own SeeMoreTextView type, so the view with ID post_content in the layout must
   * be that class for the lookup in bind to succeed.
   */
  @NonNull
  public final SeeMoreTextView postContent;

  @NonNull
  public final TextView postDesignation;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView postPhotoName;

  @NonNull
  public final CircleImageView postUserPhoto;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final TextView userPostDatetime;

  /**
   * The constructor is private and only stores references, so a half-filled binding cannot exist;
   * all validation happens in bind before this runs.
   */
  private SharePostBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnPost,
      @NonNull PDFView document, @NonNull EditText editPostText, @NonNull TextView name,
      @NonNull TextView photoName, @NonNull TextView postCompany,
      @NonNull SeeMoreTextView postContent, @NonNull TextView postDesignation,
      @NonNull ImageView postImage, @NonNull LinearLayout postLayout, @NonNull TextView postName,
      @NonNull TextView postPhotoName, @NonNull CircleImageView postUserPhoto,
      @NonNull TextView seeMore, @NonNull LinearLayout shareLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull CircleImageView userPhoto,
      @NonNull TextView userPostDatetime) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.document = document;
    this.editPostText = editPostText;
    this.name = name;
    this.photoName = photoName;
    this.postCompany = postCompany;
    this.postContent = postContent;
    this.postDesignation = postDesignation;
    this.postImage = postImage;
    this.postLayout = postLayout;
    this.postName = postName;
    this.postPhotoName = postPhotoName;
    this.postUserPhoto = postUserPhoto;
    this.seeMore = seeMore;
    this.shareLayout = shareLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userPhoto = userPhoto;
    this.userPostDatetime = userPostDatetime;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the layout's root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater cannot resolve the root's layout_* attributes against a
   * container, so the root gets default layout params until it is added somewhere.
   */
  @NonNull
  public static SharePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build LayoutParams suited to that parent
    // without adding the view. Attaching is then done by hand below, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.share_post, parent, false);
    // When attachToParent is true, a non-null parent is a precondition, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePostBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its value survives a break and names the
    // lookup that failed.
    int id;
    // Any break out of this block skips construction and falls through to the throw below. Lookups
    // run in field order, so if several views are absent, only the first one checked is reported.
    missingId: {
      // id is set before each findViewById call. For example, if btnPost is found but document is
      // not, id still holds R.id.document at the break, and that name ends up in the message.
      id = R.id.btnPost;
      // findViewById is generic, so the result is cast to Button at this assignment. A view of an
      // unrelated class under this ID would throw ClassCastException here instead of being
      // reported as missing.
      Button btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.document;
      PDFView document = rootView.findViewById(id);
      if (document == null) {
        break missingId;
      }

      id = R.id.edit_post_text;
      EditText editPostText = rootView.findViewById(id);
      if (editPostText == null) {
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

      id = R.id.post_company;
      TextView postCompany = rootView.findViewById(id);
      if (postCompany == null) {
        break missingId;
      }

      id = R.id.post_content;
      SeeMoreTextView postContent = rootView.findViewById(id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_designation;
      TextView postDesignation = rootView.findViewById(id);
      if (postDesignation == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_layout;
      LinearLayout postLayout = rootView.findViewById(id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.post_name;
      TextView postName = rootView.findViewById(id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.post_photo_name;
      TextView postPhotoName = rootView.findViewById(id);
      if (postPhotoName == null) {
        break missingId;
      }

      id = R.id.post_user_photo;
      CircleImageView postUserPhoto = rootView.findViewById(id);
      if (postUserPhoto == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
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

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_post_datetime;
      TextView userPostDatetime = rootView.findViewById(id);
      if (userPostDatetime == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat; any other root class makes this cast throw
      // ClassCastException after all child lookups have passed.
      return new SharePostBinding((LinearLayoutCompat) rootView, btnPost, document, editPostText,
          name, photoName, postCompany, postContent, postDesignation, postImage, postLayout,
          postName, postPhotoName, postUserPhoto, seeMore, shareLayout, toolbar, toolbarTitle,
          userPhoto, userPostDatetime);
    }
    // getResourceName turns the numeric ID into the readable package:type/entry form, so the
    // exception shows which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
