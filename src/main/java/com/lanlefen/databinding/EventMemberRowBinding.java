/*
 * Binds an inflated event_member_row layout whose root is a LinearLayoutCompat and exposes its
 * seven child views, among them a CircleImageView photo and an unsend button. The inflate methods
 * create and optionally attach the tree, then delegate to bind. bind checks each required id in
 * turn and throws on the first absent one, so any instance holds only non-null references.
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

public final class EventMemberRowBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the given view to that class. It is handed back
   * by getRoot.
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
  public final Button unsend;

  @NonNull
  public final LinearLayout userNameArea;

  @NonNull
  public final CircleImageView userPhoto;

  private EventMemberRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView companyName, @NonNull TextView designation, @NonNull TextView name,
      @NonNull TextView photoName, @NonNull Button unsend, @NonNull LinearLayout userNameArea,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.designation = designation;
    this.name = name;
    this.photoName = photoName;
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
  public static EventMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root. Attaching, if asked, is done next
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.event_member_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventMemberRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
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

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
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

      id = R.id.user_photo;
      // The generic findViewById casts to CircleImageView, so a view with this id of another class
      // throws ClassCastException instead of reaching the missing-view report.
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must be a LinearLayoutCompat or the
      // cast fails.
      return new EventMemberRowBinding((LinearLayoutCompat) rootView, companyName, designation,
          name, photoName, unsend, userNameArea, userPhoto);
    }
    // Because id was updated before each lookup, it names the first absent view. For example, a
    // missing photo_name is reported after companyName, designation and name were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
