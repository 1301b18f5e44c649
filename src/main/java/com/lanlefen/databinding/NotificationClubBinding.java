/*
 * Turns the notification_club layout into an object whose public final fields point at its views,
 * so callers reach each one without their own lookups. Both inflate overloads build the tree and
 * end in bind. bind searches the root's subtree for every required id, casts the root to
 * RelativeLayout and hands all references to the private constructor. An instance stays tied to
 * the one view tree it was bound to. A missing view stops binding with a NullPointerException
 * naming the resource, so the layout's ids and this class must change together.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationClubBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as notificationClubLayout, since bind passes the
   * one cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clubBox;

  @NonNull
  public final TextView clubDatetime;

  @NonNull
  public final TextView clubFirstName;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final RelativeLayout clubPhotoArea;

  @NonNull
  public final TextView clubPhotoName;

  @NonNull
  public final ImageView clubPostAction;

  @NonNull
  public final TextView clubPrice;

  @NonNull
  public final TextView clubShareText;

  @NonNull
  public final TextView clubType;

  @NonNull
  public final CircleImageView clubUserPhoto;

  @NonNull
  public final Button clubbtnCancel;

  @NonNull
  public final Button clubbtnRequest;

  @NonNull
  public final RelativeLayout notificationClubLayout;

  @NonNull
  public final LinearLayout userNameLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NotificationClubBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout clubBox,
      @NonNull TextView clubDatetime, @NonNull TextView clubFirstName, @NonNull TextView clubName,
      @NonNull RelativeLayout clubPhotoArea, @NonNull TextView clubPhotoName,
      @NonNull ImageView clubPostAction, @NonNull TextView clubPrice, @NonNull TextView clubShareText,
      @NonNull TextView clubType, @NonNull CircleImageView clubUserPhoto, @NonNull Button clubbtnCancel,
      @NonNull Button clubbtnRequest, @NonNull RelativeLayout notificationClubLayout,
      @NonNull LinearLayout userNameLayout) {
    this.rootView = rootView;
    this.clubBox = clubBox;
    this.clubDatetime = clubDatetime;
    this.clubFirstName = clubFirstName;
    this.clubName = clubName;
    this.clubPhotoArea = clubPhotoArea;
    this.clubPhotoName = clubPhotoName;
    this.clubPostAction = clubPostAction;
    this.clubPrice = clubPrice;
    this.clubShareText = clubShareText;
    this.clubType = clubType;
    this.clubUserPhoto = clubUserPhoto;
    this.clubbtnCancel = clubbtnCancel;
    this.clubbtnRequest = clubbtnRequest;
    this.notificationClubLayout = notificationClubLayout;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes have no container to resolve against, so the
   * caller sizes the view when adding it.
   */
  @NonNull
  public static NotificationClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params for the root from the
    // parent. The call also returns the root itself rather than the parent, and bind must start
    // from that root.
    View root = inflater.inflate(R.layout.notification_club, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationClubBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump to the throw below with id still naming the
    // failing view; reaching the return means all lookups succeeded.
    missingId: {
      // id is set before each lookup: if clubBox and clubDatetime are found but clubFirstName is
      // not, the block exits with id equal to R.id.clubFirstName.
      id = R.id.clubBox;
      LinearLayout clubBox = rootView.findViewById(R.id.clubBox);
      if (clubBox == null) {
        break missingId;
      }

      id = R.id.clubDatetime;
      TextView clubDatetime = rootView.findViewById(R.id.clubDatetime);
      if (clubDatetime == null) {
        break missingId;
      }

      id = R.id.clubFirstName;
      TextView clubFirstName = rootView.findViewById(R.id.clubFirstName);
      if (clubFirstName == null) {
        break missingId;
      }

      id = R.id.clubName;
      TextView clubName = rootView.findViewById(R.id.clubName);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.clubPhotoArea;
      RelativeLayout clubPhotoArea = rootView.findViewById(R.id.clubPhotoArea);
      if (clubPhotoArea == null) {
        break missingId;
      }

      id = R.id.clubPhotoName;
      TextView clubPhotoName = rootView.findViewById(R.id.clubPhotoName);
      if (clubPhotoName == null) {
        break missingId;
      }

      id = R.id.clubPostAction;
      ImageView clubPostAction = rootView.findViewById(R.id.clubPostAction);
      if (clubPostAction == null) {
        break missingId;
      }

      id = R.id.clubPrice;
      TextView clubPrice = rootView.findViewById(R.id.clubPrice);
      if (clubPrice == null) {
        break missingId;
      }

      id = R.id.clubShareText;
      TextView clubShareText = rootView.findViewById(R.id.clubShareText);
      if (clubShareText == null) {
        break missingId;
      }

      id = R.id.clubType;
      TextView clubType = rootView.findViewById(R.id.clubType);
      if (clubType == null) {
        break missingId;
      }

      id = R.id.clubUserPhoto;
      CircleImageView clubUserPhoto = rootView.findViewById(R.id.clubUserPhoto);
      if (clubUserPhoto == null) {
        break missingId;
      }

      id = R.id.clubbtnCancel;
      Button clubbtnCancel = rootView.findViewById(R.id.clubbtnCancel);
      if (clubbtnCancel == null) {
        break missingId;
      }

      id = R.id.clubbtnRequest;
      Button clubbtnRequest = rootView.findViewById(R.id.clubbtnRequest);
      if (clubbtnRequest == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a RelativeLayout throws
      // ClassCastException here, before user_name_layout is checked.
      RelativeLayout notificationClubLayout = (RelativeLayout) rootView;

      id = R.id.user_name_layout;
      LinearLayout userNameLayout = rootView.findViewById(R.id.user_name_layout);
      if (userNameLayout == null) {
        break missingId;
      }

      return new NotificationClubBinding((RelativeLayout) rootView, clubBox, clubDatetime,
          clubFirstName, clubName, clubPhotoArea, clubPhotoName, clubPostAction, clubPrice,
          clubShareText, clubType, clubUserPhoto, clubbtnCancel, clubbtnRequest,
          notificationClubLayout, userNameLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
