/*
 * Wraps the club_requested_member_row layout, whose top view is a LinearLayoutCompat, in an object
 * holding its nine required children as typed fields. The inflate overloads build the row and pass
 * its top view to bind. bind resolves each child by id, throws on the first absent one, and
 * otherwise builds the object through the private constructor. Every field of a returned object is
 * therefore non-null, and the object keeps no other state.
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

public final class ClubRequestedMemberRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayoutCompat, so the row's top
   * element must be that type or a subclass of it.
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
   * Private, so bind is the only way to create one, and it checks every view for null first.
   */
  private ClubRequestedMemberRowBinding(@NonNull LinearLayoutCompat rootView,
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
    return rootView;
  }

  @NonNull
  public static ClubRequestedMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubRequestedMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the row itself rather than parent, while
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.club_requested_member_row, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubRequestedMemberRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // For example, if btnAccept and btnReject resolve but companyName does not, id is
    // R.id.companyName when the break lands past the return.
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

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.eventActionLayout;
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

      id = R.id.userNameArea;
      LinearLayout userNameArea = rootView.findViewById(id);
      if (userNameArea == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      // The assignment casts the found view to the CircleImageView class from the de.hdodenhof
      // library, so a plain ImageView with this id throws ClassCastException.
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed, so the constructor never receives null.
      return new ClubRequestedMemberRowBinding((LinearLayoutCompat) rootView, btnAccept, btnReject,
          companyName, designation, eventActionLayout, name, photoName, userNameArea, userPhoto);
    }
    // Resolves the id to its package:type/entry name, so the message names the missing view, for
    // example ending in ":id/userPhoto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
