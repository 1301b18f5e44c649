/*
 * Wraps the R.layout.chat view tree in one object that exposes its RelativeLayout root and twenty
 * child views as final fields, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * is the only caller of the private constructor, and it resolves every child by id before
 * constructing anything. A returned instance therefore never holds a null view, and a tree lacking
 * any of them fails with a NullPointerException naming the first absent id. Beyond these
 * references the object keeps no state.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same View that was handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capital S follows the id R.id.Search as spelled in the layout; Search and editMessage are
   * two separate AppCompatEditText views.
   */
  @NonNull
  public final AppCompatEditText Search;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final AppCompatEditText editMessage;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayout layoutUsername;

  @NonNull
  public final TextView myName;

  @NonNull
  public final CircleImageView myPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView userAction;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final TextView userPhotoName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private ChatBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText Search,
      @NonNull ImageView attachment, @NonNull ImageView btnCamera, @NonNull ImageView btnSend,
      @NonNull AppCompatEditText editMessage, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull LinearLayoutCompat layout3,
      @NonNull LinearLayout layoutUsername, @NonNull TextView myName,
      @NonNull CircleImageView myPhoto, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat searchLayout, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarSubTitle,
      @NonNull TextView toolbarTitle, @NonNull ImageView userAction,
      @NonNull CircleImageView userPhoto, @NonNull TextView userPhotoName) {
    this.rootView = rootView;
    this.Search = Search;
    this.attachment = attachment;
    this.btnCamera = btnCamera;
    this.btnSend = btnSend;
    this.editMessage = editMessage;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutUsername = layoutUsername;
    this.myName = myName;
    this.myPhoto = myPhoto;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.userAction = userAction;
    this.userPhoto = userPhoto;
    this.userPhotoName = userPhotoName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent gives the inflater nothing to build LayoutParams from, so layout_* attributes on
   * the layout's root element are ignored until the view is added to a container.
   */
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the returned view is the layout's own root,
   * which bind needs; an attaching inflate would return the parent instead.
   */
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null check, so breaking out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.Search;
      // findViewById searches rootView and its descendants, so ids that also appear in other
      // layouts do not interfere with this lookup.
      AppCompatEditText Search = rootView.findViewById(R.id.Search);
      if (Search == null) {
        break missingId;
      }

      id = R.id.attachment;
      ImageView attachment = rootView.findViewById(R.id.attachment);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = rootView.findViewById(R.id.btnCamera);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = rootView.findViewById(R.id.btnSend);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editMessage;
      AppCompatEditText editMessage = rootView.findViewById(R.id.editMessage);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = rootView.findViewById(R.id.layout3);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_username;
      LinearLayout layoutUsername = rootView.findViewById(R.id.layout_username);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = rootView.findViewById(R.id.my_name);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_photo;
      CircleImageView myPhoto = rootView.findViewById(R.id.my_photo);
      if (myPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayoutCompat searchLayout = rootView.findViewById(R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title;
      TextView toolbarSubTitle = rootView.findViewById(R.id.toolbar_sub_title);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.user_action;
      ImageView userAction = rootView.findViewById(R.id.user_action);
      if (userAction == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(R.id.user_photo);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_name;
      TextView userPhotoName = rootView.findViewById(R.id.user_photo_name);
      if (userPhotoName == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-id error.
      return new ChatBinding((RelativeLayout) rootView, Search, attachment, btnCamera, btnSend,
          editMessage, layout1, layout2, layout3, layoutUsername, myName, myPhoto, recyclerView,
          searchLayout, toolbar, toolbarLayout, toolbarSubTitle, toolbarTitle, userAction, userPhoto,
          userPhotoName);
    }
    // Example: if layout2 is absent, the checks from Search through layout1 pass, id holds
    // R.id.layout2, and the exception message ends with the resource name in package:id/layout2
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
