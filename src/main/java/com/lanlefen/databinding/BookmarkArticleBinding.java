/*
 * Binds the bookmark_article layout, a RelativeLayout root with one RecyclerView child, so callers
 * can reach the list without their own lookup. With a single view, bind checks it inline instead
 * of using a labeled block. When the view is absent, bind throws a NullPointerException naming the
 * id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class BookmarkArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BookmarkArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkArticleBinding bind(@NonNull View rootView) {
    // The id is R.id.recyclerview in lower case while the field is recyclerView. The lookup would
    // also match rootView itself if the root carried that id.
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException unless the view given to bind is a RelativeLayout.
    return new BookmarkArticleBinding((RelativeLayout) rootView, recyclerView);
  }
}
