/*
 * Gives typed access to the views of the inbox_row layout: a LinearLayoutCompat root holding text
 * views, image views, two RelativeLayouts, a nested LinearLayoutCompat and a CircleImageView.
 * Callers either inflate the layout, which creates the tree and calls bind, or call bind directly
 * on an existing tree. bind resolves twelve ids one after another and returns a binding only if
 * every one is found. The first absent id aborts with a NullPointerException carrying its resource
 * name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InboxRowBinding implements ViewBinding {
  /**
   * The row's root; bind casts the passed view to LinearLayoutCompat before storing it here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView cir;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final LinearLayoutCompat layoutFirstNameDe;

  @NonNull
  public final RelativeLayout msgCounter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newMsgCount;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final ImageView userPostActionMenu;

  @NonNull
  public final LinearLayoutCompat viewContainer;

  /**
   * Private, so callers must go through bind, which guarantees every argument was found before
   * this runs.
   */
  private InboxRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView cir,
      @NonNull RelativeLayout imageLayout, @NonNull TextView lastMessage,
      @NonNull LinearLayoutCompat layoutFirstNameDe, @NonNull RelativeLayout msgCounter,
      @NonNull TextView name, @NonNull TextView newMsgCount, @NonNull TextView photoName,
      @NonNull TextView time, @NonNull CircleImageView userPhoto,
      @NonNull ImageView userPostActionMenu, @NonNull LinearLayoutCompat viewContainer) {
    this.rootView = rootView;
    this.cir = cir;
    this.imageLayout = imageLayout;
    this.lastMessage = lastMessage;
    this.layoutFirstNameDe = layoutFirstNameDe;
    this.msgCounter = msgCounter;
    this.name = name;
    this.newMsgCount = newMsgCount;
    this.photoName = photoName;
    this.time = time;
    this.userPhoto = userPhoto;
    this.userPostActionMenu = userPostActionMenu;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the row root itself; when attaching is wanted it is done
    // explicitly below.
    View root = inflater.inflate(R.layout.inbox_row, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here, leaving id set to the missing view for the error path
    // after the block.
    missingId: {
      id = R.id.cir;
      // findViewById is generic, so the cast to ImageView happens at this assignment; a view with
      // this id but an incompatible type throws ClassCastException, not the missing-view error.
      ImageView cir = rootView.findViewById(id);
      if (cir == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = rootView.findViewById(id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.layout_first_name_de;
      LinearLayoutCompat layoutFirstNameDe = rootView.findViewById(id);
      if (layoutFirstNameDe == null) {
        break missingId;
      }

      id = R.id.msg_counter;
      RelativeLayout msgCounter = rootView.findViewById(id);
      if (msgCounter == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_msg_count;
      TextView newMsgCount = rootView.findViewById(id);
      if (newMsgCount == null) {
        break missingId;
      }

      // The same id names appear in home_network_row as well; each bind searches only under its
      // own root, so the shared names do not clash.
      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_post_action_menu;
      ImageView userPostActionMenu = rootView.findViewById(id);
      if (userPostActionMenu == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayoutCompat viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new InboxRowBinding((LinearLayoutCompat) rootView, cir, imageLayout, lastMessage,
          layoutFirstNameDe, msgCounter, name, newMsgCount, photoName, time, userPhoto,
          userPostActionMenu, viewContainer);
    }
    // The name comes from the id of the first lookup that failed; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
