/*
 * Gives callers typed references to the RelativeLayout root and thirty-one child views of the
 * page_post_row layout. These include two SeeMoreTextView instances from com.lanlefen.appSDK, a
 * CircleImageView, an AppCompatImageView, five ImageViews, many TextViews, and several
 * RelativeLayout and LinearLayoutCompat containers. inflate builds the tree and hands it to bind,
 * or bind can be called on a tree that already exists. bind checks the thirty-one ids one after
 * another, in the same order as the fields, and calls the private constructor only when every
 * lookup returns a view. The first absent id ends the process with a NullPointerException that
 * carries that id's resource name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PagePostRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id Second_layout; the field keeps the capital first letter, unlike the other
   * fields.
   */
  @NonNull
  public final RelativeLayout SecondLayout;

  /**
   * articleContent and content are both SeeMoreTextView. findViewById's result is cast on
   * assignment in bind, so the views under these ids must be SeeMoreTextView or a subclass, or
   * binding throws ClassCastException.
   */
  @NonNull
  public final SeeMoreTextView articleContent;

  @NonNull
  public final TextView articleHeading;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final LinearLayoutCompat articleLayout;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayoutCompat commentContainer;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final SeeMoreTextView content;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView desingnation;

  @NonNull
  public final TextView firstName;

  /**
   * Typed as AppCompatImageView, while the other image slots are ImageView or CircleImageView. The
   * view under this id must be an AppCompatImageView or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView lastName;

  /**
   * likeCount and likeCount1 are separate required TextViews, bound from the ids likeCount and
   * likeCount1. Removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView likeCount1;

  @NonNull
  public final LinearLayoutCompat linkContainer;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final RelativeLayout postLayout;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView seeMoreArticle;

  @NonNull
  public final LinearLayoutCompat userNameArea;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final RelativeLayout userPhotoArea;

  /**
   * Takes thirty-two positional arguments with long runs of the same type, such as the five
   * ImageViews from btnAction to btnShare and the TextViews around createdAt. A swap within such a
   * run in the call from bind compiles unnoticed.
   */
  private PagePostRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout SecondLayout, @NonNull SeeMoreTextView articleContent,
      @NonNull TextView articleHeading, @NonNull ImageView articleImage,
      @NonNull LinearLayoutCompat articleLayout, @NonNull ImageView btnAction,
      @NonNull ImageView btnComment, @NonNull ImageView btnLike, @NonNull ImageView btnMessage,
      @NonNull ImageView btnShare, @NonNull LinearLayoutCompat commentContainer,
      @NonNull TextView commentCount, @NonNull TextView companyName,
      @NonNull SeeMoreTextView content, @NonNull RelativeLayout contentLayout,
      @NonNull TextView createdAt, @NonNull TextView desingnation, @NonNull TextView firstName,
      @NonNull AppCompatImageView image, @NonNull TextView lastName, @NonNull TextView likeCount,
      @NonNull TextView likeCount1, @NonNull LinearLayoutCompat linkContainer,
      @NonNull TextView photoName, @NonNull RelativeLayout postLayout, @NonNull TextView seeMore,
      @NonNull TextView seeMoreArticle, @NonNull LinearLayoutCompat userNameArea,
      @NonNull RelativeLayout userNameLayout, @NonNull CircleImageView userPhoto,
      @NonNull RelativeLayout userPhotoArea) {
    this.rootView = rootView;
    this.SecondLayout = SecondLayout;
    this.articleContent = articleContent;
    this.articleHeading = articleHeading;
    this.articleImage = articleImage;
    this.articleLayout = articleLayout;
    this.btnAction = btnAction;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnMessage = btnMessage;
    this.btnShare = btnShare;
    this.commentContainer = commentContainer;
    this.commentCount = commentCount;
    this.companyName = companyName;
    this.content = content;
    this.contentLayout = contentLayout;
    this.createdAt = createdAt;
    this.desingnation = desingnation;
    this.firstName = firstName;
    this.image = image;
    this.lastName = lastName;
    this.likeCount = likeCount;
    this.likeCount1 = likeCount1;
    this.linkContainer = linkContainer;
    this.photoName = photoName;
    this.postLayout = postLayout;
    this.seeMore = seeMore;
    this.seeMoreArticle = seeMoreArticle;
    this.userNameArea = userNameArea;
    this.userNameLayout = userNameLayout;
    this.userPhoto = userPhoto;
    this.userPhotoArea = userPhotoArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePostRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePostRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own root for bind. The optional
    // parent only supplies layout params, and attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.page_post_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePostRowBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirty-one lookups breaks out of this labeled block on null, leaving id set to
    // the failing id. The order of the checks decides which id gets reported when several are
    // absent.
    missingId: {
      id = R.id.Second_layout;
      RelativeLayout SecondLayout = rootView.findViewById(id);
      if (SecondLayout == null) {
        break missingId;
      }

      id = R.id.articleContent;
      SeeMoreTextView articleContent = rootView.findViewById(id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.articleHeading;
      TextView articleHeading = rootView.findViewById(id);
      if (articleHeading == null) {
        break missingId;
      }

      id = R.id.articleImage;
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.articleLayout;
      LinearLayoutCompat articleLayout = rootView.findViewById(id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.btnAction;
      ImageView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnComment;
      ImageView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      ImageView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      LinearLayoutCompat commentContainer = rootView.findViewById(id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      // The content id is taken from com.razorpay.R rather than com.lanlefen.R. findViewById
      // searches this row for whatever int that field holds, and the same int is named in the
      // error if nothing matches.
      id = com.razorpay.R.id.content;
      SeeMoreTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.createdAt;
      TextView createdAt = rootView.findViewById(id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.desingnation;
      TextView desingnation = rootView.findViewById(id);
      if (desingnation == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      // Like content, the image id is read from com.razorpay.R, and the lookup uses that field's
      // int value.
      id = com.razorpay.R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.likeCount1;
      TextView likeCount1 = rootView.findViewById(id);
      if (likeCount1 == null) {
        break missingId;
      }

      id = R.id.link_container;
      LinearLayoutCompat linkContainer = rootView.findViewById(id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.post_layout;
      RelativeLayout postLayout = rootView.findViewById(id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.seeMoreArticle;
      TextView seeMoreArticle = rootView.findViewById(id);
      if (seeMoreArticle == null) {
        break missingId;
      }

      id = R.id.user_name_area;
      LinearLayoutCompat userNameArea = rootView.findViewById(id);
      if (userNameArea == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_area;
      RelativeLayout userPhotoArea = rootView.findViewById(id);
      if (userPhotoArea == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. A root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new PagePostRowBinding((RelativeLayout) rootView, SecondLayout, articleContent,
          articleHeading, articleImage, articleLayout, btnAction, btnComment, btnLike, btnMessage,
          btnShare, commentContainer, commentCount, companyName, content, contentLayout, createdAt,
          desingnation, firstName, image, lastName, likeCount, likeCount1, linkContainer, photoName,
          postLayout, seeMore, seeMoreArticle, userNameArea, userNameLayout, userPhoto,
          userPhotoArea);
    }
    // Example: a row layout without user_photo_area passes thirty checks and fails the last one,
    // so id is R.id.user_photo_area and the message ends in ":id/user_photo_area".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
