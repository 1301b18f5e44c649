/*
 * Binds the user_activity_post layout, whose LinearLayout root holds a Toolbar, a RecyclerView, a
 * SeeMoreTextView, an AppCompatEditText, two CircleImageViews, and a set of TextViews, ImageViews
 * and layouts. inflate builds the tree and passes its root to bind. bind resolves twenty-three
 * children by ID in a fixed order and throws a NullPointerException at the first missing one. The
 * root is stored twice, as rootView and as mainContent, so both fields refer to the same
 * LinearLayout.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserActivityPostBinding implements ViewBinding {
  /**
   * This is the same object as mainContent, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleHeading;

  @NonNull
  public final LinearLayout articleLayout;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView desingnation;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout1;

  /**
   * This field is not looked up by ID; bind assigns the root view itself here, so any change made
   * through mainContent also shows on getRoot().
   */
  @NonNull
  public final LinearLayout mainContent;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; like userPhoto, it must
   * be present in the layout for bind to succeed.
   */
  @NonNull
  public final CircleImageView myphoto;

  @NonNull
  public final TextView myphotoName;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final SeeMoreTextView postDetail;

  @NonNull
  public final RelativeLayout postRowHeaderUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userNameArea;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final RelativeLayout userPhotoArea;

  @NonNull
  public final TextView userPostDatetime;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null views
   * found under the same root.
   */
  private UserActivityPostBinding(@NonNull LinearLayout rootView, @NonNull TextView articleHeading,
      @NonNull LinearLayout articleLayout, @NonNull ImageView btnComment,
      @NonNull TextView companyName, @NonNull TextView desingnation,
      @NonNull AppCompatEditText editComment, @NonNull ImageView image,
      @NonNull LinearLayout layout1, @NonNull LinearLayout mainContent, @NonNull CircleImageView myphoto,
      @NonNull TextView myphotoName, @NonNull TextView photoName, @NonNull SeeMoreTextView postDetail,
      @NonNull RelativeLayout postRowHeaderUser, @NonNull RecyclerView recyclerView,
      @NonNull TextView seeMore, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView userName, @NonNull RelativeLayout userNameArea,
      @NonNull LinearLayout userNameLayout, @NonNull CircleImageView userPhoto,
      @NonNull RelativeLayout userPhotoArea, @NonNull TextView userPostDatetime) {
    this.rootView = rootView;
    this.articleHeading = articleHeading;
    this.articleLayout = articleLayout;
    this.btnComment = btnComment;
    this.companyName = companyName;
    this.desingnation = desingnation;
    this.editComment = editComment;
    this.image = image;
    this.layout1 = layout1;
    this.mainContent = mainContent;
    this.myphoto = myphoto;
    this.myphotoName = myphotoName;
    this.photoName = photoName;
    this.postDetail = postDetail;
    this.postRowHeaderUser = postRowHeaderUser;
    this.recyclerView = recyclerView;
    this.seeMore = seeMore;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userName = userName;
    this.userNameArea = userNameArea;
    this.userNameLayout = userNameLayout;
    this.userPhoto = userPhoto;
    this.userPhotoArea = userPhotoArea;
    this.userPostDatetime = userPostDatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params; with
    // attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.user_activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPostBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If every lookup from article_heading through layout1 succeeds but myphoto does not, id holds
    // R.id.myphoto at the break, and the exception names that entry.
    missingId: {
      id = R.id.article_heading;
      TextView articleHeading = rootView.findViewById(id);
      if (articleHeading == null) {
        break missingId;
      }

      id = R.id.article_layout;
      LinearLayout articleLayout = rootView.findViewById(id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      ImageView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.desingnation;
      TextView desingnation = rootView.findViewById(id);
      if (desingnation == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      AppCompatEditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      // The root needs no lookup, but the cast runs before myphoto and the later children are
      // checked. A root that is not a LinearLayout therefore throws ClassCastException here, while
      // a missing earlier child still produces the NullPointerException first.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.myphoto;
      CircleImageView myphoto = rootView.findViewById(id);
      if (myphoto == null) {
        break missingId;
      }

      id = R.id.myphoto_name;
      TextView myphotoName = rootView.findViewById(id);
      if (myphotoName == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.post_detail;
      // The assignment casts findViewById's generic result, so a view with this ID that is not a
      // SeeMoreTextView fails with ClassCastException rather than with the missing-view message.
      SeeMoreTextView postDetail = rootView.findViewById(id);
      if (postDetail == null) {
        break missingId;
      }

      id = R.id.post_row_header_user;
      RelativeLayout postRowHeaderUser = rootView.findViewById(id);
      if (postRowHeaderUser == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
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

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_area;
      RelativeLayout userNameArea = rootView.findViewById(id);
      if (userNameArea == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      LinearLayout userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_area;
      RelativeLayout userPhotoArea = rootView.findViewById(id);
      if (userPhotoArea == null) {
        break missingId;
      }

      id = R.id.user_post_datetime;
      TextView userPostDatetime = rootView.findViewById(id);
      if (userPostDatetime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; many arguments share the
      // type TextView or LinearLayout, so a swapped pair would still compile but store the wrong
      // views.
      return new UserActivityPostBinding((LinearLayout) rootView, articleHeading, articleLayout,
          btnComment, companyName, desingnation, editComment, image, layout1, mainContent, myphoto,
          myphotoName, photoName, postDetail, postRowHeaderUser, recyclerView, seeMore, toolbar,
          toolbarTitle, userName, userNameArea, userNameLayout, userPhoto, userPhotoArea,
          userPostDatetime);
    }
    // The reported name has the "package:type/entry" form, e.g. "com.lanlefen:id/article_heading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
