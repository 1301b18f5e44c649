/*
 * Wraps the user_activity_tab layout, whose only bound view is its LinearLayoutCompat root;
 * inflate builds the tree, and bind only checks and casts that root.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class UserActivityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private UserActivityTabBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityTabBinding bind(@NonNull View rootView) {
    // With no child lookups in this method, this check is the only guard: a null root throws
    // NullPointerException with the message rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type fails this cast with ClassCastException.
    return new UserActivityTabBinding((LinearLayoutCompat) rootView);
  }
}
