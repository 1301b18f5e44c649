/*
 * Wraps the views of the job_message_row layout, whose root is a LinearLayoutCompat, in typed
 * final fields. Both inflate overloads pass the inflated tree to bind. bind looks up four ids in
 * order and builds the binding only if each one is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class JobMessageRowBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView messageDelete;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private JobMessageRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView datetime,
      @NonNull TextView message, @NonNull ImageView messageDelete, @NonNull TextView name) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.message = message;
    this.messageDelete = messageDelete;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JobMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the row's own root is returned. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.job_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobMessageRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // If message is absent, datetime is found, the second lookup breaks with id set to
    // R.id.message, and the exception names it.
    missingId: {
      id = R.id.datetime;
      TextView datetime = rootView.findViewById(id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_delete;
      ImageView messageDelete = rootView.findViewById(id);
      if (messageDelete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayoutCompat.
      return new JobMessageRowBinding((LinearLayoutCompat) rootView, datetime, message,
          messageDelete, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
