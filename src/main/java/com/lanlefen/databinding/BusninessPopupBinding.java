/*
 * Binds the busniness_popup layout, exposing btnok and the crossIcon image as non-null fields once
 * bind has checked that both exist.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class BusninessPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnok;

  @NonNull
  public final ImageView crossIcon;

  private BusninessPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnok,
      @NonNull ImageView crossIcon) {
    this.rootView = rootView;
    this.btnok = btnok;
    this.crossIcon = crossIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusninessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusninessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent forced to false. When the caller asks to attach,
    // addView on parent follows, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.busniness_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusninessPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both views were absent the
      // exception would name btnok, not crossIcon.
      id = R.id.btnok;
      Button btnok = rootView.findViewById(id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      // The root cast comes only after both children are found, so a root of another type throws
      // ClassCastException here.
      return new BusninessPopupBinding((LinearLayout) rootView, btnok, crossIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
