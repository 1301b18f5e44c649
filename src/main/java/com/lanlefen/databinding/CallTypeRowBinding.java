/*
 * Wraps one call_type_row view tree and exposes its calltypeid text view and its image view. The
 * inflate overloads build the tree, and bind checks it before any field is set.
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

public final class CallTypeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView calltypeid;

  @NonNull
  public final ImageView image;

  private CallTypeRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView calltypeid,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.calltypeid = calltypeid;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CallTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this path with a null parent, so the row gets no layout params
    // from a parent and is never attached.
    View root = inflater.inflate(R.layout.call_type_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallTypeRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calltypeid;
      // findViewById also checks the root itself and returns the first match in the tree, so a
      // repeated ID in the layout binds the earlier view.
      TextView calltypeid = rootView.findViewById(id);
      if (calltypeid == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new CallTypeRowBinding((LinearLayoutCompat) rootView, calltypeid, image);
    }
    // id holds whichever lookup failed, and getResourceName yields its package:type/name form. For
    // example, a missing image gives an exception message ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
