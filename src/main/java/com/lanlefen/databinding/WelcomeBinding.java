/*
 * Holds typed references to the welcome layout, whose only bound view is its RelativeLayout root,
 * so bind performs no child lookups. The inflate overloads create the tree and pass it to bind,
 * which only checks for null and casts.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout splashScreenPageId;

  private WelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout splashScreenPageId) {
    this.rootView = rootView;
    this.splashScreenPageId = splashScreenPageId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // This explicit null check is the only way bind can fail besides the cast; with no child
    // lookups there is no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is bound as splashScreenPageId, so it and rootView are always the same
    // object, and a root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout splashScreenPageId = (RelativeLayout) rootView;

    return new WelcomeBinding((RelativeLayout) rootView, splashScreenPageId);
  }
}
