/*
 * Binds the event_pictures layout, rooted at a LinearLayout, to four typed fields: an add
 * TextView, a RecyclerView, a Toolbar and the Toolbar's title TextView. inflate builds the tree
 * from R.layout.event_pictures and forwards the root to bind. bind resolves each child by id in a
 * fixed order and throws NullPointerException naming the first missing id. Otherwise it stores all
 * of them through the private constructor, so every field of a returned instance is non-null.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * A view binding for the layout file {@code res/layout/event_pictures.xml}. Use the
 * {@link #inflate} methods to create inflated views of the layout file.
 */
public final class EventPicturesBinding implements ViewBinding {
  /**
   * Root view passed to bind and cast to LinearLayout there; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  public final TextView btnAdd;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private EventPicturesBinding(LinearLayout rootView, TextView btnAdd, RecyclerView recyclerView,
      Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes wait until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because inflate with true would return the parent instead of
    // the root that bind searches.
    View root = inflater.inflate(R.layout.event_pictures, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPicturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with recyclerView and toolbar both absent, the exception
      // reports recyclerView, the first one checked.
      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new EventPicturesBinding((LinearLayout) rootView, btnAdd, recyclerView, toolbar,
          toolbarTitle);
    }
    // id keeps the value that failed, and getResourceName renders it as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
