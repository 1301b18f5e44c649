/*
 * Binds the manage_post layout, whose root is a RelativeLayout, and exposes thirteen child views
 * as public final fields, among them a PDFView, an EditText and a Toolbar. inflate builds the view
 * tree and hands it to bind. bind finds every child by ID and only then calls the private
 * constructor, so a constructed binding has every field non-null. A layout missing any of these
 * IDs makes bind throw instead of returning a partial binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;

public final class ManagePostBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnDocument;

  @NonNull
  public final LinearLayoutCompat btnImage;

  @NonNull
  public final ImageView btnRemoveDocument;

  @NonNull
  public final ImageView btnRemoveImage;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView docoHead;

  @NonNull
  public final RelativeLayout documentLayout;

  /**
   * Like every field, it is typed by its declared class; if the view with this ID has another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PDFView documentView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that bind is the only way in, which guarantees every argument was checked for null
   * first.
   */
  private ManagePostBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat btnDocument, @NonNull LinearLayoutCompat btnImage,
      @NonNull ImageView btnRemoveDocument, @NonNull ImageView btnRemoveImage,
      @NonNull Button btnSubmit, @NonNull EditText content, @NonNull TextView docoHead,
      @NonNull RelativeLayout documentLayout, @NonNull PDFView documentView,
      @NonNull ImageView image, @NonNull RelativeLayout imageLayout1, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnDocument = btnDocument;
    this.btnImage = btnImage;
    this.btnRemoveDocument = btnRemoveDocument;
    this.btnRemoveImage = btnRemoveImage;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.docoHead = docoHead;
    this.documentLayout = documentLayout;
    this.documentView = documentView;
    this.image = image;
    this.imageLayout1 = imageLayout1;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater generate layout params from it. The add
    // happens below only when asked, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.manage_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagePostBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // break missingId leaves this block with id still holding the ID that failed, skipping the
    // return. Finishing all thirteen lookups reaches the return instead, so the code after the
    // block runs only on a miss.
    missingId: {
      id = R.id.btn_document;
      // findViewById searches rootView and its descendants, returning null when no view has the
      // ID.
      LinearLayoutCompat btnDocument = rootView.findViewById(id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.btn_image;
      LinearLayoutCompat btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_removeDocument;
      ImageView btnRemoveDocument = rootView.findViewById(id);
      if (btnRemoveDocument == null) {
        break missingId;
      }

      id = R.id.btn_removeImage;
      ImageView btnRemoveImage = rootView.findViewById(id);
      if (btnRemoveImage == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.docoHead;
      TextView docoHead = rootView.findViewById(id);
      if (docoHead == null) {
        break missingId;
      }

      id = R.id.documentLayout;
      RelativeLayout documentLayout = rootView.findViewById(id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.documentView;
      PDFView documentView = rootView.findViewById(id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout1;
      RelativeLayout imageLayout1 = rootView.findViewById(id);
      if (imageLayout1 == null) {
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

      // The root cast happens only after all lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-view message.
      return new ManagePostBinding((RelativeLayout) rootView, btnDocument, btnImage,
          btnRemoveDocument, btnRemoveImage, btnSubmit, content, docoHead, documentLayout,
          documentView, image, imageLayout1, toolbar, toolbarTitle);
    }
    // For example, if btn_submit is absent, the message ends in its full resource name,
    // com.lanlefen:id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
