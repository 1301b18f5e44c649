/*
 * Wraps the article_view layout, whose root is a RelativeLayout, and exposes six of its children
 * as final fields: a content container, title and body text views, an image, a RecyclerView and a
 * toolbar. Callers get an instance from inflate, which builds the layout and delegates to bind, or
 * from bind on an existing view. bind looks the children up in a fixed order and throws on the
 * first one that is absent.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ArticleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout articleAllContentLayout;

  /**
   * Filled from R.id.article_titlt. The field and the id have different names, so searching the
   * code for only one of them misses the link.
   */
  @NonNull
  public final TextView articletTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  /**
   * Only the view is found here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recmdRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ArticleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleAllContentLayout, @NonNull TextView articletTitle,
      @NonNull TextView content, @NonNull ImageView image,
      @NonNull RecyclerView recmdRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.articleAllContentLayout = articleAllContentLayout;
    this.articletTitle = articletTitle;
    this.content = content;
    this.image = image;
    this.recmdRecyclerView = recmdRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build the root's layout params from the
    // container while still returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.article_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.article_all_content_layout;
      RelativeLayout articleAllContentLayout = rootView.findViewById(id);
      if (articleAllContentLayout == null) {
        break missingId;
      }

      id = R.id.article_titlt;
      TextView articletTitle = rootView.findViewById(id);
      if (articletTitle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recmdRecyclerView;
      RecyclerView recmdRecyclerView = rootView.findViewById(id);
      if (recmdRecyclerView == null) {
        break missingId;
      }

      // Example of the reported name: if every earlier view resolves but the toolbar does not, id
      // still holds R.id.toolbar when the break leaves the block, and the message names that id.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is given a view whose class is not RelativeLayout.
      return new ArticleViewBinding((RelativeLayout) rootView, articleAllContentLayout,
          articletTitle, content, image, recmdRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
