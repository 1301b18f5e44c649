/*
 * Gives typed, direct access to the views of the job_aaply layout, so code can reach them without
 * doing its own lookups. Both inflate methods build the view tree from that layout and pass its
 * root to bind. bind can also be called on a tree that was inflated elsewhere. It finds each
 * required child by id and, only when every one is present, hands them all to the private
 * constructor. As a result every instance holds nineteen non-null views plus the root, which
 * callers get from getRoot.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class JobAaplyBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts whatever
   * view it is given to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView btnFileBrowse;

  @NonNull
  public final ImageView btnRemoveDocument;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final RelativeLayout documentLayout;

  @NonNull
  public final PDFView documentView;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView hiddenCountryId;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final EditText jobLastSalary;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView showHideBtn;

  @NonNull
  public final TextView textLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView username;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null; it stores the references it is given and does nothing else.
   */
  private JobAaplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout attachmentView,
      @NonNull Button btnApply, @NonNull ImageView btnFileBrowse,
      @NonNull ImageView btnRemoveDocument, @NonNull EditText countryCode,
      @NonNull RelativeLayout documentLayout, @NonNull PDFView documentView, @NonNull EditText email,
      @NonNull TextView eventName, @NonNull TextView firstName, @NonNull TextView hiddenCountryId,
      @NonNull CircleImageView image, @NonNull EditText jobLastSalary, @NonNull EditText message,
      @NonNull EditText mobile, @NonNull TextView showHideBtn, @NonNull TextView textLayout,
      @NonNull Toolbar toolbar, @NonNull TextView username) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.btnApply = btnApply;
    this.btnFileBrowse = btnFileBrowse;
    this.btnRemoveDocument = btnRemoveDocument;
    this.countryCode = countryCode;
    this.documentLayout = documentLayout;
    this.documentView = documentView;
    this.email = email;
    this.eventName = eventName;
    this.firstName = firstName;
    this.hiddenCountryId = hiddenCountryId;
    this.image = image;
    this.jobLastSalary = jobLastSalary;
    this.message = message;
    this.mobile = mobile;
    this.showHideBtn = showHideBtn;
    this.textLayout = textLayout;
    this.toolbar = toolbar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_* attributes of the root element, so
   * whoever adds the root to a container later must supply layout params.
   */
  @NonNull
  public static JobAaplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAaplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so parent only supplies layout params here;
    // the view is attached in the next step instead.
    View root = inflater.inflate(R.layout.job_aaply, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly; the
    // root is added before bind runs, so if a view is missing the exception is thrown with the
    // root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so ids may sit at any depth;
   * each result is assigned to its declared type, so a view with the right id but a different
   * class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static JobAaplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found: if attachment_view exists but btn_apply does not, id holds R.id.btn_apply when the
      // block ends and the seventeen later lookups are skipped.
      id = R.id.attachment_view;
      LinearLayout attachmentView = rootView.findViewById(id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_file_browse;
      ImageView btnFileBrowse = rootView.findViewById(id);
      if (btnFileBrowse == null) {
        break missingId;
      }

      id = R.id.btn_remove_document;
      ImageView btnRemoveDocument = rootView.findViewById(id);
      if (btnRemoveDocument == null) {
        break missingId;
      }

      id = R.id.countryCode;
      EditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.document_layout;
      RelativeLayout documentLayout = rootView.findViewById(id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.document_view;
      PDFView documentView = rootView.findViewById(id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.hiddenCountryId;
      TextView hiddenCountryId = rootView.findViewById(id);
      if (hiddenCountryId == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jobLastSalary;
      EditText jobLastSalary = rootView.findViewById(id);
      if (jobLastSalary == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.showHideBtn;
      TextView showHideBtn = rootView.findViewById(id);
      if (showHideBtn == null) {
        break missingId;
      }

      id = R.id.textLayout;
      TextView textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new JobAaplyBinding((LinearLayout) rootView, attachmentView, btnApply, btnFileBrowse,
          btnRemoveDocument, countryCode, documentLayout, documentView, email, eventName, firstName,
          hiddenCountryId, image, jobLastSalary, message, mobile, showHideBtn, textLayout, toolbar,
          username);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, ending in id/btn_apply in the case above, rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
