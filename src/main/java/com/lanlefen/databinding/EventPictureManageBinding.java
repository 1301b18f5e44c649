/*
 * Binds the event_picture_manage layout, rooted at a RelativeLayout, to seven typed fields: an
 * image button, a submit Button, two AppCompatEditTexts, an ImageView, a Toolbar and its title
 * TextView. inflate creates the tree from R.layout.event_picture_manage and passes the root to
 * bind. bind resolves each field by id in a fixed order and throws NullPointerException with the
 * resource name of the first id it cannot find. Only a complete lookup reaches the private
 * constructor, so no field of a returned instance is null.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * A view binding for the layout file {@code res/layout/event_picture_manage.xml}. Use the
 * {@link #inflate} methods to create inflated views of the layout file.
 */
public final class EventPictureManageBinding implements ViewBinding {
  /**
   * Set once from the view given to bind and returned by getRoot; bind's cast requires it to be a
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final AppCompatImageView btnImage;

  public final Button btnSubmit;

  public final AppCompatEditText date;

  public final ImageView image;

  public final AppCompatEditText pictureTitle;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private EventPictureManageBinding(RelativeLayout rootView, AppCompatImageView btnImage,
      Button btnSubmit, AppCompatEditText date, ImageView image, AppCompatEditText pictureTitle,
      Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnSubmit = btnSubmit;
    this.date = date;
    this.image = image;
    this.pictureTitle = pictureTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPictureManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root's XML layout_ attributes have no
    // container to apply to until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPictureManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because passing true would make inflate return the parent,
    // and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.event_picture_manage, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the inflated layout; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPictureManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides the reported id: if btn_image and toolbar_title were both absent, the
      // exception names btn_image because the lookup stops at the first null.
      id = R.id.btn_image;
      AppCompatImageView btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatEditText date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants; if image occurs twice, the first
      // match found is the one bound.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.picture_title;
      AppCompatEditText pictureTitle = rootView.findViewById(id);
      if (pictureTitle == null) {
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

      // All ids resolved; the cast throws ClassCastException if the root is not a RelativeLayout.
      return new EventPictureManageBinding((RelativeLayout) rootView, btnImage, btnSubmit, date,
          image, pictureTitle, toolbar, toolbarTitle);
    }
    // id still holds the value that failed, and getResourceName returns it in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
