/*
 * Binds the include_empty_view2 layout: a RelativeLayout root and a TextView inside it. inflate
 * builds the tree and passes it to bind. bind finds the text by id and casts the root to
 * RelativeLayout. emptyView and getRoot return the same RelativeLayout instance.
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

public final class IncludeEmptyView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under empty_text, the same id name that IncludeEmptyViewBinding uses; each lookup
   * searches only under its own root, so the two do not interfere.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Alias of rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout emptyView;

  private IncludeEmptyView2Binding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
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
  public static IncludeEmptyView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root; any attaching is done below with addView.
    View root = inflater.inflate(R.layout.include_empty_view2, parent, false);
    // A null parent with attachToParent set to true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyView2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at empty_text, the only id that is looked up.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type fails with ClassCastException
      // instead of the missing-view exception.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      return new IncludeEmptyView2Binding((RelativeLayout) rootView, emptyText, emptyView);
    }
    // Reached only when empty_text is absent under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
