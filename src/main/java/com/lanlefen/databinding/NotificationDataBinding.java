/*
 * Binds the notification_data layout. inflate builds the tree from the resource, optionally
 * attaches it to a parent, and delegates to bind. bind finds each required id in the root's
 * subtree, casts the root to RelativeLayout and constructs the binding with the results. Unlike
 * the other notification bindings here, it looks up no buttons. The fields are final, so one
 * binding serves one inflated tree, and any absent id aborts with a NullPointerException carrying
 * the resource name.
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
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataMessage;

  @NonNull
  public final TextView dataPhotoName;

  @NonNull
  public final ImageView dataPostAction;

  @NonNull
  public final TextView dataProfileView;

  @NonNull
  public final TextView dataUserName;

  @NonNull
  public final CircleImageView dataUserPhoto;

  @NonNull
  public final RelativeLayout dataUserPhotoArea;

  @NonNull
  public final TextView dataUserPostDatetime;

  /**
   * Not a child view: bind fills it from the cast root, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout notificationDataLayout;

  /**
   * Found by R.id.user_name_layout, the same id the club and event bindings look up.
   */
  @NonNull
  public final LinearLayout userNameLayout;

  private NotificationDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView dataMessage,
      @NonNull TextView dataPhotoName, @NonNull ImageView dataPostAction,
      @NonNull TextView dataProfileView, @NonNull TextView dataUserName,
      @NonNull CircleImageView dataUserPhoto, @NonNull RelativeLayout dataUserPhotoArea,
      @NonNull TextView dataUserPostDatetime, @NonNull RelativeLayout notificationDataLayout,
      @NonNull LinearLayout userNameLayout) {
    this.rootView = rootView;
    this.dataMessage = dataMessage;
    this.dataPhotoName = dataPhotoName;
    this.dataPostAction = dataPostAction;
    this.dataProfileView = dataProfileView;
    this.dataUserName = dataUserName;
    this.dataUserPhoto = dataUserPhoto;
    this.dataUserPhotoArea = dataUserPhotoArea;
    this.dataUserPostDatetime = dataUserPostDatetime;
    this.notificationDataLayout = notificationDataLayout;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root keeps no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.notification_data, parent, false);
    // parent must be non-null whenever this is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break from this block skips the constructor call and lands on the throw, with id holding
    // the last id tried.
    missingId: {
      // Example: if dataMessage and dataPhotoName are found but dataPostAction is missing, id ends
      // as R.id.dataPostAction.
      id = R.id.dataMessage;
      TextView dataMessage = rootView.findViewById(R.id.dataMessage);
      if (dataMessage == null) {
        break missingId;
      }

      id = R.id.dataPhotoName;
      TextView dataPhotoName = rootView.findViewById(R.id.dataPhotoName);
      if (dataPhotoName == null) {
        break missingId;
      }

      id = R.id.dataPostAction;
      ImageView dataPostAction = rootView.findViewById(R.id.dataPostAction);
      if (dataPostAction == null) {
        break missingId;
      }

      id = R.id.dataProfileView;
      TextView dataProfileView = rootView.findViewById(R.id.dataProfileView);
      if (dataProfileView == null) {
        break missingId;
      }

      id = R.id.dataUserName;
      TextView dataUserName = rootView.findViewById(R.id.dataUserName);
      if (dataUserName == null) {
        break missingId;
      }

      id = R.id.dataUserPhoto;
      CircleImageView dataUserPhoto = rootView.findViewById(R.id.dataUserPhoto);
      if (dataUserPhoto == null) {
        break missingId;
      }

      id = R.id.dataUserPhotoArea;
      RelativeLayout dataUserPhotoArea = rootView.findViewById(R.id.dataUserPhotoArea);
      if (dataUserPhotoArea == null) {
        break missingId;
      }

      id = R.id.dataUserPostDatetime;
      TextView dataUserPostDatetime = rootView.findViewById(R.id.dataUserPostDatetime);
      if (dataUserPostDatetime == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root of another type throws ClassCastException before
      // user_name_layout is searched.
      RelativeLayout notificationDataLayout = (RelativeLayout) rootView;

      id = R.id.user_name_layout;
      LinearLayout userNameLayout = rootView.findViewById(R.id.user_name_layout);
      if (userNameLayout == null) {
        break missingId;
      }

      return new NotificationDataBinding((RelativeLayout) rootView, dataMessage, dataPhotoName,
          dataPostAction, dataProfileView, dataUserName, dataUserPhoto, dataUserPhotoArea,
          dataUserPostDatetime, notificationDataLayout, userNameLayout);
    }
    // Converts the id to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
