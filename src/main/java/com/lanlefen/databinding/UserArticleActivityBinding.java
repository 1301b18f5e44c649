/*
 * Binds the user_article_activity layout's LinearLayout root and eight child views, including the
 * app's SeeMoreTextView and a plain View, to typed fields. The inflate overloads create the layout
 * detached, attach it on request and pass the root to bind. bind searches the children by id in a
 * fixed order and throws a NullPointerException naming the first one absent, so a returned binding
 * always has every field non-null.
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
import com.lanlefen.appSDK.SeeMoreTextView;

public final class UserArticleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleHeading;

  @NonNull
  public final LinearLayout articleLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView messageUser;

  @NonNull
  public final SeeMoreTextView postDetail;

  @NonNull
  public final View saperator;

  @NonNull
  public final TextView seeMore;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private UserArticleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleHeading, @NonNull LinearLayout articleLayout,
      @NonNull ImageView image, @NonNull LinearLayout layout1, @NonNull TextView messageUser,
      @NonNull SeeMoreTextView postDetail, @NonNull View saperator, @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.articleHeading = articleHeading;
    this.articleLayout = articleLayout;
    this.image = image;
    this.layout1 = layout1;
    this.messageUser = messageUser;
    this.postDetail = postDetail;
    this.saperator = saperator;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserArticleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static UserArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_article_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserArticleActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from article_heading through seeMore, and id is updated before each search. The
    // exception after the block therefore names the view that stopped it, for example
    // R.id.postDetail when nothing carries that id.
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

      id = R.id.messageUser;
      TextView messageUser = rootView.findViewById(id);
      if (messageUser == null) {
        break missingId;
      }

      id = R.id.postDetail;
      // A view carrying the postDetail id that is not a SeeMoreTextView fails the implicit cast on
      // assignment with ClassCastException instead of reaching the null check.
      SeeMoreTextView postDetail = rootView.findViewById(id);
      if (postDetail == null) {
        break missingId;
      }

      id = R.id.saperator;
      View saperator = rootView.findViewById(id);
      if (saperator == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      return new UserArticleActivityBinding((LinearLayout) rootView, articleHeading, articleLayout,
          image, layout1, messageUser, postDetail, saperator, seeMore);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
