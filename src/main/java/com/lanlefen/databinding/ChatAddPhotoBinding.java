/*
 * Binds the chat_add_photo layout: a RelativeLayout root with nine required children. These are
 * the btnClose and btnSend image views, an AppCompatEditText, an image, three nested containers, a
 * name label and a RecyclerView. Both inflate methods produce the tree and pass it to bind. bind
 * finds each child in declaration order and throws on the first absent ID, so a returned binding
 * has every field set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ChatAddPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final AppCompatEditText editMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final TextView myName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private: only bind constructs instances, after checking that each of the nine views is
   * present.
   */
  private ChatAddPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnSend, @NonNull AppCompatEditText editMessage, @NonNull ImageView image,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull LinearLayoutCompat layout3, @NonNull TextView myName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.editMessage = editMessage;
    this.image = image;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.myName = myName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout params. With true, the root is added
    // to parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_message;
      // Typed as AppCompatEditText: a view with this ID of another class fails with
      // ClassCastException at this assignment.
      AppCompatEditText editMessage = rootView.findViewById(id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // layout1, layout2 and layout3 can be anywhere in the tree, not only as direct children of
      // the root, since findViewById searches all descendants.
      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = rootView.findViewById(id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Ninth and last lookup. If every earlier one passed but this one fails, the message names
      // recycler_view.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChatAddPhotoBinding((RelativeLayout) rootView, btnClose, btnSend, editMessage,
          image, layout1, layout2, layout3, myName, recyclerView);
    }
    // id here is the ID of the first missing child. For example, with edit_message absent,
    // btnClose and btnSend succeed and the exception names edit_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
