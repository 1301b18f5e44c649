/*
 * Binds the post_row layout by finding its two required containers, post_id and post_id1, below a
 * LinearLayoutCompat root. inflate builds the tree, optionally attaches it, and passes it to bind.
 * If either lookup fails, bind throws a NullPointerException naming that id, and no instance is
 * created.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PostRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout postId;

  @NonNull
  public final CardView postId1;

  private PostRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout postId,
      @NonNull CardView postId1) {
    this.rootView = rootView;
    this.postId = postId;
    this.postId1 = postId1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * post_id is checked first, so if both views are missing, only post_id is named in the
   * exception.
   */
  @NonNull
  public static PostRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.post_id;
      LinearLayout postId = rootView.findViewById(id);
      if (postId == null) {
        break missingId;
      }

      id = R.id.post_id1;
      CardView postId1 = rootView.findViewById(id);
      if (postId1 == null) {
        break missingId;
      }

      // Both lookups found their views; the root cast fails with ClassCastException unless the
      // layout's top element is a LinearLayoutCompat.
      return new PostRowBinding((LinearLayoutCompat) rootView, postId, postId1);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
