/*
 * Binds the views of the add_post layout to typed fields so callers can reach them without their
 * own lookups. Either inflate overload builds the hierarchy and hands its root to bind; a caller
 * that already has the inflated view can call bind directly. bind resolves 22 child views by id
 * and builds an instance only when every one of them is found. Every field is final and set once
 * in the private constructor, so a binding holds the same view objects for its whole life.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddPostBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the very object passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnDocument;

  @NonNull
  public final ImageView btnEditDocument;

  @NonNull
  public final LinearLayoutCompat btnImage;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final ImageView btnRemoveImage;

  @NonNull
  public final ImageView btnRemovevideo;

  @NonNull
  public final LinearLayoutCompat btnVideo;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView docoHead;

  @NonNull
  public final RelativeLayout documentLayout;

  @NonNull
  public final PDFView documentView;

  @NonNull
  public final EditText editPostText;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Filled from R.id.videoView rather than an id matching the field name, so search the layout by
   * that id when changing it.
   */
  @NonNull
  public final VideoView videoPreview;

  private AddPostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnDocument, @NonNull ImageView btnEditDocument,
      @NonNull LinearLayoutCompat btnImage, @NonNull Button btnPost,
      @NonNull ImageView btnRemoveImage, @NonNull ImageView btnRemovevideo,
      @NonNull LinearLayoutCompat btnVideo, @NonNull LinearLayout buttonLayout,
      @NonNull TextView docoHead, @NonNull RelativeLayout documentLayout,
      @NonNull PDFView documentView, @NonNull EditText editPostText,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imagePreview,
      @NonNull LinearLayout layout1, @NonNull TextView name, @NonNull TextView photoName,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull CircleImageView userPhoto,
      @NonNull RelativeLayout videoLayout, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.btnDocument = btnDocument;
    this.btnEditDocument = btnEditDocument;
    this.btnImage = btnImage;
    this.btnPost = btnPost;
    this.btnRemoveImage = btnRemoveImage;
    this.btnRemovevideo = btnRemovevideo;
    this.btnVideo = btnVideo;
    this.buttonLayout = buttonLayout;
    this.docoHead = docoHead;
    this.documentLayout = documentLayout;
    this.documentView = documentView;
    this.editPostText = editPostText;
    this.imageLayout = imageLayout;
    this.imagePreview = imagePreview;
    this.layout1 = layout1;
    this.name = name;
    this.photoName = photoName;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userPhoto = userPhoto;
    this.videoLayout = videoLayout;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The binding is not itself a View, so this is what a caller hands to setContentView or adds
    // to a container.
    return rootView;
  }

  @NonNull
  public static AddPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // layout_ attributes on the add_post root take effect only once something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching. LayoutInflater.inflate with true returns the parent
    // instead of the layout root, and bind needs the root to cast and search. The parent is still
    // passed so that the root gets layout params matching that container.
    View root = inflater.inflate(R.layout.add_post, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent. If add_post lacks one of the ids,
    // the exception is thrown with the view already attached.
    return bind(root);
  }

  @NonNull
  public static AddPostBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of this block, id
    // names the view that was missing. Example: if btn_document and btn_edit_document are found
    // but btn_Image is not, id holds R.id.btn_Image and the two views already found are dropped.
    missingId: {
      id = R.id.btn_document;
      // findViewById checks rootView itself first and then its descendants depth-first, returning
      // the first match. A second view with the same id later in the tree is never bound.
      LinearLayoutCompat btnDocument = rootView.findViewById(id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.btn_edit_document;
      ImageView btnEditDocument = rootView.findViewById(id);
      if (btnEditDocument == null) {
        break missingId;
      }

      id = R.id.btn_Image;
      LinearLayoutCompat btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btn_remove_image;
      ImageView btnRemoveImage = rootView.findViewById(id);
      if (btnRemoveImage == null) {
        break missingId;
      }

      id = R.id.btn_removevideo;
      ImageView btnRemovevideo = rootView.findViewById(id);
      if (btnRemovevideo == null) {
        break missingId;
      }

      id = R.id.btn_video;
      LinearLayoutCompat btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.docoHead;
      TextView docoHead = rootView.findViewById(id);
      if (docoHead == null) {
        break missingId;
      }

      id = R.id.document_layout;
      RelativeLayout documentLayout = rootView.findViewById(id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.documentView;
      PDFView documentView = rootView.findViewById(id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.editPostText;
      EditText editPostText = rootView.findViewById(id);
      if (editPostText == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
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

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if the view
      // given to bind is not a LinearLayoutCompat, such as the root of a different layout.
      return new AddPostBinding((LinearLayoutCompat) rootView, btnDocument, btnEditDocument,
          btnImage, btnPost, btnRemoveImage, btnRemovevideo, btnVideo, buttonLayout, docoHead,
          documentLayout, documentView, editPostText, imageLayout, imagePreview, layout1, name,
          photoName, toolbar, toolbarTitle, userPhoto, videoLayout, videoPreview);
    }
    // Reached only through a break, so id always comes from R and resolves to a full name such as
    // "com.lanlefen:id/btnPost".
    String missingId = rootView.getResources().getResourceName(id);
    // The block above either returns or breaks to here, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
