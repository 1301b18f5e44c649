/*
 * Holds final, typed references to the views of the post_row_header_page layout: the page name and
 * its area, the circular photo and its area, a photo-name text and the post date-time. inflate
 * builds the tree and passes the root to bind. bind fetches six children by ID in a fixed order,
 * reuses the root as postRowHeaderPage, and hands them to the private constructor. A missing ID
 * ends binding with an exception that names that resource.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostRowHeaderPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageName;

  @NonNull
  public final LinearLayout pageNameArea;

  @NonNull
  public final CircleImageView pagePhoto;

  @NonNull
  public final RelativeLayout pagePhotoArea;

  @NonNull
  public final TextView pagePhotoName;

  @NonNull
  public final TextView pagePostDatetime;

  @NonNull
  public final LinearLayout postRowHeaderPage;

  /**
   * rootView and postRowHeaderPage receive the same LinearLayout, since bind passes the root for
   * both.
   */
  private PostRowHeaderPageBinding(@NonNull LinearLayout rootView, @NonNull TextView pageName,
      @NonNull LinearLayout pageNameArea, @NonNull CircleImageView pagePhoto,
      @NonNull RelativeLayout pagePhotoArea, @NonNull TextView pagePhotoName,
      @NonNull TextView pagePostDatetime, @NonNull LinearLayout postRowHeaderPage) {
    this.rootView = rootView;
    this.pageName = pageName;
    this.pageNameArea = pageNameArea;
    this.pagePhoto = pagePhoto;
    this.pagePhotoArea = pagePhotoArea;
    this.pagePhotoName = pagePhotoName;
    this.pagePostDatetime = pagePostDatetime;
    this.postRowHeaderPage = postRowHeaderPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRowHeaderPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRowHeaderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_row_header_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostRowHeaderPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.page_name;
      TextView pageName = rootView.findViewById(id);
      if (pageName == null) {
        break missingId;
      }

      id = R.id.page_name_area;
      LinearLayout pageNameArea = rootView.findViewById(id);
      if (pageNameArea == null) {
        break missingId;
      }

      id = R.id.page_photo;
      // A view with this ID that is not a CircleImageView makes this assignment throw
      // ClassCastException instead of reaching the null check.
      CircleImageView pagePhoto = rootView.findViewById(id);
      if (pagePhoto == null) {
        break missingId;
      }

      id = R.id.page_photo_area;
      RelativeLayout pagePhotoArea = rootView.findViewById(id);
      if (pagePhotoArea == null) {
        break missingId;
      }

      id = R.id.page_photo_name;
      TextView pagePhotoName = rootView.findViewById(id);
      if (pagePhotoName == null) {
        break missingId;
      }

      id = R.id.page_post_datetime;
      TextView pagePostDatetime = rootView.findViewById(id);
      if (pagePostDatetime == null) {
        break missingId;
      }

      // Binding a tree whose root is not a LinearLayout fails on this cast.
      LinearLayout postRowHeaderPage = (LinearLayout) rootView;

      return new PostRowHeaderPageBinding((LinearLayout) rootView, pageName, pageNameArea,
          pagePhoto, pagePhotoArea, pagePhotoName, pagePostDatetime, postRowHeaderPage);
    }
    // getResourceName turns the integer ID left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
