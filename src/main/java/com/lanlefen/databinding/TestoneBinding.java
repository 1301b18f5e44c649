/*
 * Binds the testone layout: a RelativeLayout root with a FrameLayout (event_container), a Toolbar
 * and a TextView (toolbar_title). inflate builds the tree from R.layout.testone, attaches it to
 * the parent only when requested, and passes the root to bind. bind looks up the three views in
 * order and constructs the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class TestoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * eventContainer is a FrameLayout, which callers can fill with other views at runtime; the
   * layout's view under this ID must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout eventContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private TestoneBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout eventContainer,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.eventContainer = eventContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root's layout_* attributes unapplied until it is added to
   * a container.
   */
  @NonNull
  public static TestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. The addView below does the attaching, so bind
    // works on the testone root in both cases.
    View root = inflater.inflate(R.layout.testone, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestoneBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. For example, if event_container exists but toolbar does
    // not, the exception names R.id.toolbar.
    int id;
    missingId: {
      id = R.id.event_container;
      FrameLayout eventContainer = rootView.findViewById(id);
      if (eventContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All three children were found; the root must also be a RelativeLayout, or this cast
      // throws.
      return new TestoneBinding((RelativeLayout) rootView, eventContainer, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
