/*
 * Gives callers typed references to the RelativeLayout root of the page layout and six of its
 * children: a LinearLayout, two TextViews, a RecyclerView, an ImageView and a Toolbar. inflate
 * builds the tree and passes it to bind, or bind can be given an existing tree. bind checks the
 * six ids in order and constructs the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout articleAllContentLayout;

  @NonNull
  public final TextView pageDetails;

  @NonNull
  public final TextView pageName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView timelineImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after every lookup has succeeded. The two TextView parameters,
   * pageDetails and pageName, are adjacent, so swapping them still compiles.
   */
  private PageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout articleAllContentLayout, @NonNull TextView pageDetails,
      @NonNull TextView pageName, @NonNull RecyclerView recyclerView,
      @NonNull ImageView timelineImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.articleAllContentLayout = articleAllContentLayout;
    this.pageDetails = pageDetails;
    this.pageName = pageName;
    this.recyclerView = recyclerView;
    this.timelineImage = timelineImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflater returns the page root itself for bind to cast. A
    // parent, if given, only lends layout params, and attaching is done afterwards by addView,
    // which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this labeled block early with id set to the failing id, so the
    // constructor is skipped and control falls through to the throw.
    missingId: {
      id = R.id.article_all_content_layout;
      LinearLayout articleAllContentLayout = rootView.findViewById(id);
      if (articleAllContentLayout == null) {
        break missingId;
      }

      id = R.id.pageDetails;
      TextView pageDetails = rootView.findViewById(id);
      if (pageDetails == null) {
        break missingId;
      }

      id = R.id.pageName;
      TextView pageName = rootView.findViewById(id);
      if (pageName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timelineImage;
      ImageView timelineImage = rootView.findViewById(id);
      if (timelineImage == null) {
        break missingId;
      }

      // The toolbar id comes from the com.amplifyframework.storage.s3 R class rather than
      // com.lanlefen.R. That int is the one searched for in this tree and reported if absent.
      id = com.amplifyframework.storage.s3.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new PageBinding((RelativeLayout) rootView, articleAllContentLayout, pageDetails,
          pageName, recyclerView, timelineImage, toolbar);
    }
    // Example: a page layout without recyclerView passes the first three checks and fails the
    // fourth, so the exception message ends in ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
