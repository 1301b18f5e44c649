/*
 * Gathers final, typed references to the views of the post_row_normal_layout layout: heading and
 * content text with a see-more text, an image, an article area with its own image, a PDFView
 * document area with its heading, and a media area with cover image, volume control, thumbnail and
 * progress bar. inflate builds the tree and passes its root to bind. bind looks up sixteen
 * children by ID, reuses the root as postRowNormalLayout, and passes all of them to the private
 * constructor. All sixteen IDs must be present in the layout, even for a post that shows only some
 * of these areas, because any absent one aborts binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

public final class PostRowNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final LinearLayoutCompat articleLayout;

  @NonNull
  public final LinearLayoutCompat articleview;

  /**
   * Declared as the app's SeeMoreTextView, so the layout element with R.id.content must be that
   * class for bind's assignment to succeed.
   */
  @NonNull
  public final SeeMoreTextView content;

  @NonNull
  public final TextView docoHead;

  /**
   * A PDFView from the pdfviewer library; as with content, a view of another class under
   * R.id.document throws ClassCastException in bind.
   */
  @NonNull
  public final PDFView document;

  @NonNull
  public final RelativeLayout documentLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivMediaCoverImage;

  @NonNull
  public final ImageView ivVolumeControl;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * The same LinearLayout as rootView, passed twice by bind.
   */
  @NonNull
  public final LinearLayout postRowNormalLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final RelativeLayout videoLayout1;

  @NonNull
  public final ImageView videoViewThumbnail;

  /**
   * Called only by bind once all lookups are non-null; the fields are final and never reassigned.
   */
  private PostRowNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView articleImage, @NonNull LinearLayoutCompat articleLayout,
      @NonNull LinearLayoutCompat articleview, @NonNull SeeMoreTextView content,
      @NonNull TextView docoHead, @NonNull PDFView document, @NonNull RelativeLayout documentLayout,
      @NonNull TextView heading, @NonNull ImageView image, @NonNull ImageView ivMediaCoverImage,
      @NonNull ImageView ivVolumeControl, @NonNull FrameLayout mediaContainer,
      @NonNull LinearLayout postRowNormalLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView seeMore, @NonNull RelativeLayout videoLayout1,
      @NonNull ImageView videoViewThumbnail) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleLayout = articleLayout;
    this.articleview = articleview;
    this.content = content;
    this.docoHead = docoHead;
    this.document = document;
    this.documentLayout = documentLayout;
    this.heading = heading;
    this.image = image;
    this.ivMediaCoverImage = ivMediaCoverImage;
    this.ivVolumeControl = ivVolumeControl;
    this.mediaContainer = mediaContainer;
    this.postRowNormalLayout = postRowNormalLayout;
    this.progressBar = progressBar;
    this.seeMore = seeMore;
    this.videoLayout1 = videoLayout1;
    this.videoViewThumbnail = videoViewThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRowNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRowNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given; the parent only shapes layout params, and
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.post_row_normal_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostRowNormalLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      // IDs here mix underscore names such as article_image with camel-case ones such as
      // ivMediaCoverImage; each must match the layout's ID exactly as written.
      id = R.id.article_image;
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_layout;
      LinearLayoutCompat articleLayout = rootView.findViewById(id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.articleview;
      LinearLayoutCompat articleview = rootView.findViewById(id);
      if (articleview == null) {
        break missingId;
      }

      id = R.id.content;
      SeeMoreTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.doco_head;
      TextView docoHead = rootView.findViewById(id);
      if (docoHead == null) {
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

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivMediaCoverImage;
      ImageView ivMediaCoverImage = rootView.findViewById(id);
      if (ivMediaCoverImage == null) {
        break missingId;
      }

      id = R.id.ivVolumeControl;
      ImageView ivVolumeControl = rootView.findViewById(id);
      if (ivVolumeControl == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      // Taken from the root by cast, so the lookup count stays at sixteen; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout postRowNormalLayout = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.video_layout1;
      RelativeLayout videoLayout1 = rootView.findViewById(id);
      if (videoLayout1 == null) {
        break missingId;
      }

      id = R.id.videoViewThumbnail;
      ImageView videoViewThumbnail = rootView.findViewById(id);
      if (videoViewThumbnail == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; swapping two views of the
      // same type would compile but bind the wrong views.
      return new PostRowNormalLayoutBinding((LinearLayout) rootView, articleImage, articleLayout,
          articleview, content, docoHead, document, documentLayout, heading, image,
          ivMediaCoverImage, ivVolumeControl, mediaContainer, postRowNormalLayout, progressBar,
          seeMore, videoLayout1, videoViewThumbnail);
    }
    // Reports only the first failed ID in lookup order, for example doco_head even when
    // video_layout1 is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
