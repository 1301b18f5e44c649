/*
 * Holds the root LinearLayout of R.layout.maintance_page behind the ViewBinding interface. The
 * one-argument inflate passes a null parent and no attach, and the three-argument one inflates and
 * attaches only when asked. Both end in bind, which only checks for null and casts the root.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class MaintancePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MaintancePageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintancePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params; a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.maintance_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintancePageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MaintancePageBinding((LinearLayout) rootView);
  }
}
