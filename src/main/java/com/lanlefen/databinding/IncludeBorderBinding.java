/*
 * Wraps the include_border layout without binding any child views, so the binding holds only the
 * root View. inflate creates that view and bind wraps it after an explicit null check. There are
 * no id lookups and no cast, so the root may be any View type.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class IncludeBorderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeBorderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBorderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else in bind would dereference rootView, so this check makes
    // a null argument fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBorderBinding(rootView);
  }
}
