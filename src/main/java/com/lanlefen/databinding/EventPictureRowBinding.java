/*
 * Binds the event_picture_row layout, rooted at a RelativeLayout, to its single child
 * RoundedImageView. inflate creates the tree and forwards the root to bind. bind looks up
 * R.id.image and either throws NullPointerException with that id's resource name or builds the
 * binding through the private constructor, so image is never null in a returned instance.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for the layout file {@code res/layout/event_picture_row.xml}. Use the
 * {@link #inflate} methods to create inflated views of the layout file.
 */
public final class EventPictureRowBinding implements ViewBinding {
  /**
   * Root view from bind, cast to RelativeLayout and returned by getRoot.
   */
  private final RelativeLayout rootView;

  public final RoundedImageView image;

  private EventPictureRowBinding(RelativeLayout rootView, RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPictureRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPictureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; attaching happens below when
    // asked.
    View root = inflater.inflate(R.layout.event_picture_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPictureRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // findViewById checks the root itself as well as its descendants, so a root carrying
      // R.id.image would match here; with duplicate ids the first match found wins.
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new EventPictureRowBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
