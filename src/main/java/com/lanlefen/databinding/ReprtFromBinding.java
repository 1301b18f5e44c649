/*
 * Gives typed references to the three views of the reprt_from layout: a submit button, a cross
 * icon and the messageJob text field, under a LinearLayout root. inflate builds the layout and
 * hands its root to bind, which either finds all three by id and builds the binding or throws
 * naming the first id not found.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ReprtFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final EditText messageJob;

  private ReprtFromBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView crossIcon, @NonNull EditText messageJob) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.crossIcon = crossIcon;
    this.messageJob = messageJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReprtFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReprtFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind receives the layout root; with attachToParent
    // true, parent must be non-null for the later addView.
    View root = inflater.inflate(R.layout.reprt_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReprtFromBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.message_job;
      EditText messageJob = rootView.findViewById(id);
      if (messageJob == null) {
        break missingId;
      }

      // The cast requires the root element of reprt_from to be a LinearLayout.
      return new ReprtFromBinding((LinearLayout) rootView, btnSubmit, crossIcon, messageJob);
    }
    // Reached only after a failed lookup, with id still holding that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
