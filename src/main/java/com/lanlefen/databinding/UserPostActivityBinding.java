/*
 * Gives typed access to the views of the user_post_activity layout, whose root is a LinearLayout.
 * Callers inflate through either inflate overload or pass a root to bind. bind runs five id
 * lookups in fixed order and casts the root once, and a returned object has every field filled.
 * The first absent view, in lookup order, is reported in a NullPointerException.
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

public final class UserPostActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as the root; bind casts rootView into it rather than searching by id.
   */
  @NonNull
  public final LinearLayout postActivityLayout;

  /**
   * The layout's postDetail element must be a SeeMoreTextView or a subclass. findViewById's
   * generic return is cast on assignment, so another type throws a ClassCastException in bind.
   */
  @NonNull
  public final SeeMoreTextView postDetail;

  @NonNull
  public final TextView postMessageUser;

  @NonNull
  public final View saperator;

  @NonNull
  public final TextView seeMore;

  private UserPostActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout postActivityLayout, @NonNull SeeMoreTextView postDetail,
      @NonNull TextView postMessageUser, @NonNull View saperator, @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.image = image;
    this.postActivityLayout = postActivityLayout;
    this.postDetail = postDetail;
    this.postMessageUser = postMessageUser;
    this.saperator = saperator;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens through addView
    // afterwards, and a true attachToParent with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.user_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPostActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Cast comes after the image lookup, so a missing image is reported before a root that is
      // not a LinearLayout is detected.
      LinearLayout postActivityLayout = (LinearLayout) rootView;

      id = R.id.postDetail;
      SeeMoreTextView postDetail = rootView.findViewById(id);
      if (postDetail == null) {
        break missingId;
      }

      id = R.id.postMessageUser;
      TextView postMessageUser = rootView.findViewById(id);
      if (postMessageUser == null) {
        break missingId;
      }

      id = R.id.saperator;
      View saperator = rootView.findViewById(id);
      if (saperator == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      return new UserPostActivityBinding((LinearLayout) rootView, image, postActivityLayout,
          postDetail, postMessageUser, saperator, seeMore);
    }
    // id names the lookup that broke out. For example, if image exists but see_more does not, the
    // message names see_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
