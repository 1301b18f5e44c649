/*
 * Binds the views of the post_row_common_footer layout into one object of final, typed references,
 * so callers reach the comment, like and share icons, their containers and the two count texts
 * without repeated lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind fetches eight children by ID, reuses the root itself as footerLayout, and hands all of them
 * to the private constructor. bind can also be called alone on a tree inflated elsewhere; it
 * throws as soon as one required ID is absent.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PostRowCommonFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout likeButtonContainer;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout shareContainer;

  /**
   * Only bind reaches this, after every lookup returned non-null, so each field is set once and is
   * never null afterwards.
   */
  private PostRowCommonFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnComment,
      @NonNull ImageView btnLike, @NonNull ImageView btnShare,
      @NonNull LinearLayout commentContainer, @NonNull TextView commentCount,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout likeButtonContainer,
      @NonNull TextView likeCount, @NonNull LinearLayout shareContainer) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.commentContainer = commentContainer;
    this.commentCount = commentCount;
    this.footerLayout = footerLayout;
    this.likeButtonContainer = likeButtonContainer;
    this.likeCount = likeCount;
    this.shareContainer = shareContainer;
  }

  /**
   * Returns the same LinearLayout instance that footerLayout holds, because bind passes the root
   * for both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRowCommonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from XML are not applied; the caller places the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRowCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; adding happens below, and only
    // on request.
    View root = inflater.inflate(R.layout.post_row_common_footer, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostRowCommonFooterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_comment;
      ImageView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.comment_container;
      LinearLayout commentContainer = rootView.findViewById(id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout footerLayout = (LinearLayout) rootView;

      id = R.id.like_button_container;
      LinearLayout likeButtonContainer = rootView.findViewById(id);
      if (likeButtonContainer == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.share_container;
      LinearLayout shareContainer = rootView.findViewById(id);
      if (shareContainer == null) {
        break missingId;
      }

      return new PostRowCommonFooterBinding((LinearLayout) rootView, btnComment, btnLike, btnShare,
          commentContainer, commentCount, footerLayout, likeButtonContainer, likeCount,
          shareContainer);
    }
    // id still holds the failing ID: with btn_like and btn_share both missing, the message names
    // btn_like, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
