/*
 * Binds the include_empty_view layout: a RelativeLayout root and its text child. inflate creates
 * the tree and calls bind, which can also be used on an existing tree. bind finds the text by id
 * and reuses the cast root as emptyView, so emptyView and getRoot refer to the same
 * RelativeLayout.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class IncludeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the empty_text id; a missing view here is the only failure bind reports by name.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * The same object as rootView, exposed publicly.
   */
  @NonNull
  public final RelativeLayout emptyView;

  private IncludeEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done explicitly so that bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.include_empty_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return, leaving id at the view that was not found.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // A direct cast of the root with no id lookup, so a wrong root type throws
      // ClassCastException.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      return new IncludeEmptyViewBinding((RelativeLayout) rootView, emptyText, emptyView);
    }
    // The resource name of the missing id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
