/*
 * Gives typed access to every child of a notification_post tree whose root is a
 * LinearLayoutCompat, including a PDF viewer, a toolbar, a nested scroll view and a custom
 * expandable text view. The inflate overloads create the tree and hand its root to bind. bind
 * looks up each public field's view by id under that root, stops at the first absent one, and
 * otherwise passes all of them to the private constructor. No field aliases the root here; getRoot
 * is the only way to reach it. Every reference is final, so the binding describes one tree and
 * cannot be re-pointed at another.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding layout for the R.layout.notification_post.
 */

public final class NotificationPostBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind's cast requires the layout's root to be an androidx
   * LinearLayoutCompat, or it throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnShare;

  /**
   * The PDF viewer from R.id.document. A view with that id but of another class makes bind throw
   * ClassCastException at the assignment, not the missing-view error.
   */
  @NonNull
  public final PDFView document;

  @NonNull
  public final RelativeLayout documentLayout;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final LinearLayoutCompat fullNameLayout;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final LinearLayoutCompat nameL;

  @NonNull
  public final TextView pageName;

  @NonNull
  public final LinearLayout postCommentContainer;

  @NonNull
  public final TextView postCommentCount;

  @NonNull
  public final LinearLayout postCommentFull;

  @NonNull
  public final ImageView postCommentImage;

  /**
   * A project-specific text view type. The layout must declare this exact class (or a subclass)
   * for R.id.post_content, or the typed assignment in bind fails.
   */
  @NonNull
  public final SeeMoreTextView postContent;

  @NonNull
  public final RelativeLayout postContentImag;

  @NonNull
  public final TextView postCreatedAt;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final RelativeLayout postImg;

  @NonNull
  public final LinearLayout postLikeContainer;

  @NonNull
  public final ImageView postLikeImage;

  @NonNull
  public final LinearLayout postShare;

  @NonNull
  public final CircleImageView postUserPhoto;

  @NonNull
  public final TextView postUserPhotoName;

  @NonNull
  public final TextView seeMore;

  /**
   * This is the androidx.appcompat Toolbar. A layout that declares the platform
   * android.widget.Toolbar under R.id.toolbar fails the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final RelativeLayout userPostFullLayout;

  @NonNull
  public final TextView username;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private NotificationPostBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnShare,
      @NonNull PDFView document, @NonNull RelativeLayout documentLayout,
      @NonNull TextView documentTitle, @NonNull LinearLayoutCompat fullNameLayout,
      @NonNull LinearLayout layout11, @NonNull TextView likeCount,
      @NonNull NestedScrollView mNestedScrollView, @NonNull LinearLayoutCompat nameL,
      @NonNull TextView pageName, @NonNull LinearLayout postCommentContainer,
      @NonNull TextView postCommentCount, @NonNull LinearLayout postCommentFull,
      @NonNull ImageView postCommentImage, @NonNull SeeMoreTextView postContent,
      @NonNull RelativeLayout postContentImag, @NonNull TextView postCreatedAt,
      @NonNull ImageView postImage, @NonNull RelativeLayout postImg,
      @NonNull LinearLayout postLikeContainer, @NonNull ImageView postLikeImage,
      @NonNull LinearLayout postShare, @NonNull CircleImageView postUserPhoto,
      @NonNull TextView postUserPhotoName, @NonNull TextView seeMore, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout userNameLayout, @NonNull RelativeLayout userPostFullLayout,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.document = document;
    this.documentLayout = documentLayout;
    this.documentTitle = documentTitle;
    this.fullNameLayout = fullNameLayout;
    this.layout11 = layout11;
    this.likeCount = likeCount;
    this.mNestedScrollView = mNestedScrollView;
    this.nameL = nameL;
    this.pageName = pageName;
    this.postCommentContainer = postCommentContainer;
    this.postCommentCount = postCommentCount;
    this.postCommentFull = postCommentFull;
    this.postCommentImage = postCommentImage;
    this.postContent = postContent;
    this.postContentImag = postContentImag;
    this.postCreatedAt = postCreatedAt;
    this.postImage = postImage;
    this.postImg = postImg;
    this.postLikeContainer = postLikeContainer;
    this.postLikeImage = postLikeImage;
    this.postShare = postShare;
    this.postUserPhoto = postUserPhoto;
    this.postUserPhotoName = postUserPhotoName;
    this.seeMore = seeMore;
    this.toolbar = toolbar;
    this.userNameLayout = userNameLayout;
    this.userPostFullLayout = userPostFullLayout;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself; parent, if given, only supplies layout
    // parameters. attachToParent set to true with a null parent throws NullPointerException from
    // parent.addView.
    View root = inflater.inflate(R.layout.notification_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the root may already be attached to parent.
    return bind(root);
  }

  /**
   * rootView must be non-null. There is no explicit check, so a null root throws
   * NullPointerException at the first findViewById call.
   */
  @NonNull
  public static NotificationPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id before the lookup, so at a break id identifies the view that was
    // not found. For example, if btn_share and document resolve but document_layout does not, the
    // block exits with id equal to R.id.document_layout and no later ids are searched.
    missingId: {
      id = R.id.btn_share;
      // findViewById searches the root and its descendants. If the layout repeats an id, the first
      // match reached is the one that gets bound.
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.document;
      PDFView document = rootView.findViewById(id);
      if (document == null) {
        break missingId;
      }

      id = R.id.document_layout;
      RelativeLayout documentLayout = rootView.findViewById(id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = rootView.findViewById(id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.full_name_layout;
      LinearLayoutCompat fullNameLayout = rootView.findViewById(id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.layout11;
      LinearLayout layout11 = rootView.findViewById(id);
      if (layout11 == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      // This id keeps its camel-case form from the layout, unlike most of the ids around it.
      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.name_l;
      LinearLayoutCompat nameL = rootView.findViewById(id);
      if (nameL == null) {
        break missingId;
      }

      id = R.id.page_name;
      TextView pageName = rootView.findViewById(id);
      if (pageName == null) {
        break missingId;
      }

      id = R.id.post_comment_container;
      LinearLayout postCommentContainer = rootView.findViewById(id);
      if (postCommentContainer == null) {
        break missingId;
      }

      id = R.id.post_comment_count;
      TextView postCommentCount = rootView.findViewById(id);
      if (postCommentCount == null) {
        break missingId;
      }

      id = R.id.post_comment_full;
      LinearLayout postCommentFull = rootView.findViewById(id);
      if (postCommentFull == null) {
        break missingId;
      }

      id = R.id.post_comment_image;
      ImageView postCommentImage = rootView.findViewById(id);
      if (postCommentImage == null) {
        break missingId;
      }

      id = R.id.post_content;
      SeeMoreTextView postContent = rootView.findViewById(id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_content_imag;
      RelativeLayout postContentImag = rootView.findViewById(id);
      if (postContentImag == null) {
        break missingId;
      }

      id = R.id.post_created_at;
      TextView postCreatedAt = rootView.findViewById(id);
      if (postCreatedAt == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_img;
      RelativeLayout postImg = rootView.findViewById(id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.post_like_container;
      LinearLayout postLikeContainer = rootView.findViewById(id);
      if (postLikeContainer == null) {
        break missingId;
      }

      id = R.id.post_like_image;
      ImageView postLikeImage = rootView.findViewById(id);
      if (postLikeImage == null) {
        break missingId;
      }

      id = R.id.post_share;
      LinearLayout postShare = rootView.findViewById(id);
      if (postShare == null) {
        break missingId;
      }

      id = R.id.post_user_photo;
      CircleImageView postUserPhoto = rootView.findViewById(id);
      if (postUserPhoto == null) {
        break missingId;
      }

      id = R.id.post_user_photo_name;
      TextView postUserPhotoName = rootView.findViewById(id);
      if (postUserPhotoName == null) {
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

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_post_full_layout;
      RelativeLayout userPostFullLayout = rootView.findViewById(id);
      if (userPostFullLayout == null) {
        break missingId;
      }

      // This is the last lookup. If it passes, every local is non-null, matching the @NonNull
      // contract of the constructor.
      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // This is the only point where the root is cast. A root of the wrong type therefore throws
      // ClassCastException only after all child lookups have succeeded.
      return new NotificationPostBinding((LinearLayoutCompat) rootView, btnShare, document,
          documentLayout, documentTitle, fullNameLayout, layout11, likeCount, mNestedScrollView,
          nameL, pageName, postCommentContainer, postCommentCount, postCommentFull,
          postCommentImage, postContent, postContentImag, postCreatedAt, postImage, postImg,
          postLikeContainer, postLikeImage, postShare, postUserPhoto, postUserPhotoName, seeMore,
          toolbar, userNameLayout, userPostFullLayout, username);
    }
    // Builds the message from the resource name of whichever id caused the break, so a missing
    // post_img is reported by its name rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
