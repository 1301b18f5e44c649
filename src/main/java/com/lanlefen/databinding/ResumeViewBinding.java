/*
 * Gives typed references to the two views of the resume_view layout, a PDFView from the pdfviewer
 * library stored as docoment and a Toolbar, under a LinearLayout root. inflate builds the layout
 * and passes its root to bind. bind returns a binding only when both views are found and otherwise
 * throws, naming the missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;

public final class ResumeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView docoment;

  @NonNull
  public final Toolbar toolbar;

  private ResumeViewBinding(@NonNull LinearLayout rootView, @NonNull PDFView docoment,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.docoment = docoment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.docoment;
      // The element with this id must be that library's PDFView or a subclass, or the assignment
      // throws ClassCastException; the view is only stored here, and nothing is loaded into it.
      PDFView docoment = rootView.findViewById(id);
      if (docoment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ResumeViewBinding((LinearLayout) rootView, docoment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
