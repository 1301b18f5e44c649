/*
 * Exposes the club_updates_manage screen, a RelativeLayout top view with eight required children,
 * as typed fields: a toolbar and its title, three EditText fields, an image, an image button and a
 * submit button. The inflate overloads build the layout and pass its top view to bind. bind finds
 * each child by id and constructs the object only when all are present, otherwise it throws. Every
 * field of a returned object is therefore non-null.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ClubUpdatesManageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnImage;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText time;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must declare that class for this id. An
   * android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditText updateTitle;

  /**
   * Private, so objects are made only by bind after each view is found.
   */
  private ClubUpdatesManageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnImage, @NonNull Button btnSubmit, @NonNull EditText date,
      @NonNull ImageView image, @NonNull EditText time, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull EditText updateTitle) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnSubmit = btnSubmit;
    this.date = date;
    this.image = image;
    this.time = time;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubUpdatesManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubUpdatesManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own RelativeLayout, not parent.
    // Attaching, which needs a non-null parent, follows separately.
    View root = inflater.inflate(R.layout.club_updates_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubUpdatesManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // For example, if btnImage and btnSubmit resolve but date does not, id is R.id.date at the
    // break, and the exception below names it.
    missingId: {
      id = R.id.btnImage;
      AppCompatImageView btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time;
      EditText time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The id is update_title while the field is updateTitle, so the error message for this view
      // shows the underscored id name.
      id = R.id.update_title;
      EditText updateTitle = rootView.findViewById(id);
      if (updateTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed, after which the root cast to RelativeLayout is
      // the final check.
      return new ClubUpdatesManageBinding((RelativeLayout) rootView, btnImage, btnSubmit, date,
          image, time, toolbar, toolbarTitle, updateTitle);
    }
    // Converts the integer id to its package:type/entry name so the message is readable, for
    // example ending in ":id/update_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
