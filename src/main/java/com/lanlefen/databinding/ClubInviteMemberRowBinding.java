/*
 * Holds typed references to the views of one club_invite_member_row layout, whose root is a
 * LinearLayoutCompat. inflate builds the layout and hands it to bind. bind looks up each child by
 * id and throws a NullPointerException naming the first id it cannot find; otherwise it passes
 * every view to the private constructor, so a returned instance has no null fields.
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

public final class ClubInviteMemberRowBinding implements ViewBinding {
  /**
   * This is the row's root. bind casts the supplied view to LinearLayoutCompat only after all
   * child lookups succeed, so a root of a different type gives ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final TextView type;

  @NonNull
  public final Button unsend;

  @NonNull
  public final LinearLayout userNameArea;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with id userPhoto must be
   * that class or a subclass; otherwise the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userPhoto;

  private ClubInviteMemberRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView companyName, @NonNull TextView designation, @NonNull TextView name,
      @NonNull TextView photoName, @NonNull TextView type, @NonNull Button unsend,
      @NonNull LinearLayout userNameArea, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.designation = designation;
    this.name = name;
    this.photoName = photoName;
    this.type = type;
    this.unsend = unsend;
    this.userNameArea = userNameArea;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubInviteMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it directly. A
   * non-null parent also supplies layout params even when the row is not attached.
   */
  @NonNull
  public static ClubInviteMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.club_invite_member_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubInviteMemberRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id keeps the last id tried. After a break it names the
    // missing view; for example, it is R.id.name when companyName and designation were found but
    // name was not.
    missingId: {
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

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unsend;
      Button unsend = rootView.findViewById(id);
      if (unsend == null) {
        break missingId;
      }

      id = R.id.userNameArea;
      LinearLayout userNameArea = rootView.findViewById(id);
      if (userNameArea == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      return new ClubInviteMemberRowBinding((LinearLayoutCompat) rootView, companyName, designation,
          name, photoName, type, unsend, userNameArea, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
