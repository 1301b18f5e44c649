/*
 * Holds typed references to the views of the event_requested_member_row layout, so callers can
 * reach its two buttons, text fields, photo and containers without repeated lookups. Callers
 * either call an inflate overload, which builds the view tree and then passes it to bind, or call
 * bind directly on a tree they already have. bind finds all nine child views before it constructs
 * the object, so an instance never holds a null field. Every field is final and is set once, in
 * the private constructor.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EventRequestedMemberRowBinding implements ViewBinding {
  /**
   * Top of the view tree, handed out through getRoot; the child fields below are all descendants
   * found from it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  @NonNull
  public final LinearLayoutCompat eventActionLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final LinearLayout userNameArea;

  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private EventRequestedMemberRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAccept, @NonNull Button btnReject, @NonNull TextView companyName,
      @NonNull TextView designation, @NonNull LinearLayoutCompat eventActionLayout,
      @NonNull TextView name, @NonNull TextView photoName, @NonNull LinearLayout userNameArea,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.companyName = companyName;
    this.designation = designation;
    this.eventActionLayout = eventActionLayout;
    this.name = name;
    this.photoName = photoName;
    this.userNameArea = userNameArea;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }

  @NonNull
  public static EventRequestedMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and passing false keeps
    // the addView branch from running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRequestedMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout parameters; attaching is left to
    // the addView call below, so passing true also requires a non-null parent.
    View root = inflater.inflate(R.layout.event_requested_member_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRequestedMemberRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in a fixed order: if both btnAccept and user_photo were absent, the exception
    // would name btnAccept, because the first failed check leaves the block.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.event_action_layout;
      LinearLayoutCompat eventActionLayout = rootView.findViewById(id);
      if (eventActionLayout == null) {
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

      id = R.id.user_name_area;
      LinearLayout userNameArea = rootView.findViewById(id);
      if (userNameArea == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other view passed to bind
      // throws ClassCastException here, after all lookups have succeeded.
      return new EventRequestedMemberRowBinding((LinearLayoutCompat) rootView, btnAccept, btnReject,
          companyName, designation, eventActionLayout, name, photoName, userNameArea, userPhoto);
    }
    // Turns the numeric id back into its resource name so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
