/*
 * Binds the add_document layout, a LinearLayoutCompat root with sixteen child views. Among them
 * are a PDFView from the AndroidPdfViewer library and a CircleImageView from the hdodenhof
 * library. inflate builds the view tree and hands its root to bind. bind finds every child by id
 * in a fixed order and returns an instance only when all are present, otherwise throwing with the
 * first missing id's name. The binding only holds references; loading a document or photo into
 * these views is left to the caller.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only field typed as AppCompatButton; the other btn-prefixed fields are not buttons.
   */
  @NonNull
  public final AppCompatButton btnFileBrowse;

  /**
   * Typed TextView despite the btn prefix, so callers get only TextView methods for it.
   */
  @NonNull
  public final TextView btnNext;

  /**
   * An ImageView, found under the id btn_Remove_document with its capital letter.
   */
  @NonNull
  public final ImageView btnRemoveDocument;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  @NonNull
  public final RelativeLayout documentLayout;

  /**
   * The editable title; documentTitle1 below is a separate TextView with its own id, not the same
   * view.
   */
  @NonNull
  public final EditText documentTitle;

  @NonNull
  public final TextView documentTitle1;

  /**
   * A PDFView from the AndroidPdfViewer library, found like any other view. Nothing is loaded into
   * it here.
   */
  @NonNull
  public final PDFView documentView;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A CircleImageView, so the layout must declare that class under user_photo for the lookup's
   * implied cast to succeed.
   */
  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Seventeen positional arguments, many of them TextView, so their order must match the call at
   * the end of bind exactly.
   */
  private AddDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnFileBrowse, @NonNull TextView btnNext,
      @NonNull ImageView btnRemoveDocument, @NonNull TextView companyName,
      @NonNull TextView designation, @NonNull RelativeLayout documentLayout,
      @NonNull EditText documentTitle, @NonNull TextView documentTitle1,
      @NonNull PDFView documentView, @NonNull TextView firstName, @NonNull TextView lastName,
      @NonNull TextView photoName, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTitle,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.btnFileBrowse = btnFileBrowse;
    this.btnNext = btnNext;
    this.btnRemoveDocument = btnRemoveDocument;
    this.companyName = companyName;
    this.designation = designation;
    this.documentLayout = documentLayout;
    this.documentTitle = documentTitle;
    this.documentTitle1 = documentTitle1;
    this.documentView = documentView;
    this.firstName = firstName;
    this.lastName = lastName;
    this.photoName = photoName;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayoutCompat root is what gets returned and bound;
    // addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the sixteen lookups, so a break leaves it holding the first absent
    // view. If document_view is missing, the eight earlier lookups succeed and first_name onward
    // are never searched.
    missingId: {
      id = R.id.btn_file_browse;
      AppCompatButton btnFileBrowse = rootView.findViewById(id);
      if (btnFileBrowse == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // The id keeps its mixed case, btn_Remove_document, while the field is btnRemoveDocument.
      // Renaming the id in the layout must be matched here.
      id = R.id.btn_Remove_document;
      ImageView btnRemoveDocument = rootView.findViewById(id);
      if (btnRemoveDocument == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.document_layout;
      RelativeLayout documentLayout = rootView.findViewById(id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.document_title;
      EditText documentTitle = rootView.findViewById(id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.document_title1;
      TextView documentTitle1 = rootView.findViewById(id);
      if (documentTitle1 == null) {
        break missingId;
      }

      // If the layout declares a different class under document_view, the assignment throws
      // ClassCastException instead of taking the null branch.
      id = R.id.document_view;
      PDFView documentView = rootView.findViewById(id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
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

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayoutCompat.
      return new AddDocumentBinding((LinearLayoutCompat) rootView, btnFileBrowse, btnNext,
          btnRemoveDocument, companyName, designation, documentLayout, documentTitle,
          documentTitle1, documentView, firstName, lastName, photoName, toolbar, toolbarLayout,
          toolbarTitle, userPhoto);
    }
    // getResourceName turns the id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
