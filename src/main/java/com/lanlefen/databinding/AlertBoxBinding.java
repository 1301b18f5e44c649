/*
 * Gives typed access to the three views of the alert_box layout: an OK button and two text views.
 * The inflate overloads build the hierarchy and pass its root to bind. bind looks up each id in
 * turn and fails with a NullPointerException naming the first one absent. A complete set is
 * wrapped in an instance whose getRoot returns the LinearLayoutCompat root.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class AlertBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView setTitle;

  private AlertBoxBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnOk,
      @NonNull TextView message, @NonNull TextView setTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.message = message;
    this.setTitle = setTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root itself rather than
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.alert_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.setTitle;
      TextView setTitle = rootView.findViewById(id);
      if (setTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayoutCompat; any other class
      // raises ClassCastException here.
      return new AlertBoxBinding((LinearLayoutCompat) rootView, btnOk, message, setTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
