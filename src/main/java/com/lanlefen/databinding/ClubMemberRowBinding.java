/*
 * Binds the club_member_row layout, a CardView root holding twelve views (five TextViews, four
 * buttons, two containers and a CircleImageView), to final fields. inflate creates the tree and
 * passes its root to bind, which looks up the twelve IDs one after another and builds the holder
 * only once every one has been found. A failed lookup stops the chain, and the exception names the
 * ID that failed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClubMemberRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field name matches the R.id.Usertype ID looked up in bind, capital letter included.
   */
  @NonNull
  public final TextView Usertype;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final Button btnRemove;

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
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ClubMemberRowBinding(@NonNull CardView rootView, @NonNull TextView Usertype,
      @NonNull Button btnAccept, @NonNull Button btnConnect, @NonNull Button btnMessage,
      @NonNull Button btnRemove, @NonNull TextView companyName, @NonNull TextView designation,
      @NonNull LinearLayoutCompat eventActionLayout, @NonNull TextView name,
      @NonNull TextView photoName, @NonNull LinearLayout userNameArea,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.Usertype = Usertype;
    this.btnAccept = btnAccept;
    this.btnConnect = btnConnect;
    this.btnMessage = btnMessage;
    this.btnRemove = btnRemove;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller asked to attach, so the parent supplies layout
    // params while addView below does the attaching; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.club_member_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubMemberRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is reassigned before each one, so after a break it holds
    // the first missing ID and the message names that one rather than later missing views. For
    // example, if btn_connect and name are both absent, the exception names btn_connect.
    missingId: {
      id = R.id.Usertype;
      TextView Usertype = rootView.findViewById(id);
      if (Usertype == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      Button btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_message;
      Button btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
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

      id = R.id.photo_name;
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

      // The cast assumes the layout root is a CardView; a root of another type passed to bind
      // fails here with ClassCastException.
      return new ClubMemberRowBinding((CardView) rootView, Usertype, btnAccept, btnConnect,
          btnMessage, btnRemove, companyName, designation, eventActionLayout, name, photoName,
          userNameArea, userPhoto);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
