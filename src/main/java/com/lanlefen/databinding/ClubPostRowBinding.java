/*
 * Wraps the club_post_row layout, whose root is a CardView, and exposes only that root because the
 * binding has no child fields. inflate builds the tree, and bind just checks and casts the root.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ClubPostRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ClubPostRowBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubPostRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubPostRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.club_post_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubPostRowBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView would pass through the cast unchanged and yield a
    // holder with a null root, so the check fails early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClubPostRowBinding((CardView) rootView);
  }
}
