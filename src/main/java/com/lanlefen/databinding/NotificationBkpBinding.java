/*
 * Wraps the notification_bkp layout, whose ScrollView root has no id-bound children, so the
 * binding carries only that root. bind does no lookups: it rejects a null view and otherwise casts
 * the view to ScrollView.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class NotificationBkpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private NotificationBkpBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBkpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBkpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ScrollView itself as the returned view. Attachment, if requested, follows
    // with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_bkp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBkpBinding bind(@NonNull View rootView) {
    // Only null is rejected here. A non-null view that is not a ScrollView fails instead at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationBkpBinding((ScrollView) rootView);
  }
}
