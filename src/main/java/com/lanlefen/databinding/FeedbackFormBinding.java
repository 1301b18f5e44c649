/*
 * Wraps the feedback_form layout, whose RelativeLayout root is its only held view. inflate builds
 * the tree and passes it to bind, which checks only that the root is non-null.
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

import java.util.Objects;

public final class FeedbackFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FeedbackFormBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFormBinding bind(@NonNull View rootView) {
    // With no child views to look up, this is the only check bind makes; a null argument throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new FeedbackFormBinding((RelativeLayout) rootView);
  }
}
