/*
 * Wraps the bottom_video_sheet_camera layout so callers reach its camera, gallery and text views
 * through typed final fields. Either inflate overload builds the view tree and hands it to bind,
 * which checks each required child and then constructs the holder. bind can also wrap a tree that
 * was inflated elsewhere.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class BottomVideoSheetCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field, so the sheet is not a
   * separate child view.
   */
  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView textViewFacebook;

  private BottomVideoSheetCameraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull TextView btnCamera,
      @NonNull TextView btnGallery, @NonNull TextView textViewFacebook) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.textViewFacebook = textViewFacebook;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomVideoSheetCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomVideoSheetCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching. Attaching is then done explicitly, so bind still receives the layout's own root.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_video_sheet_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomVideoSheetCameraBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with
    // ClassCastException rather than the missing-ID message.
    LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.btn_camera;
      TextView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      TextView btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.text_view_facebook;
      TextView textViewFacebook = rootView.findViewById(id);
      if (textViewFacebook == null) {
        break missingId;
      }

      return new BottomVideoSheetCameraBinding((LinearLayoutCompat) rootView, bottomSheet,
          btnCamera, btnGallery, textViewFacebook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
