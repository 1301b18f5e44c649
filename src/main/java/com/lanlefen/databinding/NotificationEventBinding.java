/*
 * Wraps the notification_event layout so its buttons, text fields, images and containers are
 * reached through public final fields. Callers either use inflate, which creates the tree, may add
 * it to a parent and then calls bind, or call bind directly on a tree built elsewhere. bind walks
 * a fixed list of ids, stops at the first one missing and throws a NullPointerException naming it.
 * Otherwise it casts the root to RelativeLayout and builds the binding. The binding never
 * re-queries the tree, so its references stay fixed to the views found at bind time.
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

public final class NotificationEventBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind supplies the same cast object as
   * notificationEventLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final LinearLayout eventBox;

  @NonNull
  public final TextView eventDatetime;

  @NonNull
  public final TextView eventFirstName;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final RelativeLayout eventPhotoArea;

  @NonNull
  public final TextView eventPhotoName;

  @NonNull
  public final ImageView eventPostAction;

  @NonNull
  public final TextView eventShareText;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final CircleImageView eventUserPhoto;

  /**
   * The root itself rather than a descendant, filled from the cast in bind.
   */
  @NonNull
  public final RelativeLayout notificationEventLayout;

  @NonNull
  public final LinearLayout userNameLayout;

  /**
   * Private so that only bind, after checking every lookup, can create an instance.
   */
  private NotificationEventBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnRequest, @NonNull LinearLayout eventBox,
      @NonNull TextView eventDatetime, @NonNull TextView eventFirstName,
      @NonNull TextView eventLocation, @NonNull TextView eventName,
      @NonNull RelativeLayout eventPhotoArea, @NonNull TextView eventPhotoName,
      @NonNull ImageView eventPostAction, @NonNull TextView eventShareText,
      @NonNull TextView eventTime, @NonNull CircleImageView eventUserPhoto,
      @NonNull RelativeLayout notificationEventLayout, @NonNull LinearLayout userNameLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRequest = btnRequest;
    this.eventBox = eventBox;
    this.eventDatetime = eventDatetime;
    this.eventFirstName = eventFirstName;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
    this.eventPhotoArea = eventPhotoArea;
    this.eventPhotoName = eventPhotoName;
    this.eventPostAction = eventPostAction;
    this.eventShareText = eventShareText;
    this.eventTime = eventTime;
    this.eventUserPhoto = eventUserPhoto;
    this.notificationEventLayout = notificationEventLayout;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root instead of the parent,
    // while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.notification_event, parent, false);
    // When true, parent must not be null; the view is added before bind runs, so a missing id
    // throws after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationEventBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block to the throw; the return is reached only when
    // all lookups succeed.
    missingId: {
      // id is written before every lookup: if btnCancel, btnRequest and eventBox exist but
      // eventDatetime does not, the exception names R.id.eventDatetime.
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      Button btnRequest = rootView.findViewById(R.id.btnRequest);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.eventBox;
      LinearLayout eventBox = rootView.findViewById(R.id.eventBox);
      if (eventBox == null) {
        break missingId;
      }

      id = R.id.eventDatetime;
      TextView eventDatetime = rootView.findViewById(R.id.eventDatetime);
      if (eventDatetime == null) {
        break missingId;
      }

      id = R.id.eventFirstName;
      TextView eventFirstName = rootView.findViewById(R.id.eventFirstName);
      if (eventFirstName == null) {
        break missingId;
      }

      id = R.id.eventLocation;
      TextView eventLocation = rootView.findViewById(R.id.eventLocation);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = rootView.findViewById(R.id.eventName);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventPhotoArea;
      RelativeLayout eventPhotoArea = rootView.findViewById(R.id.eventPhotoArea);
      if (eventPhotoArea == null) {
        break missingId;
      }

      id = R.id.eventPhotoName;
      TextView eventPhotoName = rootView.findViewById(R.id.eventPhotoName);
      if (eventPhotoName == null) {
        break missingId;
      }

      id = R.id.eventPostAction;
      ImageView eventPostAction = rootView.findViewById(R.id.eventPostAction);
      if (eventPostAction == null) {
        break missingId;
      }

      id = R.id.eventShareText;
      TextView eventShareText = rootView.findViewById(R.id.eventShareText);
      if (eventShareText == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = rootView.findViewById(R.id.eventTime);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventUserPhoto;
      CircleImageView eventUserPhoto = rootView.findViewById(R.id.eventUserPhoto);
      if (eventUserPhoto == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a RelativeLayout, before
      // user_name_layout is searched.
      RelativeLayout notificationEventLayout = (RelativeLayout) rootView;

      id = R.id.user_name_layout;
      LinearLayout userNameLayout = rootView.findViewById(R.id.user_name_layout);
      if (userNameLayout == null) {
        break missingId;
      }

      return new NotificationEventBinding((RelativeLayout) rootView, btnCancel, btnRequest, eventBox,
          eventDatetime, eventFirstName, eventLocation, eventName, eventPhotoArea, eventPhotoName,
          eventPostAction, eventShareText, eventTime, eventUserPhoto, notificationEventLayout,
          userNameLayout);
    }
    // getResourceName maps the int id back to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
