/*
 * Binds the photo_select layout, whose root is a LinearLayoutCompat rather than a plain
 * LinearLayout, with two LinearLayout children, btnGallery and btncamera. inflate hands the root
 * to bind. bind finds both IDs in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PhotoSelectBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot narrows the interface's View return type to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as LinearLayout, not Button; bind throws ClassCastException if the view with this ID
   * has another type.
   */
  @NonNull
  public final LinearLayout btnGallery;

  @NonNull
  public final LinearLayout btncamera;

  private PhotoSelectBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout btnGallery,
      @NonNull LinearLayout btncamera) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.btncamera = btncamera;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for LayoutParams and must be non-null when attachToParent is true.
   */
  @NonNull
  public static PhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnGallery then btncamera; when both are absent the exception names btnGallery.
   */
  @NonNull
  public static PhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGallery;
      LinearLayout btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btncamera;
      LinearLayout btncamera = rootView.findViewById(id);
      if (btncamera == null) {
        break missingId;
      }

      // LinearLayoutCompat does not extend android.widget.LinearLayout, so a plain LinearLayout
      // root fails this cast.
      return new PhotoSelectBinding((LinearLayoutCompat) rootView, btnGallery, btncamera);
    }
    // Reports the missing ID by resource name rather than integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
