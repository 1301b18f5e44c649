/*
 * Wraps the views of the post_row_shared_layout layout, whose root is a CardView, in one object of
 * final, typed references to the shared item's views: first-name, photo-name, company, designation
 * and heading texts, a circular user photo, content with a see-more text, an image, an article
 * area and a PDFView document. inflate creates the tree and passes its root to bind. bind finds
 * thirteen views by ID and hands them, with the root, to the private constructor. Unlike the other
 * row bindings here, the view named post_row_shared_layout is a child found by ID, not the root
 * itself.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostRowSharedLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A LinearLayout inside the CardView root; it cannot be the root, since a CardView would fail
   * the LinearLayout assignment in bind.
   */
  @NonNull
  public final LinearLayout postRowSharedLayout;

  @NonNull
  public final LinearLayoutCompat sharedArticleLayout;

  @NonNull
  public final TextView sharedCompany;

  /**
   * The app's SeeMoreTextView type; a plain TextView under R.id.shared_content would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final SeeMoreTextView sharedContent;

  @NonNull
  public final TextView sharedDesignation;

  @NonNull
  public final PDFView sharedDocument;

  @NonNull
  public final TextView sharedFirstName;

  @NonNull
  public final TextView sharedHeading;

  @NonNull
  public final ImageView sharedImage;

  @NonNull
  public final LinearLayout sharedLayout;

  @NonNull
  public final TextView sharedPhotoName;

  @NonNull
  public final TextView sharedSeeMore;

  @NonNull
  public final CircleImageView sharedUserPhoto;

  /**
   * Only bind calls this, with every lookup already checked non-null.
   */
  private PostRowSharedLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout postRowSharedLayout,
      @NonNull LinearLayoutCompat sharedArticleLayout, @NonNull TextView sharedCompany,
      @NonNull SeeMoreTextView sharedContent, @NonNull TextView sharedDesignation,
      @NonNull PDFView sharedDocument, @NonNull TextView sharedFirstName,
      @NonNull TextView sharedHeading, @NonNull ImageView sharedImage,
      @NonNull LinearLayout sharedLayout, @NonNull TextView sharedPhotoName,
      @NonNull TextView sharedSeeMore, @NonNull CircleImageView sharedUserPhoto) {
    this.rootView = rootView;
    this.postRowSharedLayout = postRowSharedLayout;
    this.sharedArticleLayout = sharedArticleLayout;
    this.sharedCompany = sharedCompany;
    this.sharedContent = sharedContent;
    this.sharedDesignation = sharedDesignation;
    this.sharedDocument = sharedDocument;
    this.sharedFirstName = sharedFirstName;
    this.sharedHeading = sharedHeading;
    this.sharedImage = sharedImage;
    this.sharedLayout = sharedLayout;
    this.sharedPhotoName = sharedPhotoName;
    this.sharedSeeMore = sharedSeeMore;
    this.sharedUserPhoto = sharedUserPhoto;
  }

  /**
   * Returns the CardView root, which is a different object from postRowSharedLayout.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRowSharedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller must add the returned CardView to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRowSharedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the check below does the adding when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.post_row_shared_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in that case, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostRowSharedLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      // Looked up by ID like every other child here; no reference in this class comes from casting
      // the root except rootView itself.
      id = R.id.post_row_shared_layout;
      LinearLayout postRowSharedLayout = rootView.findViewById(id);
      if (postRowSharedLayout == null) {
        break missingId;
      }

      id = R.id.shared_article_layout;
      LinearLayoutCompat sharedArticleLayout = rootView.findViewById(id);
      if (sharedArticleLayout == null) {
        break missingId;
      }

      id = R.id.shared_company;
      TextView sharedCompany = rootView.findViewById(id);
      if (sharedCompany == null) {
        break missingId;
      }

      id = R.id.shared_content;
      SeeMoreTextView sharedContent = rootView.findViewById(id);
      if (sharedContent == null) {
        break missingId;
      }

      id = R.id.shared_designation;
      TextView sharedDesignation = rootView.findViewById(id);
      if (sharedDesignation == null) {
        break missingId;
      }

      id = R.id.shared_document;
      PDFView sharedDocument = rootView.findViewById(id);
      if (sharedDocument == null) {
        break missingId;
      }

      id = R.id.shared_first_name;
      TextView sharedFirstName = rootView.findViewById(id);
      if (sharedFirstName == null) {
        break missingId;
      }

      id = R.id.shared_heading;
      TextView sharedHeading = rootView.findViewById(id);
      if (sharedHeading == null) {
        break missingId;
      }

      id = R.id.shared_image;
      ImageView sharedImage = rootView.findViewById(id);
      if (sharedImage == null) {
        break missingId;
      }

      id = R.id.shared_layout;
      LinearLayout sharedLayout = rootView.findViewById(id);
      if (sharedLayout == null) {
        break missingId;
      }

      id = R.id.shared_photo_name;
      TextView sharedPhotoName = rootView.findViewById(id);
      if (sharedPhotoName == null) {
        break missingId;
      }

      id = R.id.shared_see_more;
      TextView sharedSeeMore = rootView.findViewById(id);
      if (sharedSeeMore == null) {
        break missingId;
      }

      id = R.id.shared_user_photo;
      CircleImageView sharedUserPhoto = rootView.findViewById(id);
      if (sharedUserPhoto == null) {
        break missingId;
      }

      // The cast to CardView is the only type check on the root; binding a tree with another root
      // type throws ClassCastException here, after all lookups have passed.
      return new PostRowSharedLayoutBinding((CardView) rootView, postRowSharedLayout,
          sharedArticleLayout, sharedCompany, sharedContent, sharedDesignation, sharedDocument,
          sharedFirstName, sharedHeading, sharedImage, sharedLayout, sharedPhotoName, sharedSeeMore,
          sharedUserPhoto);
    }
    // Names the first ID whose lookup returned null, in the order above, for example
    // shared_heading when it and shared_image are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
