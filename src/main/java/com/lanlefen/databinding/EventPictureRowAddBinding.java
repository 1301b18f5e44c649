/*
 * Gives typed access to the four child views of the event_picture_row_add layout, whose root is a
 * CardView. inflate builds the tree and calls bind on its root. bind finds btnAction, date, image
 * and title by id, throwing NullPointerException with the first missing id's resource name, and
 * otherwise stores them through the private constructor, so all four fields are non-null.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * A view binding for the layout file {@code res/layout/event_picture_row_add.xml}. Use the
 * {@link #inflate} methods to create inflated views of the layout file.
 */
public final class EventPictureRowAddBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CardView there and returned by getRoot.
   */
  private final CardView rootView;

  public final ImageView btnAction;

  public final TextView date;

  public final ImageView image;

  public final TextView title;

  private EventPictureRowAddBinding(CardView rootView, ImageView btnAction, TextView date,
      ImageView image, TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.date = date;
    this.image = image;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPictureRowAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller positions the returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPictureRowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.event_picture_row_add, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPictureRowAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go btnAction, date, image, title; with date and title both missing, the message
      // names date because the block exits at the first null.
      id = R.id.btnAction;
      ImageView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new EventPictureRowAddBinding((CardView) rootView, btnAction, date, image, title);
    }
    // id holds the failing value and getResourceName turns it into package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
