/*
 * Holds the views of one post_comment_row layout, typically one instance per inflated row. inflate
 * creates the tree, optionally attaches it, and calls bind. bind finds seven child views by id and
 * reuses the root itself as the comment container, then stores everything in final fields. If a
 * lookup finds nothing, bind throws a NullPointerException naming the resource of the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostCommentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final LinearLayout userCommentView;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final RelativeLayout userPhotoContainer;

  /**
   * Private so that instances come only from bind. userCommentView and rootView receive the same
   * object.
   */
  private PostCommentRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAction,
      @NonNull TextView content, @NonNull TextView createdAt, @NonNull TextView name,
      @NonNull TextView photoName, @NonNull LinearLayout userCommentView,
      @NonNull CircleImageView userPhoto, @NonNull RelativeLayout userPhotoContainer) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.content = content;
    this.createdAt = createdAt;
    this.name = name;
    this.photoName = photoName;
    this.userCommentView = userCommentView;
    this.userPhoto = userPhoto;
    this.userPhotoContainer = userPhotoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the inflater returns the row root. When attachToParent
   * is true, the parent must be non-null so it can add the row as its last child.
   */
  @NonNull
  public static PostCommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_comment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentRowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id holding the failed one. Checks run in
    // field order and stop at the first missing view.
    missingId: {
      id = R.id.btnAction;
      ImageView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createdAt;
      TextView createdAt = rootView.findViewById(id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      // The root layout itself is the comment view.
      LinearLayout userCommentView = (LinearLayout) rootView;

      // The root assignment just above does no lookup and cannot fail, so it leaves id unchanged.
      // Both that field and getRoot refer to one LinearLayout.
      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_container;
      RelativeLayout userPhotoContainer = rootView.findViewById(id);
      if (userPhotoContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time here; a root of another class would already
      // have failed above.
      return new PostCommentRowBinding((LinearLayout) rootView, btnAction, content, createdAt, name,
          photoName, userCommentView, userPhoto, userPhotoContainer);
    }
    // Only reached through a break. The numeric id is converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
