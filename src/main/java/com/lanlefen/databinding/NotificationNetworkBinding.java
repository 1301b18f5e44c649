/*
 * Holds a typed reference to each child view of one inflated notification_network tree, so callers
 * read fields instead of calling findViewById. Both inflate overloads build the tree and pass its
 * root to bind. bind resolves every required id in a fixed order and then calls the private
 * constructor; it can also be called directly on a tree inflated elsewhere. The only state is
 * these final references, set once, so an instance stays tied to the one tree it was built from.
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

/**
 * A view binding layout for the R.layout.notification_network.
 */

public final class NotificationNetworkBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout whose root is another
   * type fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button networkBtnAccept;

  @NonNull
  public final Button networkBtnReject;

  @NonNull
  public final LinearLayout networkButtonLayout;

  @NonNull
  public final TextView networkDatetime;

  @NonNull
  public final TextView networkMessgae;

  @NonNull
  public final TextView networkPhotoName;

  @NonNull
  public final ImageView networkPostAction;

  @NonNull
  public final TextView networkUserName;

  @NonNull
  public final LinearLayout networkUserNameLayout;

  @NonNull
  public final CircleImageView networkUserPhoto;

  @NonNull
  public final RelativeLayout networkUserPhotoArea;

  /**
   * The same object as rootView. bind assigns the cast root here instead of looking up a child id.
   */
  @NonNull
  public final RelativeLayout notificationNetworkLayout;

  private NotificationNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull Button networkBtnAccept, @NonNull Button networkBtnReject,
      @NonNull LinearLayout networkButtonLayout, @NonNull TextView networkDatetime,
      @NonNull TextView networkMessgae, @NonNull TextView networkPhotoName,
      @NonNull ImageView networkPostAction, @NonNull TextView networkUserName,
      @NonNull LinearLayout networkUserNameLayout, @NonNull CircleImageView networkUserPhoto,
      @NonNull RelativeLayout networkUserPhotoArea,
      @NonNull RelativeLayout notificationNetworkLayout) {
    this.rootView = rootView;
    this.networkBtnAccept = networkBtnAccept;
    this.networkBtnReject = networkBtnReject;
    this.networkButtonLayout = networkButtonLayout;
    this.networkDatetime = networkDatetime;
    this.networkMessgae = networkMessgae;
    this.networkPhotoName = networkPhotoName;
    this.networkPostAction = networkPostAction;
    this.networkUserName = networkUserName;
    this.networkUserNameLayout = networkUserNameLayout;
    this.networkUserPhoto = networkUserPhoto;
    this.networkUserPhotoArea = networkUserPhotoArea;
    this.notificationNetworkLayout = notificationNetworkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, so the
    // root's own layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching happens only through the addView below, while
    // a non-null parent still supplies layout parameters. If attachToParent is true, parent must
    // be non-null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach. A missing id therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static NotificationNetworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each findViewById, so at a break it holds the id of the lookup that
    // failed. For example, if network_btn_accept is found but network_btn_reject is not, the block
    // exits with id equal to R.id.network_btn_reject. When several views are absent, the lookup
    // order decides which one is reported.
    missingId: {
      id = R.id.network_btn_accept;
      Button networkBtnAccept = rootView.findViewById(id);
      if (networkBtnAccept == null) {
        break missingId;
      }

      id = R.id.network_btn_reject;
      Button networkBtnReject = rootView.findViewById(id);
      if (networkBtnReject == null) {
        break missingId;
      }

      id = R.id.network_button_layout;
      LinearLayout networkButtonLayout = rootView.findViewById(id);
      if (networkButtonLayout == null) {
        break missingId;
      }

      id = R.id.network_datetime;
      TextView networkDatetime = rootView.findViewById(id);
      if (networkDatetime == null) {
        break missingId;
      }

      id = R.id.network_messgae;
      TextView networkMessgae = rootView.findViewById(id);
      if (networkMessgae == null) {
        break missingId;
      }

      id = R.id.network_photo_name;
      TextView networkPhotoName = rootView.findViewById(id);
      if (networkPhotoName == null) {
        break missingId;
      }

      id = R.id.network_post_action;
      ImageView networkPostAction = rootView.findViewById(id);
      if (networkPostAction == null) {
        break missingId;
      }

      id = R.id.network_user_name;
      TextView networkUserName = rootView.findViewById(id);
      if (networkUserName == null) {
        break missingId;
      }

      id = R.id.network_user_name_layout;
      LinearLayout networkUserNameLayout = rootView.findViewById(id);
      if (networkUserNameLayout == null) {
        break missingId;
      }

      id = R.id.network_user_photo;
      CircleImageView networkUserPhoto = rootView.findViewById(id);
      if (networkUserPhoto == null) {
        break missingId;
      }

      id = R.id.network_user_photo_area;
      RelativeLayout networkUserPhotoArea = rootView.findViewById(id);
      if (networkUserPhotoArea == null) {
        break missingId;
      }

      // notification_network_layout is the root itself. No lookup is made and id is not updated,
      // since a cast never yields null.
      RelativeLayout notificationNetworkLayout = (RelativeLayout) rootView;

      return new NotificationNetworkBinding((RelativeLayout) rootView, networkBtnAccept,
          networkBtnReject, networkButtonLayout, networkDatetime, networkMessgae, networkPhotoName,
          networkPostAction, networkUserName, networkUserNameLayout, networkUserPhoto,
          networkUserPhotoArea, notificationNetworkLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message. The failure is raised as an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
